package com.caldeto.tc2.automation.common.data.model.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.List;

import app.status.Switch2;

/**
 * A live status push for a switch (SwitchStatus) from the SignalR hub: the device's new state and the events
 * that came with it. Published under subscription key 3.
 */
public class SwitchStatusSignalRResponse extends BaseResponseModel {
    private Switch2 automationSwitch;
    private List<?> eventsList;

    public SwitchStatusSignalRResponse() {
        super(3);
    }

    public Switch2 getAutomationSwitch() {
        return automationSwitch;
    }

    public void setAutomationSwitch(Switch2 automationSwitch) {
        this.automationSwitch = automationSwitch;
    }

    public List<?> getEventsList() {
        return eventsList;
    }

    public void setEventsList(List<?> eventsList) {
        this.eventsList = eventsList;
    }

    @Override
    public String toString() {
        return "SwitchStatusSignalRResponse{automationSwitch=" + automationSwitch + "}";
    }
}
