/*
 * Gson model of a thermostat step in a smart action: cool and heat set points, fan mode, mode,
 * thermostat id and sub-action id. The mask constructor keeps or replaces the two ids. The no-arg
 * constructor passes 63, so both ids start at -1 and all four Integers at null. Setters and
 * scenes-manager aliases fill the fields later, and no equals or hashCode is defined.
 */
package scene;

import com.google.gson.annotations.SerializedName;


/**
 * Thermostat sub-action of a smart action.
 */

public final class ThermostatSubAction {
    @SerializedName("CoolSetPoint")
    private Integer coolSetPoint;

    @SerializedName("FanMode")
    private Integer fanMode;

    @SerializedName("Mode")
    private Integer mode;

    @SerializedName("HeatSetPoint")
    private Integer heatSetPoint;

    @SerializedName("WifiThermostatID")
    private long wifiThermostatId;

    @SerializedName("SubActionID")
    private long subActionId;

    /**
     * Bits 16 and 32 of defaultsMask replace subActionId and wifiThermostatId with -1;
     * the set points and modes always start as null.
     */
    public ThermostatSubAction(Integer coolSetPoint, Integer fanMode, Integer heatSetPoint, Integer mode, long subActionId, long wifiThermostatId, int defaultsMask) {
        // Bits 1, 2, 4 and 8 have no effect because the Integer arguments are ignored. For
        // example, mask 0x10 with wifiThermostatId 8 gives subActionId -1 and wifiThermostatId 8.
        long resolvedSubActionId = (defaultsMask & 0x10) != 0 ? -1L : subActionId;
        long resolvedThermostatId = (defaultsMask & 0x20) != 0 ? -1L : wifiThermostatId;
        this.coolSetPoint = null;
        this.fanMode = null;
        this.heatSetPoint = null;
        this.mode = null;
        this.subActionId = resolvedSubActionId;
        this.wifiThermostatId = resolvedThermostatId;
    }

    public ThermostatSubAction() {
        this(null, null, null, null, 0L, 0L, 63);
    }

    public final Integer getCoolSetPoint() {
        return this.coolSetPoint;
    }

    public final Integer getFanMode() {
        return this.fanMode;
    }

    public final Integer getHeatSetPoint() {
        return this.heatSetPoint;
    }

    public final Integer getMode() {
        return this.mode;
    }

    public final long getSubActionId() {
        return this.subActionId;
    }

    public final long getWifiThermostatId() {
        return this.wifiThermostatId;
    }

    public final void setCoolSetPoint(Integer value) {
        this.coolSetPoint = value;
    }

    public final void setFanMode(Integer value) {
        this.fanMode = value;
    }

    public final void setHeatSetPoint(Integer value) {
        this.heatSetPoint = value;
    }

    public final void setMode(Integer value) {
        this.mode = value;
    }

    public final void setSubActionId(long value) {
        this.subActionId = value;
    }

    public final void setWifiThermostatId(long value) {
        this.wifiThermostatId = value;
    }

    // Names the scenes manager uses for the fields above.
    public long getDeviceId() {
        return getSubActionId();
    }

    public void setDeviceId(long value) {
        setSubActionId(value);
    }

    public long getAutomationDeviceId() {
        return getWifiThermostatId();
    }

    public void setAutomationDeviceId(long value) {
        setWifiThermostatId(value);
    }

    public Integer getThermostatMode() {
        return getMode();
    }

    public void setThermostatMode(Integer value) {
        setMode(value);
    }
}
