/*
 * Holds the inputs of a cached device query under base request code 1002, with extra input asking
 * for PanelInformation "Cache". The location and session ID are captured at construction, while
 * the device ID and extra input stay settable.
 */
package com.caldeto.tc2.automation.common.data.model.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

import session.SessionManager;

/*
    Automation Device
 */
public class AutomationDeviceRequest extends BaseRequestModel {
    private static final long serialVersionUID = 1L;
    private long mDeviceId;
    private final long locationId;
    /**
     * setmAdditionalInput replaces this whole string rather than merging into it, so the default
     * is lost once the setter is called.
     */
    private String mAdditionalInput = "{\"PanelInformation\" :\"Cache\"}";
    private final String mSessionID = CommonCache.getInstance().sessionId;

    public AutomationDeviceRequest(long DeviceId) {
        super(1002);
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
