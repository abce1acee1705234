package com.caldeto.tc2.automation.common.data.model.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * Success of exchanging a Wi-Fi lock account's access code for a token (api key 1030).
 */
public class GetWifiAuthTokenResponse extends BaseResponseModel {
    public GetWifiAuthTokenResponse() {
        super(1030);
    }
}
