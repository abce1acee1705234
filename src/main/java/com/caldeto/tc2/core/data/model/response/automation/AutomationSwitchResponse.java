/*
 * Mutable wrapper for one AutomationSwitch, tagged with key 1033 by the constructor; the switch is
 * null until setAutomationSwitch is called, and the getter returns the same object that was set.
 */
package com.caldeto.tc2.core.data.model.response.automation;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * One switch read again from the server (api key 1033).
 */
public class AutomationSwitchResponse extends BaseResponseModel {
    private AutomationSwitch automationSwitch;

    public AutomationSwitchResponse() {
        super(1033);
    }

    public AutomationSwitch getAutomationSwitch() {
        return automationSwitch;
    }

    public void setAutomationSwitch(AutomationSwitch automationSwitch) {
        this.automationSwitch = automationSwitch;
    }
}
