package com.caldeto.tc2.core.data.model.response.location;

import com.caldeto.tc2.core.data.model.Location;
import com.google.gson.annotations.SerializedName;

import app.partition.model.ApiResult;

/**
 * The answer to locationInfo: one location with its devices, as the session details carry it.
 */
public class LocationInfoRestResponse extends ApiResult {
    @SerializedName("LocationInfo")
    public Location location;
}
