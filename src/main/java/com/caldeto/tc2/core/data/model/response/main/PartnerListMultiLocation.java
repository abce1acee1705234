/*
 * A Gson-filled entry that pairs a location id with that location's partner list.
 */
package com.caldeto.tc2.core.data.model.response.main;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The partners associated with one location.
 */
public class PartnerListMultiLocation {
    @SerializedName("LocationID")
    private Long locationId;
    @SerializedName("PartnerInfoList")
    private ArrayList<PartnerInfo> partnerList = new ArrayList<>();

    public Long getLocationId() {
        return locationId;
    }

    public ArrayList<PartnerInfo> getPartnerList() {
        // Gson sets the field to null when the JSON holds an explicit null, so this falls back to
        // a fresh empty list. Items added to that fallback are lost, since it is not stored.
        return partnerList != null ? partnerList : new ArrayList<>();
    }

    @Override
    public String toString() {
        return "PartnerListMultiLocation{locationId=" + locationId + ", partnerList=" + partnerList + '}';
    }
}
