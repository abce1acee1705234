package com.caldeto.tc2.automation.common.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a Wi-Fi (Lyric or TCC) thermostat is added to the panel (config state 1) and the id it
 * has there.
 */
public class WiFiThermostatConfigInfo {
    @SerializedName("ThermostatID")
    private int thermostatID;
    @SerializedName("ThermostatConfigState")
    private int thermostatConfigState;

    public int getThermostatID() {
        return thermostatID;
    }

    public void setThermostatID(int thermostatID) {
        this.thermostatID = thermostatID;
    }

    public int getThermostatConfigState() {
        return thermostatConfigState;
    }

    public void setThermostatConfigState(int thermostatConfigState) {
        this.thermostatConfigState = thermostatConfigState;
    }
}
