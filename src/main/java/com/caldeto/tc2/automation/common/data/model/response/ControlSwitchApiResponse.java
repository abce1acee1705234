package com.caldeto.tc2.automation.common.data.model.response;

/**
 * Success of a switch or lock command (api key 1014): the device commanded and the state or
 * level it was sent to.
 */
public class ControlSwitchApiResponse extends AutomationResponseModel {
    public final int mValueUpdated;

    public ControlSwitchApiResponse(long deviceID, long automationDeviceID, int valueUpdated) {
        super(1014, deviceID, automationDeviceID);
        this.mValueUpdated = valueUpdated;
    }
}
