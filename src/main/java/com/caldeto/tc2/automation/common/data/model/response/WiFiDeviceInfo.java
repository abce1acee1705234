/*
 * Gson fills this from one entry of a location's Devices list, matching JSON keys through the
 * SerializedName annotations rather than the field names. A device carries a text Lyric id and a
 * numeric TCC id side by side. Its nested ThermostatConfiguration holds the panel side of the
 * device.
 */
package com.caldeto.tc2.automation.common.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * A Wi-Fi thermostat of a partner account (Lyric or TCC), as listed and as sent back when
 * thermostats are added or removed.
 */
public class WiFiDeviceInfo {
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("DeviceClass")
    private String deviceClass;
    /**
     * Lyric ids are text and TCC ids are longs. A key missing from the JSON leaves null or 0
     * behind, since Gson keeps the field defaults for absent keys.
     */
    @SerializedName("LyricDeviceID")
    private String lyricDeviceID;
    @SerializedName("LyricDeviceType")
    private int lyricDevicetype;
    @SerializedName("TCCDeviceID")
    private long tccDeviceID;
    @SerializedName("IsProvisioned")
    private boolean provisioned;
    @SerializedName("IsUpgrading")
    private boolean upgrading;
    /**
     * This field is named isAlive, so its accessors are getIsAlive and setIsAlive instead of the
     * isX form the other flags use.
     */
    @SerializedName("IsAlive")
    private boolean isAlive;
    /**
     * This is null when the entry has no ThermostatConfiguration object, so reading its id or
     * state without a check would throw.
     */
    @SerializedName("ThermostatConfiguration")
    private WiFiThermostatConfigInfo thermostatConfiguration;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceClass() {
        return deviceClass;
    }

    public void setDeviceClass(String deviceClass) {
        this.deviceClass = deviceClass;
    }

    public String getLyricDeviceID() {
        return lyricDeviceID;
    }

    public void setLyricDeviceID(String lyricDeviceID) {
        this.lyricDeviceID = lyricDeviceID;
    }

    public int getLyricDevicetype() {
        return lyricDevicetype;
    }

    public void setLyricDevicetype(int lyricDevicetype) {
        this.lyricDevicetype = lyricDevicetype;
    }

    public long getTCCDeviceID() {
        return tccDeviceID;
    }

    public void setTCCDeviceID(long tccDeviceID) {
        this.tccDeviceID = tccDeviceID;
    }

    public boolean isProvisioned() {
        return provisioned;
    }

    public void setProvisioned(boolean provisioned) {
        this.provisioned = provisioned;
    }

    public boolean isUpgrading() {
        return upgrading;
    }

    public void setUpgrading(boolean upgrading) {
        this.upgrading = upgrading;
    }

    public boolean getIsAlive() {
        return isAlive;
    }

    public void setIsAlive(boolean isAlive) {
        this.isAlive = isAlive;
    }

    public WiFiThermostatConfigInfo getThermostatConfiguration() {
        return thermostatConfiguration;
    }

    public void setThermostatConfiguration(WiFiThermostatConfigInfo thermostatConfiguration) {
        this.thermostatConfiguration = thermostatConfiguration;
    }
}
