/*
 * Asks for one switch on a device to be set to an action value under base request code 1014, with
 * the session ID captured when the object is built.
 */
package com.caldeto.tc2.automation.common.data.model.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

/*
    Switch Control.
 */
public class ControlSwitchRequest extends BaseRequestModel {
    private final long mDeviceId;
    private final long mSwitchId;
    private final int mSwitchAction;
    private final String mSessionID = CommonCache.getInstance().sessionId;

    /**
     * ToggleState is stored as mSwitchAction and passed through unchanged, with no range check.
     */
    public ControlSwitchRequest(long DeviceId, long SwitchId, int ToggleState) {
        super(1014);
        this.mDeviceId = DeviceId;
        this.mSwitchId = SwitchId;
        this.mSwitchAction = ToggleState;
    }

    public long getDeviceId() {
        return mDeviceId;
    }

    public String getSessionID() {
        return mSessionID;
    }

    public int getSwitchAction() {
        return mSwitchAction;
    }

    public long getSwitchId() {
        return mSwitchId;
    }

}
