package com.caldeto.tc2.automation.common.data.model.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * Success of adding or removing Wi-Fi locks (api key 1032).
 */
public class SaveWifiLocksResponse extends BaseResponseModel {
    public SaveWifiLocksResponse() {
        super(1032);
    }
}
