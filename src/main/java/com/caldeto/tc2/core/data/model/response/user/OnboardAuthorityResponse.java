package com.caldeto.tc2.core.data.model.response.user;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/** The answer to an onboard-authority request (API key 100, OnboardAuthorityRequest); it carries nothing more. */
public class OnboardAuthorityResponse extends BaseResponseModel {
    public OnboardAuthorityResponse() {
        super(100);
    }
}
