package com.caldeto.tc2.core.data.model.response.main;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of api/v1/locations/partner/associated: the partners of each location asked for.
 */
public class PartnerListMultiLocationResult {
    @SerializedName("ResultCode")
    private int resultCode;
    @SerializedName("ResultData")
    private String resultData;
    @SerializedName("LocationPartnerInfoList")
    private ArrayList<PartnerListMultiLocation> partnerListMultiLocation = new ArrayList<>();

    public int getResultCode() {
        return resultCode;
    }

    public String getResultData() {
        return resultData;
    }

    public ArrayList<PartnerListMultiLocation> getPartnerListMultiLocation() {
        return partnerListMultiLocation != null ? partnerListMultiLocation : new ArrayList<>();
    }

    @Override
    public String toString() {
        return "PartnerListMultiLocationResult{resultCode=" + resultCode + ", resultData='" + resultData
                + "', partnerListMultiLocation=" + partnerListMultiLocation + '}';
    }
}
