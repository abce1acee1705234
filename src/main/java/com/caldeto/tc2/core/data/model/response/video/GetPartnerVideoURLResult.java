package com.caldeto.tc2.core.data.model.response.video;

import rest.RestResponse;

import json.JsonKey;

/**
 * Response holding one URL read from the "activityUrl" key; it stays null until filled.
 */
public final class GetPartnerVideoURLResult extends RestResponse {
    @JsonKey("activityUrl")
    private String activityUrl;

    public final String getActivityUrl() {
        return this.activityUrl;
    }
}
