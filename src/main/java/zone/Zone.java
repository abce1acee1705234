package zone;

import com.google.gson.annotations.SerializedName;

/**
 * The answer for one Carrier zone (thermostat) to a Carrier control command: which zone and the
 * hold time it now runs on (empty when it follows its schedule).
 */
public class Zone {
    @SerializedName("ThermostatId")
    private long thermostatId;
    @SerializedName("TempHoldTime")
    private String tempHoldTime;

    public Zone() {
    }

    public Zone(long thermostatId, String tempHoldTime) {
        this.thermostatId = thermostatId;
        this.tempHoldTime = tempHoldTime;
    }

    public long getThermostatId() {
        return thermostatId;
    }

    /** The zone's device id, which for a Carrier zone is its thermostat id. */
    public long getDeviceId() {
        return thermostatId;
    }

    public String getTempHoldTime() {
        return tempHoldTime;
    }

    @Override
    public String toString() {
        return "Zone{thermostatId=" + thermostatId + ", tempHoldTime=" + tempHoldTime + "}";
    }
}
