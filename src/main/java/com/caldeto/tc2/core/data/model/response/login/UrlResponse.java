package com.caldeto.tc2.core.data.model.response.login;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * The HTTP status a URL answered with (the maintenance-page check: 404 means the service is up).
 */
public class UrlResponse extends BaseResponseModel {
    private final int responseCode;

    public UrlResponse(int responseCode, int apiKey) {
        super(apiKey);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String toString() {
        return String.valueOf(responseCode);
    }
}
