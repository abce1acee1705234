/*
 * Holds the inputs of a live device query: base request code 110, a settable device ID and JSON
 * extra input, and the location and session ID captured when the object is built.
 */
package com.caldeto.tc2.automation.common.data.model.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

import session.SessionManager;

public class AutomationDeviceLiveRequest extends BaseRequestModel {
    private long mDeviceId;
    private final long locationId;
    /**
     * Field initializers run before the constructor body, so the session ID is fixed at creation
     * and later changes to the cache are not seen by this request.
     */
    private final String mSessionID = CommonCache.getInstance().sessionId;
    private String mAdditionalInput = "{\"PanelInformation\" :\"Live\"}";

    public AutomationDeviceLiveRequest(long DeviceId) {
        super(110);
        this.mDeviceId = DeviceId;
        this.locationId = SessionManager.getCurrentLocationId();


    }

    public long getLocationId() {
        return locationId;
    }

    public String getmAdditionalInput() {
        return mAdditionalInput;
    }

    public long getmDeviceId() {
        return mDeviceId;
    }

    public String getmSessionID() {
        return mSessionID;
    }

    public void setmAdditionalInput(String mAdditionalInput) {
        this.mAdditionalInput = mAdditionalInput;
    }

    public void setmDeviceId(long mDeviceId) {
        this.mDeviceId = mDeviceId;
    }
}
