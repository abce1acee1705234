/*
 * Gson model for one switch reading in a status message: index, type, state, level and device
 * status. Every field is a boxed Integer, so a key missing from the JSON reads back as null rather
 * than 0. Each getter returns its field unchanged, and toString lists all five.
 */
package app.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Switch2 {

    // Fields

    @Expose
    @SerializedName("SwitchIndex")
    private Integer switchIndex;

    /**
     * Boxed like the other fields, so callers must check for null before unboxing or a
     * NullPointerException follows.
     */
    @Expose
    @SerializedName("SwitchType")
    private Integer switchType;

    @Expose
    @SerializedName("SwitchState")
    private Integer switchState;

    @Expose
    @SerializedName("SwitchLevel")
    private Integer switchLevel;

    @Expose
    @SerializedName("DeviceStatus")
    private Integer deviceStatus;

    /**
     * Null when DeviceStatus is absent from the message.
     */
    public Integer getDeviceStatus() {
        return this.deviceStatus;
    }

    public Integer getSwitchIndex() {
        return this.switchIndex;
    }

    public Integer getSwitchLevel() {
        return this.switchLevel;
    }

    public Integer getSwitchState() {
        return this.switchState;
    }

    public Integer getSwitchType() {
        return this.switchType;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        // The printed label is "Switch", not the class name, so log lines show Switch{...}.
        sb.append("Switch").append('{');
      
        sb.append("SwitchIndex=").append(this.switchIndex);
        sb.append(", SwitchType=").append(this.switchType);
        sb.append(", SwitchState=").append(this.switchState);
        sb.append(", SwitchLevel=").append(this.switchLevel);
        sb.append(", DeviceStatus=").append(this.deviceStatus);
        sb.append('}');

        return sb.toString();
    }
}
