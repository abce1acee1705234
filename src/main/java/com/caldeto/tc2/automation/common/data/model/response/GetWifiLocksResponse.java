package com.caldeto.tc2.automation.common.data.model.response;

import com.caldeto.tc2.automation.common.data.model.DeviceLocationInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.ArrayList;

/**
 * The Wi-Fi lock locations of the user's lock account (api key 1031) and how many of its locks
 * are already added to the panel.
 */
public class GetWifiLocksResponse extends BaseResponseModel {
    private ArrayList<DeviceLocationInfo> wifiLockLocations = new ArrayList<>();
    private int totalDeviceAdded;

    public GetWifiLocksResponse() {
        super(1031);
    }

    public ArrayList<DeviceLocationInfo> getWifiLockLocations() {
        return wifiLockLocations;
    }

    public void setWifiLockLocations(ArrayList<DeviceLocationInfo> wifiLockLocations) {
        this.wifiLockLocations = wifiLockLocations;
    }

    public int getTotalDeviceAdded() {
        return totalDeviceAdded;
    }

    public void setTotalDeviceAdded(int totalDeviceAdded) {
        this.totalDeviceAdded = totalDeviceAdded;
    }
}
