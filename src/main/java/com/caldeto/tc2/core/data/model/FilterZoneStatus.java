/*
 * Carries the zone status of a Gson-mapped response, read from the "ZoneStatus" key into a Zones
 * value.
 */
package com.caldeto.tc2.core.data.model;

import app.partition.model.ApiResult;

import com.google.gson.annotations.SerializedName;

public class FilterZoneStatus extends ApiResult {
    @SerializedName("ZoneStatus")
    private Zones zones;

    public Zones getZones() {
        return zones;
    }

}
