package com.caldeto.tc2.automation.common.data.model.response;

import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.google.gson.annotations.SerializedName;

/**
 * The status of the device asked for in a device status request; for a lock, its lock details.
 */
public class DeviceInfo {
    @SerializedName("lockInfo")
    private AutomationLockInfo lockInfo;

    public AutomationLockInfo getLockInfo() {
        return lockInfo;
    }
}
