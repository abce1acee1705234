/*
 * Mutable wrapper for one AutomationThermostat, tagged with key 1034; the thermostat is null until
 * set, and the getter returns the object that was set, not a copy.
 */
package com.caldeto.tc2.core.data.model.response.automation;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * One thermostat read again from the server (api key 1034).
 */
public class AutomationThermostatResponse extends BaseResponseModel {
    private AutomationThermostat automationThermostat;

    public AutomationThermostatResponse() {
        super(1034);
    }

    public AutomationThermostat getAutomationThermostat() {
        return automationThermostat;
    }

    public void setAutomationThermostat(AutomationThermostat automationThermostat) {
        this.automationThermostat = automationThermostat;
    }
}
