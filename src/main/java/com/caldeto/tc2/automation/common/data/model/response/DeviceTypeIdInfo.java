package com.caldeto.tc2.automation.common.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One device whose status is asked for: its id and its type (1 for a lock).
 */
public class DeviceTypeIdInfo {
    @SerializedName("DeviceID")
    private long deviceID;
    @SerializedName("DeviceType")
    private int deviceType;

    public long getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(long deviceID) {
        this.deviceID = deviceID;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public String toString() {
        return "DeviceTypeIdInfo{deviceID=" + deviceID + ", deviceType=" + deviceType + "}";
    }
}
