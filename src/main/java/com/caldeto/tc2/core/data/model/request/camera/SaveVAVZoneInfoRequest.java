/*
 * Request model that pairs a camera serial number with a list of zone ids to save, under the fixed
 * code 1029.
 */
package com.caldeto.tc2.core.data.model.request.camera;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.obrinia.wcf.ArrayOfInt;

import session.SessionManager;

public final class SaveVAVZoneInfoRequest extends BaseRequestModel {

    private final String cameraSerialNumber;
    private final ArrayOfInt zoneIds;

    public SaveVAVZoneInfoRequest(String cameraSerialNumber, ArrayOfInt zoneIds) {
        super(1029);
        this.cameraSerialNumber = cameraSerialNumber;
        // The zone list is kept as the same reference, so changes the caller makes to it
        // afterwards show through here.
        this.zoneIds = zoneIds;
    }

    public final String getCameraSerialNumber() {
        return cameraSerialNumber;
    }

    public final ArrayOfInt getZoneIds() {
        return zoneIds;
    }

    public final long getSelectedLocationId() {
        return SessionManager.getLocationId();
    }
}
