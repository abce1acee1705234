package com.caldeto.tc2.core.data.model.response.automation;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * Success of adding a local device (api key 1017); isChangeIcon tells whether the request only
 * changed the icon of a device already added.
 */
public class AddNewDeviceResponse extends BaseResponseModel {
    private final boolean changeIcon;

    public AddNewDeviceResponse(boolean changeIcon) {
        super(1017);
        this.changeIcon = changeIcon;
    }

    public boolean isChangeIcon() {
        return changeIcon;
    }
}
