/*
 * One switch step in a scene: the switch id plus an optional level, state and type, mapped by Gson
 * to SwitchID, SwitchLevel, SwitchState and SwitchType. The no-argument constructor leaves the id
 * at -1 and the other fields null. The alias pair reads and writes the id through the final getter
 * and setter. No equals or hashCode is defined, so two instances are equal only if they are the
 * same object.
 */
package scene;

import com.google.gson.annotations.SerializedName;

public final class SceneSwitchAction {
    @SerializedName("SwitchID")
    private long switchId;
    @SerializedName("SwitchLevel")
    private Integer switchLevel;
    @SerializedName("SwitchState")
    private Integer switchState;
    @SerializedName("SwitchType")
    private Integer switchType;

    public final long getSwitchId() {
        return this.switchId;
    }

    /**
     * Level, state and type are boxed and can be null.
     */
    public final Integer getSwitchLevel() {
        return this.switchLevel;
    }

    public final Integer getSwitchState() {
        return this.switchState;
    }

    public final Integer getSwitchType() {
        return this.switchType;
    }

    public final void setSwitchId(long j) {
        this.switchId = j;
    }

    public final void setSwitchLevel(Integer num) {
        this.switchLevel = num;
    }

    public final void setSwitchState(Integer num) {
        this.switchState = num;
    }

    public final void setSwitchType(Integer num) {
        this.switchType = num;
    }

    public SceneSwitchAction(long j, Integer num, Integer num2, Integer num3, int i) {
        // Only the switch id takes its argument (or -1 when flagged as default); the other fields start out null.
        long j2 = (i & 1) != 0 ? -1L : j;
        this.switchId = j2;
        this.switchLevel = null;
        this.switchState = null;
        this.switchType = null;
    }

    public SceneSwitchAction() {
        // Mask 15 sets bit 1, so the id becomes -1 and the 0L is not used.
        this(0L, null, null, null, 15);
    }

    // Names the scenes manager uses for the fields above.
    public long getAutomationDeviceId() {
        return getSwitchId();
    }

    public void setAutomationDeviceId(long value) {
        setSwitchId(value);
    }
}
