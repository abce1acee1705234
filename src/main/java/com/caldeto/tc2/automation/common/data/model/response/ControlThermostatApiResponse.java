package com.caldeto.tc2.automation.common.data.model.response;

import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;

/**
 * Success of a thermostat command (api key 1016), with the thermostat as it was sent.
 */
public class ControlThermostatApiResponse extends AutomationResponseModel {
    private AutomationThermostat automationThermostat;

    public ControlThermostatApiResponse(long deviceID, long automationDeviceID) {
        super(1016, deviceID, automationDeviceID);
    }

    public AutomationThermostat getAutomationThermostat() {
        return automationThermostat;
    }

    public void setAutomationThermostat(AutomationThermostat automationThermostat) {
        this.automationThermostat = automationThermostat;
    }
}
