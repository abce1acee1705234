/*
 * Gson fills this from one entry of WifiLocations in WiFiLockLocationsResults. Location ids are
 * strings here, unlike the numeric TCC ids of thermostat locations. The lock list stays null if
 * WifiLocks is absent.
 */
package com.caldeto.tc2.automation.common.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A location of a Wi-Fi lock account with its locks.
 */
public class WiFiLocations {
    @SerializedName("LocationId")
    private String locationId;
    @SerializedName("LocationName")
    private String locationName;
    @SerializedName("WifiLocks")
    private List<WifiLocks> wifilocksList;

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public List<WifiLocks> getWifilocksList() {
        return wifilocksList;
    }
}
