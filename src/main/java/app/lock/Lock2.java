/*
 * Gson model for one lock's report: four Integer fields read from the LockIndex, LockState,
 * BatteryState and DeviceStatus keys, with read-only getters. The fields are boxed, so a key
 * missing from the JSON leaves its getter returning null. toString prints all four under a
 * Lock{...} label, as in Lock{LockIndex=1, LockState=null, BatteryState=2, DeviceStatus=0}.
 */
package app.lock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class Lock2 {

    @Expose
    @SerializedName("LockIndex")
    private Integer lockIndex;

    @Expose
    @SerializedName("LockState")
    private Integer lockState;

    @Expose
    @SerializedName("BatteryState")
    private Integer batteryState;

    @Expose
    @SerializedName("DeviceStatus")
    private Integer deviceStatus;

    public Integer getLockIndex() {
        return this.lockIndex;
    }

    public Integer getLockState() {
        return this.lockState;
    }

    public Integer getBatteryState() {
        return this.batteryState;
    }

    public Integer getDeviceStatus() {
        return this.deviceStatus;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append("Lock{LockIndex=")
                .append(this.lockIndex)
                .append(", LockState=")
                .append(this.lockState)
                .append(", BatteryState=")
                .append(this.batteryState)
                .append(", DeviceStatus=")
                .append(this.deviceStatus)
                .append('}');

        return sb.toString();
    }
}
