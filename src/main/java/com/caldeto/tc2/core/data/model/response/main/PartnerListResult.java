/*
 * A Gson-parsed answer with its own result code and text plus one location's partner list. Unlike
 * the multi-location answer, it does not extend ApiResult.
 */
package com.caldeto.tc2.core.data.model.response.main;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of the associated-partners call for one location.
 */
public class PartnerListResult {
    @SerializedName("ResultCode")
    private int resultCode;
    @SerializedName("ResultData")
    private String resultData;
    @SerializedName("PartnerInfoList")
    private ArrayList<PartnerInfo> partnerList = new ArrayList<>();

    public int getResultCode() {
        return resultCode;
    }

    public String getResultData() {
        return resultData;
    }

    public ArrayList<PartnerInfo> getPartnerList() {
        // Falls back to a new, unstored empty list when the JSON sets PartnerInfoList to null, so
        // callers can loop over the result without a null check.
        return partnerList != null ? partnerList : new ArrayList<>();
    }

    @Override
    public String toString() {
        return "PartnerListResult{resultCode=" + resultCode + ", resultData='" + resultData
                + "', partnerList=" + partnerList + '}';
    }
}
