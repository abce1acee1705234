package com.caldeto.tc2.automation.common.data.model.response;

import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;

/**
 * Success of a thermostat command sent from the detail screen (api key 96), with the
 * thermostat as it was sent.
 */
public class ControlThermostatExApiResponse extends AutomationResponseModel {
    private AutomationThermostat automationThermostat;

    public ControlThermostatExApiResponse(long deviceID, long automationDeviceID) {
        super(96, deviceID, automationDeviceID);
    }

    public AutomationThermostat getAutomationThermostat() {
        return automationThermostat;
    }

    public void setAutomationThermostat(AutomationThermostat automationThermostat) {
        this.automationThermostat = automationThermostat;
    }
}
