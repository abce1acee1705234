package com.caldeto.tc2.core.data.model.response.camera;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * Whether a partner camera finished its activation (SOAP GetCameraActivationStatus, api key 75).
 */
public class CameraActivationStatusResponse extends BaseResponseModel {
    private final Integer activationStatus;

    public CameraActivationStatusResponse(Integer activationStatus) {
        super(75);
        this.activationStatus = activationStatus;
    }

    public Integer getActivationStatus() {
        return activationStatus;
    }
}
