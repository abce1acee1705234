/*
 * Request model for removing a partner camera, named by partner id and serial number, with the
 * fixed code 76 passed to the base class.
 */
package com.caldeto.tc2.core.data.model.request.camera;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

import session.SessionManager;

public class RemovePartnerCameraRequest extends BaseRequestModel {

    private final int partnerId;
    private final String partnerCameraSerialNumber;

    public RemovePartnerCameraRequest(int partnerId, String partnerCameraSerialNumber) {
        super(76);
        this.partnerId = partnerId;
        this.partnerCameraSerialNumber = partnerCameraSerialNumber;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getPartnerCameraSerialNumber() {
        return partnerCameraSerialNumber;
    }

    /**
     * Session id and location id come from the shared session state at call time, not from the
     * constructor.
     */
    public String getSessionId() {
        return CommonCache.getInstance().sessionId;
    }

    public long getLocationId() {
        return SessionManager.getLocationId();
    }
}
