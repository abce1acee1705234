/*
 * Request model of type 1018 asking for device status at one location. The constructor copies the
 * session ID from the shared cache, so it reflects the session at build time.
 */
package com.caldeto.tc2.core.data.model.request.main;

import com.caldeto.tc2.automation.common.data.model.response.DeviceTypeIdInfo;
import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.ArrayList;

import app.session2.CommonCache;

public class GetDeviceStatusRequest extends BaseRequestModel {
    /**
     * The caller's list itself is stored, so entries added or removed by the caller later also
     * appear in this request.
     */
    private final ArrayList<DeviceTypeIdInfo> arrayOfDeviceTypeAndID;
    private final long locationId;
    private final String sessionId;

    public GetDeviceStatusRequest(long locationId, ArrayList<DeviceTypeIdInfo> arrayOfDeviceTypeAndID) {
        super(1018);
        this.sessionId = CommonCache.getInstance().sessionId;
        this.locationId = locationId;
        this.arrayOfDeviceTypeAndID = arrayOfDeviceTypeAndID;
    }

    public ArrayList<DeviceTypeIdInfo> getArrayOfDeviceTypeAndID() {
        return this.arrayOfDeviceTypeAndID;
    }

    public long getLocationId() {
        return this.locationId;
    }

    public String getSessionId() {
        return this.sessionId;
    }
}
