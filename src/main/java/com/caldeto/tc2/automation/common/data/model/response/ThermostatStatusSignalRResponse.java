package com.caldeto.tc2.automation.common.data.model.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.List;

import app.device3.Thermostat;

/**
 * A live status push for a thermostat (ThermostatStatus) from the SignalR hub: the device's new state and the events
 * that came with it. Published under subscription key 3.
 */
public class ThermostatStatusSignalRResponse extends BaseResponseModel {
    private Thermostat thermostat;
    private List<?> eventsList;

    public ThermostatStatusSignalRResponse() {
        super(3);
    }

    public Thermostat getThermostat() {
        return thermostat;
    }

    public void setThermostat(Thermostat thermostat) {
        this.thermostat = thermostat;
    }

    public List<?> getEventsList() {
        return eventsList;
    }

    public void setEventsList(List<?> eventsList) {
        this.eventsList = eventsList;
    }

    @Override
    public String toString() {
        return "ThermostatStatusSignalRResponse{thermostat=" + thermostat + "}";
    }
}
