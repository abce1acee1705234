/*
 * Describes a new device entry for the given device, switch and icon IDs under base request code
 * 1017. The location is captured at construction, but the session ID is read from the cache each
 * time its getter runs. All fields are final, so a different switch or icon needs a new request.
 */
package com.caldeto.tc2.automation.common.data.model.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

import session.SessionManager;

/*
    New Automation Device
 */
public class AutomationNewDeviceRequest extends BaseRequestModel {
    private final long mDeviceId;
    private final long mSwitchId;
    private final int mSwitchIconId;
    private final boolean isChangeIcon;
    private final long locationId;

    public String getSessionID() {
        return CommonCache.getInstance().sessionId;
    }

    public AutomationNewDeviceRequest(long DeviceId, long SwitchId, int SwitchIconId, boolean isChangeIcon) {
        super(1017);
        this.mDeviceId = DeviceId;
        this.mSwitchId = SwitchId;
        this.mSwitchIconId = SwitchIconId;
        this.locationId = SessionManager.getCurrentLocationId();
        this.isChangeIcon = isChangeIcon;
    }

    public long getDeviceId() {
        return mDeviceId;
    }

    public long getLocationId() {
        return locationId;
    }

    /**
     * Widens the stored int icon ID to long, so an icon ID of 7 comes back as 7L.
     */
    public long getSwitchIconId() {
        return mSwitchIconId;
    }

    public long getSwitchId() {
        return mSwitchId;
    }

    public boolean isChangeIcon() {
        return isChangeIcon;
    }

}
