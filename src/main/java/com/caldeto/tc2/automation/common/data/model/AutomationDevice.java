/*
 * Models one automation device that Gson fills from server data and that Android components pass
 * to each other as a Parcelable. The parcel constructor and writeToParcel move a fixed subset of
 * fields in one shared order. The copy constructor and copy() duplicate an instance field by
 * field, so a caller can change the copy and leave the original alone.
 */
package com.caldeto.tc2.automation.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;


/**
 * Base model for automation devices.
 */
public class AutomationDevice extends ApiResult implements Parcelable, Comparable {

    public static final Parcelable.Creator<AutomationDevice> CREATOR = new Parcelable.Creator<AutomationDevice>() {
        @Override
        public AutomationDevice createFromParcel(Parcel source) {
            return new AutomationDevice(source);
        }

        @Override
        public AutomationDevice[] newArray(int size) {
            return new AutomationDevice[size];
        }
    };

    @SerializedName("DeviceID")
    public long mDeviceID;
    /**
     * Gson accepts any of the three spellings for the status key, so payloads that differ only in
     * casing still fill this field.
     */
    @SerializedName(value = "DeviceStatusID", alternate = {"deviceStatusId", "deviceStatusID"})
    public int mAutomationDeviceStatusID;
    @SerializedName("DateTimeUpdated")
    public String mDateTimeUpdated;

    public long mAutomationDeviceID;
    public int mAutomationDeviceType;
    @SerializedName("name")
    public String mAutomationDeviceName;

    public int mAutomationDeviceIndex;
    public int mUpdateStatus;
    @SerializedName("CanRemoteClose")
    public int mRemoteCloseState;
    /**
     * The parcel does not carry this field, so an unparcelled device also holds -1 here.
     */
    public int mSelectedSwitchId = -1;
    public int mSwitchResIconId = -1;
    public boolean mUpdateUi;
    public long mParentDeviceId = -1;

    public AutomationDevice() {
    }

    /**
     * Reads must match writeToParcel one for one: long, long, int, string, int, int, int, long,
     * string. mRemoteCloseState, mSelectedSwitchId, mSwitchResIconId and mUpdateUi are not in the
     * parcel, so they keep their initial values of 0, -1, -1 and false.
     */
    public AutomationDevice(Parcel in) {
        this.mDeviceID = in.readLong();
        this.mAutomationDeviceID = in.readLong();
        this.mAutomationDeviceType = in.readInt();
        this.mAutomationDeviceName = in.readString();
        this.mAutomationDeviceIndex = in.readInt();
        this.mAutomationDeviceStatusID = in.readInt();
        this.mUpdateStatus = in.readInt();
        this.mParentDeviceId = in.readLong();
        this.mDateTimeUpdated = in.readString();
    }

    /**
     * Copies every field, mUpdateUi included; the String fields share references with the source.
     */
    public AutomationDevice(AutomationDevice ad) {
        this.mDeviceID = ad.mDeviceID;
        this.mAutomationDeviceID = ad.mAutomationDeviceID;
        this.mAutomationDeviceType = ad.mAutomationDeviceType;
        this.mAutomationDeviceName = ad.mAutomationDeviceName;
        this.mAutomationDeviceIndex = ad.mAutomationDeviceIndex;
        this.mAutomationDeviceStatusID = ad.mAutomationDeviceStatusID;
        this.mUpdateStatus = ad.mUpdateStatus;
        this.mRemoteCloseState = ad.mRemoteCloseState;
        this.mSwitchResIconId = ad.mSwitchResIconId;
        this.mSelectedSwitchId = ad.mSelectedSwitchId;
        this.mUpdateUi = ad.mUpdateUi;
        this.mParentDeviceId = ad.mParentDeviceId;
        this.mDateTimeUpdated = ad.mDateTimeUpdated;
    }

    /**
     * Differs from the copy constructor in one field: mUpdateUi is not copied and stays false in
     * the result.
     */
    public AutomationDevice copy() {
        AutomationDevice ad = new AutomationDevice();
        ad.mDeviceID = this.mDeviceID;
        ad.mAutomationDeviceID = this.mAutomationDeviceID;
        ad.mAutomationDeviceType = this.mAutomationDeviceType;
        ad.mAutomationDeviceName = this.mAutomationDeviceName;
        ad.mAutomationDeviceIndex = this.mAutomationDeviceIndex;
        ad.mAutomationDeviceStatusID = this.mAutomationDeviceStatusID;
        ad.mUpdateStatus = this.mUpdateStatus;
        ad.mRemoteCloseState = this.mRemoteCloseState;
        ad.mSelectedSwitchId = this.mSelectedSwitchId;
        ad.mSwitchResIconId = this.mSwitchResIconId;
        ad.mParentDeviceId = this.mParentDeviceId;
        ad.mDateTimeUpdated = this.mDateTimeUpdated;
        return ad;
    }

    @Override
    public int compareTo(Object another) {
        AutomationDevice rhs = (AutomationDevice) another;
        return mAutomationDeviceName.compareTo(rhs.mAutomationDeviceName);
    }

    /**
     * Returns mAutomationDeviceID, not mDeviceID.
     */
    public long getAutomationDeviceIdForHomeCardOrder() {
        return mAutomationDeviceID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mDeviceID);
        dest.writeLong(this.mAutomationDeviceID);
        dest.writeInt(this.mAutomationDeviceType);
        dest.writeString(this.mAutomationDeviceName);
        dest.writeInt(this.mAutomationDeviceIndex);
        dest.writeInt(this.mAutomationDeviceStatusID);
        dest.writeInt(this.mUpdateStatus);
        dest.writeLong(mParentDeviceId);
        dest.writeString(mDateTimeUpdated);
    }
}
