/*
 * Groups the devices at one location with the location's name and id, and parcels them as one
 * unit. The device list is written as a typed list of Devices wrappers, and each wrapper parcels
 * its own BaseDeviceInfo subclass, so one location can hold different kinds of device. Reads must
 * match writes: name, device list, id.
 */
package com.caldeto.tc2.automation.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Device Location info wrapper
 */
public class DeviceLocationInfo implements Parcelable {

    public static final Parcelable.Creator<DeviceLocationInfo> CREATOR = new Parcelable.Creator<DeviceLocationInfo>() {
        @Override
        public DeviceLocationInfo createFromParcel(Parcel source) {
            return new DeviceLocationInfo(source);
        }

        @Override
        public DeviceLocationInfo[] newArray(int size) {
            return new DeviceLocationInfo[size];
        }
    };
    private String mLocationName;
    private ArrayList<Devices> mDevices;
    private String mLocationID;

    public DeviceLocationInfo() {
    }

    public DeviceLocationInfo(Parcel in) {
        this.mLocationName = in.readString();
        // A list written as null comes back as null here, not as an empty list, so callers of
        // getDevices must check for null.
        this.mDevices = in.createTypedArrayList(Devices.CREATOR);
        this.mLocationID = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mLocationName);
        dest.writeTypedList(mDevices);
        dest.writeString(this.mLocationID);
    }

    public String getLocationName() {
        return mLocationName;
    }

    public void setLocationName(String locationName) {
        mLocationName = locationName;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object;
     * setDevices likewise keeps the caller's list.
     */
    public ArrayList<Devices> getDevices() {
        return mDevices;
    }

    public void setDevices(ArrayList<Devices> devices) {
        mDevices = devices;
    }

    public String getLocationID() {
        return mLocationID;
    }

    public void setLocationID(String locationID) {
        mLocationID = locationID;
    }

    @Override
    public String toString() {
        return "DeviceLocationInfo{" +
                "mLocationName='" + mLocationName + '\'' +
                ", mDevices=" + mDevices +
                ", mLocationID='" + mLocationID + '\'' +
                '}';
    }
}
