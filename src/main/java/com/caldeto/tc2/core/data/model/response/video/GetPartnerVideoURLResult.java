/*
 * Gson-mapped API result that adds one string, read from the JSON key activityUrl, to what
 * ApiResult already holds.
 */
package com.caldeto.tc2.core.data.model.response.video;

import app.partition.model.ApiResult;

import com.google.gson.annotations.SerializedName;

public final class GetPartnerVideoURLResult extends ApiResult {
    @SerializedName("activityUrl")
    private String activityUrl;

    public final String getActivityUrl() {
        return this.activityUrl;
    }
}
