/*
 * A Gson-parsed top-level answer that extends ApiResult with one PartnerListMultiLocation per
 * location.
 */
package com.caldeto.tc2.core.data.model.response.main;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of api/v1/locations/partner/associated: the partners of each location asked for.
 */
public class PartnerListMultiLocationResult extends ApiResult {
    @SerializedName("LocationPartnerInfoList")
    private ArrayList<PartnerListMultiLocation> partnerListMultiLocation = new ArrayList<>();

    public ArrayList<PartnerListMultiLocation> getPartnerListMultiLocation() {
        // Never returns null. A JSON null for LocationPartnerInfoList yields a new empty list,
        // which is not stored back in the field.
        return partnerListMultiLocation != null ? partnerListMultiLocation : new ArrayList<>();
    }

    @Override
    public String toString() {
        // Prints the raw field, so it can show null where the getter would give an empty list.
        return "PartnerListMultiLocationResult{resultCode=" + getResultCode() + ", resultData='" + getResultData()
                + "', partnerListMultiLocation=" + partnerListMultiLocation + '}';
    }
}
