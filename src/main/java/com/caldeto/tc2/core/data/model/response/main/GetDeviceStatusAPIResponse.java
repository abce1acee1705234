/*
 * Wraps a device status result under api key 1018 and exposes only its lock info.
 */
package com.caldeto.tc2.core.data.model.response.main;

import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.main.GetDeviceStatusResult;

/**
 * The status of a panel lock read again (api key 1018).
 */
public class GetDeviceStatusAPIResponse extends BaseResponseModel {
    private final GetDeviceStatusResult result;

    public GetDeviceStatusAPIResponse(GetDeviceStatusResult result) {
        super(1018);
        this.result = result;
    }

    public AutomationLockInfo getAutomationLockInfo() {
        // Returns null when the result has no device info. The result itself must be non-null,
        // because it is dereferenced without a check.
        return result.getDeviceInfo() != null ? result.getDeviceInfo().getLockInfo() : null;
    }

    @Override
    public String toString() {
        // Builds its text through the same getter, so it prints null in the same case.
        return "GetDeviceStatusAPIResponse{lock=" + getAutomationLockInfo() + "}";
    }
}
