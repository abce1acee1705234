/*
 * Holds one zone's ID and status, which Gson fills from the ZoneID and ZoneStatus keys.
 */
package com.caldeto.tc2.core.data.model;

import com.google.gson.annotations.SerializedName;

public class ZoneBypassStatus {

    @SerializedName("ZoneID")
    private int zoneId;

    @SerializedName("ZoneStatus")
    private int zoneStatus;

    public ZoneBypassStatus() {
        //Default constructor
    }
}
