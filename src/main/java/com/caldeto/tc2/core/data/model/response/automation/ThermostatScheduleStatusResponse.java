package com.caldeto.tc2.core.data.model.response.automation;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * Success of turning a thermostat's schedule on or off (api key 1022), with the server's answer
 * as text.
 */
public class ThermostatScheduleStatusResponse extends BaseResponseModel {
    private String response;

    public ThermostatScheduleStatusResponse() {
        super(1022);
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
