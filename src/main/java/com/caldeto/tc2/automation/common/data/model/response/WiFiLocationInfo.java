package com.caldeto.tc2.automation.common.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A location of a partner thermostat account (Lyric or TCC) with its thermostats.
 */
public class WiFiLocationInfo {
    @SerializedName("TCCLocationID")
    private long tccLocationID;
    @SerializedName("LocationName")
    private String locationName;
    @SerializedName("Devices")
    private List<WiFiDeviceInfo> devices;

    public long getTCCLocationID() {
        return tccLocationID;
    }

    public String getLocationName() {
        return locationName;
    }

    public List<WiFiDeviceInfo> getDevices() {
        return devices;
    }
}
