/*
 * Request model for enrolling a partner camera. The constructor takes the partner id and four
 * camera details, stores them unchanged in final fields, and passes the fixed code 74 to the base
 * class. Session id and location id are not stored here. They are read from the shared session
 * state whenever their getters run, so they reflect the session at that moment.
 */
package com.caldeto.tc2.core.data.model.request.camera;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

import session.SessionManager;

public class EnrollPartnerCameraRequest extends BaseRequestModel {

    private final int partnerId;
    private final String partnerCameraSerialNumber;
    private final String partnerCameraName;
    private final String partnerCameraMACAddress;
    private final String partnerCameraType;

    /**
     * No argument is checked, so null strings are stored as they are.
     */
    public EnrollPartnerCameraRequest(int partnerId, String partnerCameraSerialNumber, String partnerCameraName, String partnerCameraMACAddress, String partnerCameraType) {
        super(74);
        this.partnerId = partnerId;
        this.partnerCameraSerialNumber = partnerCameraSerialNumber;
        this.partnerCameraName = partnerCameraName;
        this.partnerCameraMACAddress = partnerCameraMACAddress;
        this.partnerCameraType = partnerCameraType;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getPartnerCameraSerialNumber() {
        return partnerCameraSerialNumber;
    }

    public String getPartnerCameraName() {
        return partnerCameraName;
    }

    public String getPartnerCameraMACAddress() {
        return partnerCameraMACAddress;
    }

    public String getPartnerCameraType() {
        return partnerCameraType;
    }

    public String getSessionId() {
        return CommonCache.getInstance().sessionId;
    }

    public long getLocationId() {
        return SessionManager.getLocationId();
    }
}
