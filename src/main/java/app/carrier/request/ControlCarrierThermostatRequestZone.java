/*
 * Settings for one thermostat within a control request: its id, heat and cool set points and fan
 * mode, serialized by Gson under the capitalized keys shown. All four fields are final and all
 * four take part in equals, hashCode and toString, so two zones with the same four values are
 * interchangeable.
 */
package app.carrier.request;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.google.gson.annotations.SerializedName;

public final class ControlCarrierThermostatRequestZone {

    @SerializedName("ThermostatId")
    private final long thermostatId;

    @SerializedName("HeatSetPoint")
    private final int heatSetPoint;

    @SerializedName("CoolSetPoint")
    private final int coolSetPoint;

    @SerializedName("FanMode")
    private final int fanMode;

    public ControlCarrierThermostatRequestZone(long thermostatId, int heatSetPoint, int coolSetPoint, int fanMode) {
        this.thermostatId = thermostatId;
        this.heatSetPoint = heatSetPoint;
        this.coolSetPoint = coolSetPoint;
        this.fanMode = fanMode;
    }

    public final int getCoolSetPoint() {
        return coolSetPoint;
    }

    public final int getHeatSetPoint() {
        return heatSetPoint;
    }

    public final int getFanMode() {
        return fanMode;
    }

    public final long getThermostatId() {
        return thermostatId;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ControlCarrierThermostatRequestZone)) return false;

        ControlCarrierThermostatRequestZone that = (ControlCarrierThermostatRequestZone) o;
        if (thermostatId != that.thermostatId) return false;
        if (heatSetPoint != that.heatSetPoint) return false;
        if (coolSetPoint != that.coolSetPoint) return false;
        return fanMode == that.fanMode;
    }

    /**
     * Starts from the id hash times 31, passes each set point together with the running value and
     * 31 to DeviceOptions.hashCombine, then adds the fan mode's hash; every field used by equals
     * feeds in, so equal zones hash alike.
     */
    public int hashCode() {
        int h = Long.hashCode(thermostatId) * 31;
        h = DeviceOptions.hashCombine(heatSetPoint, h, 31);
        h = DeviceOptions.hashCombine(coolSetPoint, h, 31);
        return Integer.hashCode(fanMode) + h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ControlCarrierThermostatRequestZones(thermostatId=");
        sb.append(thermostatId);
        sb.append(", heatSetPoint=");
        sb.append(heatSetPoint);
        sb.append(", coolSetPoint=");
        sb.append(coolSetPoint);
        sb.append(", thermostatFanModeID=");
        sb.append(fanMode);
        sb.append(')');
        return sb.toString();
    }
}
