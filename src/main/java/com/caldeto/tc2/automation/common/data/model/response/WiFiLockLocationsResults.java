package com.caldeto.tc2.automation.common.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.partition.model.ApiResult;

/**
 * The locations of the user's Wi-Fi lock account, each with its locks.
 */
public class WiFiLockLocationsResults extends ApiResult {
    @SerializedName("WifiLocations")
    private List<WiFiLocations> wifiLocationsList;

    public List<WiFiLocations> getWifiLocationsList() {
        return wifiLocationsList;
    }
}
