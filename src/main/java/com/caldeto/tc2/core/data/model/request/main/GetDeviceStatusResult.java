/*
 * ApiResult that adds one DeviceInfo, filled by Gson from the "deviceInfo" key. The field stays
 * null when that key is absent from the response.
 */
package com.caldeto.tc2.core.data.model.request.main;

import com.caldeto.tc2.automation.common.data.model.response.DeviceInfo;

import app.partition.model.ApiResult;

import com.google.gson.annotations.SerializedName;

public final class GetDeviceStatusResult extends ApiResult {
    @SerializedName("deviceInfo")
    private DeviceInfo deviceInfo;

    public final DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }
}
