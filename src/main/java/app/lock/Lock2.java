package app.lock;

import tm.a_2;
import tm.c_2;

/**
 * All four values are boxed Integers, so any getter can return null. Check for null before
 * unboxing.
 */
public class Lock2 {

    @a_2
    @c_2("LockIndex")
    private Integer lockIndex;

    @a_2
    @c_2("LockState")
    private Integer lockState;

    @a_2
    @c_2("BatteryState")
    private Integer batteryState;

    @a_2
    @c_2("DeviceStatus")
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

        // Null fields print as "null", because StringBuilder.append(Object) writes them that way.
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
