/*
 * Holds a device's id and name as strings, which Gson maps from the "id" and "name" keys. It
 * declares Parcelable but writes nothing itself, so each concrete subclass supplies
 * describeContents, writeToParcel and a CREATOR.
 */
package com.caldeto.tc2.automation.common.data.model;

import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;


/**
 * Holds the id and name of a device.
 */
public abstract class BaseDeviceInfo implements Parcelable {


    @SerializedName("id")
    public String mDeviceID;
    @SerializedName("name")
    public String mDeviceName;

    public String getDeviceID() {
        return mDeviceID;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceID(String deviceID) {
        mDeviceID = deviceID;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }
}
