package com.caldeto.tc2.automation.common.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.partition.model.ApiResult;

/**
 * The locations of a Lyric or TCC account, each with its thermostats.
 */
public class GetWiFiThermostatLocationsRestResponse extends ApiResult {
    @SerializedName("WiFiLocations")
    private ArrayList<WiFiLocationInfo> wiFiLocations;

    public ArrayList<WiFiLocationInfo> getWiFiLocations() {
        return wiFiLocations;
    }
}
