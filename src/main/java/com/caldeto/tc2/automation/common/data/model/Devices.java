/*
 * Wraps a single BaseDeviceInfo so that any concrete subclass can travel in a typed list of
 * Devices. writeParcelable records the concrete class name ahead of its contents. readParcelable
 * uses that name and BaseDeviceInfo's class loader to find the subclass's CREATOR.
 */
package com.caldeto.tc2.automation.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Devices implements Parcelable {

    public static final Parcelable.Creator<Devices> CREATOR = new Parcelable.Creator<Devices>() {
        @Override
        public Devices createFromParcel(Parcel source) {
            return new Devices(source);
        }

        @Override
        public Devices[] newArray(int size) {
            return new Devices[size];
        }
    };

    // Any class which inherits BaseDeviceInfo can be parcelled through this wrapper
    private BaseDeviceInfo mDeviceInfo;

    public Devices() {

    }

    /**
     * Private because only CREATOR builds instances from a parcel; a null device info that
     * writeParcelable wrote reads back as null.
     */
    private Devices(Parcel in) {
        this.mDeviceInfo = in.readParcelable(BaseDeviceInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mDeviceInfo, flags);
    }

    public BaseDeviceInfo getBaseDeviceInfo() {
        return mDeviceInfo;
    }

    public void setDeviceInfo(BaseDeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    @Override
    public String toString() {
        return "Devices{" +
                "mLyricThermostatDeviceInfo=" + mDeviceInfo +
                '}';
    }
}
