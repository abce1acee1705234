/*
 * Holds one switch step of a smart action as a Gson-mapped record: level, state, switch type, a
 * sub-action id and the switch id. Its constructors default both ids to -1 and leave the rest
 * null, and the getters and setters give direct access. Alias methods at the end let the scenes
 * manager use device, automation-device, state and level names for the same fields.
 */
package scene;

import com.google.gson.annotations.SerializedName;

public final class SwitchSubAction {
    @SerializedName("Level")
    private Integer level;
    @SerializedName("State")
    private Integer state;
    @SerializedName("SubActionID")
    private long subActionId;
    @SerializedName("SwitchID")
    private long switchId;
    @SerializedName("SwitchType")
    private Integer switchType ;

    /**
     * The mask 31 sets bits 4 and 8 (31 & 4 = 4, 31 & 8 = 8), so both ids start at -1. Gson can
     * call this constructor, so a switch step without SubActionID or SwitchID in the JSON keeps
     * -1.
     */
    public SwitchSubAction() {
        this(null, null, 0L, 0L, null, 31);
    }

    public SwitchSubAction(Integer num, Integer num2, long j, long j2, Integer num3, int i) {
        // Bits 4 and 8 of i select the default ids -1; the other values always start as null.
        this.level = null;
        this.state = null;
        this.subActionId = (i & 4) != 0 ? -1 : j;
        this.switchId = (i & 8) != 0 ? -1 : j2;
        this.switchType = null;
    }

    public final  Integer getLevel() {
        return this.level;
    }

    public final Integer getState() {
        return this.state;
    }

    public final long getSubActionId() {
        return this.subActionId;
    }

    public final long getSwitchId() {
        return this.switchId;
    }

    public final Integer getSwitchType() {
        return this.switchType;
    }

    public final void setLevel(Integer num) {
        this.level = num;
    }

    public final void setState(Integer num) {
        this.state = num;
    }

    public final void setSubActionId(long j) {
        this.subActionId = j;
    }

    public final void setSwitchId(long j) {
        this.switchId = j;
    }
    public final void setSwitchType(Integer num) {
        this.switchType = num;
    }

    // Names the scenes manager uses for the fields above.
    public long getDeviceId() {
        return getSubActionId();
    }

    public void setDeviceId(long value) {
        setSubActionId(value);
    }

    public long getAutomationDeviceId() {
        return getSwitchId();
    }

    public void setAutomationDeviceId(long value) {
        setSwitchId(value);
    }

    public Integer getSwitchState() {
        return getState();
    }

    public void setSwitchState(Integer value) {
        setState(value);
    }

    /**
     * Switch level is the nullable Level field, and switch state above is the nullable State
     * field.
     */
    public Integer getSwitchLevel() {
        return getLevel();
    }

    public void setSwitchLevel(Integer value) {
        setLevel(value);
    }
}
