/*
 * Reads an API response whose Zones array becomes a list of zone bypass statuses, alongside
 * whatever ApiResult declares.
 */
package com.caldeto.tc2.core.data.model;

import java.util.ArrayList;

import app.partition.model.ApiResult;

import com.google.gson.annotations.SerializedName;

public class ZoneBypassStatusList extends ApiResult {

    @SerializedName("Zones")
    private ArrayList<ZoneBypassStatus> zoneBypassStatuses;

   public ZoneBypassStatusList() {
        super();
    }

    public ArrayList<ZoneBypassStatus> getZoneBypassStatuses() {
        return zoneBypassStatuses;
    }
}
