package com.caldeto.tc2.core.data.model.response.automation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.partition.model.ApiResult;

/**
 * The answer to a switch or lock command: the overall result and one result per device sent.
 */
public class ControlSwitchResponse extends ApiResult {
    @SerializedName("ArrayOfSwitchResponse")
    private List<SwitchResponse> arrayOfSwitchResponse;

    public List<SwitchResponse> getArrayOfSwitchResponse() {
        return arrayOfSwitchResponse;
    }

    public void setArrayOfSwitchResponse(List<SwitchResponse> arrayOfSwitchResponse) {
        this.arrayOfSwitchResponse = arrayOfSwitchResponse;
    }

    @Override
    public String toString() {
        return "ControlSwitchResponse{resultCode=" + getResultCode() + ", switches=" + arrayOfSwitchResponse + "}";
    }
}
