/*
 * Reads an API response whose Zones array becomes a list of ZoneInfo entries, alongside whatever
 * ApiResult declares.
 */
package com.caldeto.tc2.core.data.model;

import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import java.util.ArrayList;

import app.partition.model.ApiResult;

import com.google.gson.annotations.SerializedName;

public class Zones extends ApiResult {

    @SerializedName("Zones")
    private ArrayList<ZoneInfo> zoneList;

    public ArrayList<ZoneInfo> getZoneList() {
        return zoneList;
    }

}
