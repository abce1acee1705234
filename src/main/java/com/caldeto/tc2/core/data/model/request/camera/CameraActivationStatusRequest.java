/*
 * Request model for asking the activation status of one partner camera, named by its serial
 * number, with the fixed code 75 passed to the base class.
 */
package com.caldeto.tc2.core.data.model.request.camera;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

import session.SessionManager;

public class CameraActivationStatusRequest extends BaseRequestModel {

    private final String partnerCameraSerialNumber;

    public CameraActivationStatusRequest(String partnerCameraSerialNumber) {
        super(75);
        this.partnerCameraSerialNumber = partnerCameraSerialNumber;
    }

    public String getPartnerCameraSerialNumber() {
        return partnerCameraSerialNumber;
    }

    /**
     * Reads the session id from the shared cache on each call rather than storing it when the
     * object is built.
     */
    public String getSessionId() {
        return CommonCache.getInstance().sessionId;
    }

    public long getLocationId() {
        return SessionManager.getLocationId();
    }
}
