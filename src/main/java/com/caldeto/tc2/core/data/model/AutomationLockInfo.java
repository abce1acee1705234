/*
 * Holds one lock's data as read from JSON by Gson, and carries it between Android components as a
 * Parcelable. Several fields take an alternate key, so either spelling in the input fills them.
 * Parcel writing and reading go through the same seven fields in one fixed order. The two helper
 * methods at the end derive values from lockID and lockState.
 */
package com.caldeto.tc2.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;


public class AutomationLockInfo implements Parcelable {
    public static final Parcelable.Creator<AutomationLockInfo> CREATOR = new Parcelable.Creator<AutomationLockInfo>() {
        @Override
        public AutomationLockInfo createFromParcel(Parcel parcel) {
            // The null marker only picks the public two-argument constructor, which forwards to
            // the private parcel reader.
            return new AutomationLockInfo(parcel, null);
        }

        @Override
        public AutomationLockInfo[] newArray(int size) {
            return new AutomationLockInfo[size];
        }
    };
    /**
     * Gson fills the field from either key on input and writes it back under the value key.
     */
    @SerializedName(alternate = "LockName", value = "lockName")
    private String lockName;
    @SerializedName(alternate = "LockState", value = "lockState")
    private int lockState;
    @SerializedName(alternate = "LockID", value = "lockID")
    private long lockID;
    @SerializedName("batteryState")
    private int batteryState;
    /**
     * Filled from the deviceStatusID key, so it is separate from deviceStatus below.
     */
    @SerializedName("deviceStatusID")
    private int lockStatus;
    @SerializedName(alternate = "DeviceType", value = "deviceTypeID")
    private int deviceType;
    /**
     * Here the value key is the capitalised one, so output uses DeviceStatus while deviceStatus is
     * still accepted on input.
     */
    @SerializedName(alternate = "deviceStatus", value = "DeviceStatus")
    private int deviceStatus;

    public AutomationLockInfo() {}

    public int getBatteryState() {
        return batteryState;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public long getLockID() {
        return lockID;
    }

    public String getLockName() {
        return lockName;
    }

    public int getLockState() {
        return lockState;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public void setBatteryState(int batteryState) {
        this.batteryState = batteryState;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setLockID(long lockID) {
        this.lockID = lockID;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public void setLockState(int lockState) {
        this.lockState = lockState;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("Name:");
        sb2.append(this.lockName);
        sb2.append(" LockID:");
        sb2.append(this.lockID);
        sb2.append(" Lock State:");
        sb2.append(this.lockState);
        sb2.append(" BatteryState:");
        sb2.append(this.batteryState);
        sb2.append(" device type: ");
        sb2.append(this.deviceType);
        sb2.append("device status: ");
        sb2.append(this.deviceStatus);
        return sb2.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order must match the private constructor exactly: name, state, id, battery, status,
        // type, device status. A field added on one side only shifts every read after it.
        parcel.writeString(this.lockName);
        parcel.writeInt(this.lockState);
        parcel.writeLong(this.lockID);
        parcel.writeInt(this.batteryState);
        parcel.writeInt(this.lockStatus);
        parcel.writeInt(this.deviceType);
        parcel.writeInt(this.deviceStatus);
    }

    private AutomationLockInfo(Parcel parcel) {
        this.lockName = parcel.readString();
        this.lockState = parcel.readInt();
        this.lockID = parcel.readLong();
        this.batteryState = parcel.readInt();
        this.lockStatus = parcel.readInt();
        this.deviceType = parcel.readInt();
        this.deviceStatus = parcel.readInt();
    }

    /**
     * The marker argument is ignored, and null is accepted.
     */
    public AutomationLockInfo(Parcel parcel, android.support.v4.media.a_2 marker) {
        this(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The id the lock is known by at its partner service, which is its lock id. */
    public Long getPartnerdeviceID() {
        // Boxes lockID, so the result is never null. An unset lock gives 0.
        return Long.valueOf(this.lockID);
    }

    /** States 1 and 101 count as locked, as on the security screen's lock display. */
    public boolean isLocked() {
        // For example, lockState 101 gives true and lockState 2 gives false.
        return lockState == 1 || lockState == 101;
    }
}
