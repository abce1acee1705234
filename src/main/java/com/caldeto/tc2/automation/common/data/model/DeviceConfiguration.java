/*
 * Holds the configuration state of one switch or lock; Gson fills it, and components carry it
 * between them as a Parcelable. The parcel constructor and writeToParcel use the same order: the
 * device id as a long, then the config state and the IsWHEnabled value as ints.
 */
package com.caldeto.tc2.automation.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;


public class DeviceConfiguration implements Parcelable {

    public static final Parcelable.Creator<DeviceConfiguration> CREATOR = new Parcelable.Creator<DeviceConfiguration>() {
        @Override
        public DeviceConfiguration createFromParcel(Parcel source) {
            return new DeviceConfiguration(source);
        }

        @Override
        public DeviceConfiguration[] newArray(int size) {
            return new DeviceConfiguration[size];
        }
    };
    /**
     * The alternate keys let one field take either a switch id or a lock id, so the same class
     * serves both kinds of device.
     */
    @SerializedName(value = "SwitchID", alternate = "LockID")
    private long mDeviceID;
    @SerializedName(value = "SwitchConfigState", alternate = "LockConfigState")
    private int mConfigState;
    @SerializedName("IsWHEnabled")
    private int mIsWHEnabled;

    public DeviceConfiguration() {
    }

    /**
     * Reads must follow the write order in writeToParcel; swapping the two int reads would
     * silently exchange the state and mIsWHEnabled.
     */
    public DeviceConfiguration(Parcel in) {
        this.mDeviceID = in.readLong();
        this.mConfigState = in.readInt();
        this.mIsWHEnabled = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mDeviceID);
        dest.writeInt(this.mConfigState);
        dest.writeInt(this.mIsWHEnabled);
    }

    public int getConfigState() {
        return mConfigState;
    }

    public void setConfigState(int configState) {
        mConfigState = configState;
    }

    public long getDeviceID() {
        return mDeviceID;
    }

    public void setDeviceID(long deviceID) {
        mDeviceID = deviceID;
    }

    @Override
    public String toString() {
        return "DeviceConfiguration{" +
                "mDeviceID='" + mDeviceID + '\'' +
                ", mConfigState='" + mConfigState + '\'' +
                '}';
    }
}
