package com.caldeto.tc2.automation.common.data.model.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * Success of a command sent to one automation device (switch, lock, thermostat), published
 * under the command's api key with the device it concerns.
 */
public class AutomationResponseModel extends BaseResponseModel {
    private final long mDeviceID;
    private final long mAutomationDeviceID;

    public AutomationResponseModel(int apiKey, long deviceID, long automationDeviceID) {
        super(apiKey);
        this.mDeviceID = deviceID;
        this.mAutomationDeviceID = automationDeviceID;
    }

    /** The panel (module) the device belongs to. */
    public long getDeviceID() {
        return mDeviceID;
    }

    public long getAutomationDeviceID() {
        return mAutomationDeviceID;
    }
}
