/*
 * Parcelable model of an automation lock that Gson fills from either capitalised or camel-case
 * keys. Copying, equality and parceling cover different field sets. The parcel carries state,
 * battery, device type and auth code after the base class data. Equality also compares lock ID,
 * name and index plus three inherited fields, while the hash uses only auth code, type, battery
 * and state.
 */
package com.caldeto.tc2.core.data.model.response.automation;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.automation.common.data.model.AutomationDevice;

import com.google.gson.annotations.SerializedName;

public class AutomationLock extends AutomationDevice {
    /**
     * Android uses this creator to rebuild locks from a parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<AutomationLock> CREATOR = new Parcelable.Creator<AutomationLock>() {

        @Override
        public AutomationLock createFromParcel(Parcel parcel) {
            return new AutomationLock(parcel);
        }

        @Override
        public AutomationLock[] newArray(int size) {
            return new AutomationLock[size];
        }
    };
    /**
     * The value name is written when serializing; the alternate camel-case name is also accepted
     * when reading.
     */
    @SerializedName(alternate = {"batteryState"}, value = "BatteryState")
    public int mBatteryState;
    @SerializedName(alternate = {"deviceTypeID"}, value = "DeviceTypeID")
    public long mDeviceTypeID;
    @SerializedName(alternate = {"lockID"}, value = "LockID")
    public long mLockId;
    @SerializedName(alternate = {"lockIndex"}, value = "LockIndex")
    public int mLockIndex;
    @SerializedName(alternate = {"lockName"}, value = "LockName")
    public String mLockName;
    @SerializedName(alternate = {"lockState"}, value = "LockState")
    public int mLockState;
    /**
     * This field has no SerializedName, so Gson keys it by its field name. It is parceled, copied,
     * and compared ignoring case.
     */
    public String authCode;

    @Override
    public int describeContents() {
        return 0;
    }

    public AutomationLock() {
    }

    public AutomationLock(Parcel parcel) {
        // Reads must follow writeToParcel's order exactly: base data, then state, battery, type
        // and auth code. Lock ID, name and index are not read here, so an unparceled lock holds 0,
        // 0 and null for them.
        super(parcel);
        this.mLockState = parcel.readInt();
        this.mBatteryState = parcel.readInt();
        this.mDeviceTypeID = parcel.readLong();
        this.authCode = parcel.readString();
    }

    public AutomationLock(AutomationLock automationLock) {
        // The base class copies its own fields first; every field declared in this class is then
        // copied.
        super(automationLock);
        this.mLockId = automationLock.mLockId;
        this.mLockName = automationLock.mLockName;
        this.mLockIndex = automationLock.mLockIndex;
        this.mLockState = automationLock.mLockState;
        this.mBatteryState = automationLock.mBatteryState;
        this.mDeviceTypeID = automationLock.mDeviceTypeID;
        this.authCode = automationLock.authCode;
    }

    @Override
    public AutomationLock copy() {
        return new AutomationLock(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AutomationLock automationLock = (AutomationLock) obj;
        // Names compare null-safely: two nulls match, and a null against a non-null does not.
        if (this.mLockId != automationLock.mLockId || (this.mLockName == null ? automationLock.mLockName != null : !this.mLockName.equals(automationLock.mLockName))) {
            return false;
        }
        String authCode = this.authCode;
        // The auth code compares ignoring case, so "AB12" equals "ab12". The remaining fields,
        // including the inherited update status, device status ID and UI flag, must match exactly.
        return this.mLockIndex == automationLock.mLockIndex && this.mLockState == automationLock.mLockState && this.mBatteryState == automationLock.mBatteryState && this.mDeviceTypeID == automationLock.mDeviceTypeID && (authCode == null ? automationLock.authCode == null : authCode.equalsIgnoreCase(automationLock.authCode)) && this.mUpdateStatus == automationLock.mUpdateStatus && this.mAutomationDeviceStatusID == automationLock.mAutomationDeviceStatusID && this.mUpdateUi == automationLock.mUpdateUi;
    }

    @Override
    public int hashCode() {
        // String join of the case-folded auth code, e.g. authCode "ab", type 5, battery 1, state 0
        // gives "ab510". A null code joins as "null".
        return (foldCase(this.authCode) + this.mDeviceTypeID + this.mBatteryState + this.mLockState).hashCode();
    }

    /**
     * Passing each char through upper then lower case makes any two codes that equalsIgnoreCase
     * treats as equal fold to the same string. That keeps hashCode consistent with equals.
     */
    private static String foldCase(String value) {
        if (value == null) {
            return null;
        }
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // For example, 'A' becomes 'A' then 'a', and 'a' becomes 'A' then 'a', so both land on
            // 'a'.
            chars[i] = Character.toLowerCase(Character.toUpperCase(chars[i]));
        }
        return new String(chars);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The base data goes first, matching the parcel constructor that reads it back. Changing
        // this order would misalign every later read.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.mLockState);
        parcel.writeInt(this.mBatteryState);
        parcel.writeLong(this.mDeviceTypeID);
        parcel.writeString(this.authCode);
    }
}
