/*
 * Adds the device's configuration to the id-and-name base; Gson reads it from the
 * "switchConfiguration" object into a DeviceConfiguration. The class stays abstract and leaves
 * parcelling to its subclasses.
 */
package com.caldeto.tc2.automation.common.data.model;

import com.google.gson.annotations.SerializedName;


/**
 * Base DeviceInfo class for partner associated devices
 */

public abstract class BasePartnerDeviceInfo extends BaseDeviceInfo {


    @SerializedName("switchConfiguration")
    public DeviceConfiguration mDeviceConfiguration;

    public DeviceConfiguration getDeviceConfiguration() {
        return mDeviceConfiguration;
    }

    public void setDeviceConfiguration(DeviceConfiguration deviceConfiguration) {
        mDeviceConfiguration = deviceConfiguration;
    }
}
