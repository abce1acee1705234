/*
 * Thermostat state parsed from JSON by Gson into public fields, passed between Android components
 * as a Parcelable, and compared by the values the user sees. The Parcel constructor and
 * writeToParcel must list the fields in exactly the same order after the base class. copy() gives
 * a shallow copy through the copy constructor. equals and hashCode use the same ten fields, so
 * equal thermostats always hash alike.
 */
package com.caldeto.tc2.core.data.model.response.automation;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.google.gson.annotations.SerializedName;

/**
 * A thermostat device: its mode, fan mode, set points, current temperature and the lists of
 * modes it supports. Z-Wave, Wi-Fi, TCC, Lyric and Carrier thermostats share this model; the
 * partner data (TCC or Lyric) carries limits, dead band and hold time.
 */
public class AutomationThermostat extends AutomationDevice {
    /**
     * Rebuilds thermostats through the Parcel constructor; Android looks this static field up by
     * the name CREATOR, so renaming it breaks unparcelling.
     */
    public static final Parcelable.Creator<AutomationThermostat> CREATOR = new Parcelable.Creator<AutomationThermostat>() {

        @Override
        public AutomationThermostat createFromParcel(Parcel parcel) {
            return new AutomationThermostat(parcel);
        }

        @Override
        public AutomationThermostat[] newArray(int size) {
            return new AutomationThermostat[size];
        }
    };
    @SerializedName("ThermostatID")
    public long mThermostatID;
    @SerializedName("ThermostatIndex")
    public int mThermostatIndex;
    @SerializedName("ZoneName")
    public String mThermostatZoneName;
    @SerializedName("DeviceType")
    public int mDeviceType;
    @SerializedName("ThermostatMode")
    public int mThermostatMode;
    @SerializedName("FanMode")
    public int mThermostatFanMode;
    @SerializedName("CurrentOpMode")
    public int mCurrentOpMode;
    @SerializedName("HeatSetPoint")
    public int mHeatSetPoint;
    @SerializedName("CoolSetPoint")
    public int mCoolSetPoint;
    @SerializedName("EnergySaveHeatSetPoint")
    public int mEnergySaveHeatSetPoint;
    @SerializedName("EnergySaveCoolSetPoint")
    public int mEnergySaveCoolSetPoint;
    /**
     * Gson maps by the annotation, so the JSON name CurrentTemperature fills this field whatever
     * the Java field is called.
     */
    @SerializedName("CurrentTemperature")
    public int mCurrentTemperture;
    @SerializedName("BatteryState")
    public int mBatteryState;
    /**
     * The three mode arrays are null when the JSON omits them; they travel through the Parcel as
     * Serializable, which works because ModeInfo implements Serializable.
     */
    @SerializedName("ThermostatModeList")
    public ModeInfo[] mThermostatModeList;
    @SerializedName("FanModeList")
    public ModeInfo[] mFanModeList;
    @SerializedName("SupportedOpModeList")
    public ModeInfo[] mThermostatSupportedOpModeList;
    /**
     * Either partner block is null when absent from the JSON; writeSerializable and
     * readSerializable carry a null through the Parcel unchanged.
     */
    @SerializedName("TCCThermostatData")
    public TCCThermostatdata mTCCThermostatData;
    @SerializedName("LyricThermostatData")
    public LyricThermostatdata mLyricthermostatdata;

    /**
     * No-argument constructor for Gson; every field keeps its Java default until parsing fills it.
     */
    public AutomationThermostat() {
    }

    /**
     * Reads in the order writeToParcel writes, after the base class.
     */
    public AutomationThermostat(Parcel parcel) {
        // The base fields come first because writeToParcel calls super before writing its own; a
        // new field must go at the same position in both methods, or every later read is shifted.
        super(parcel);
        this.mThermostatID = parcel.readLong();
        this.mThermostatIndex = parcel.readInt();
        this.mThermostatZoneName = parcel.readString();
        this.mDeviceType = parcel.readInt();
        this.mThermostatMode = parcel.readInt();
        this.mThermostatFanMode = parcel.readInt();
        this.mCurrentOpMode = parcel.readInt();
        this.mHeatSetPoint = parcel.readInt();
        this.mCoolSetPoint = parcel.readInt();
        this.mEnergySaveHeatSetPoint = parcel.readInt();
        this.mEnergySaveCoolSetPoint = parcel.readInt();
        this.mCurrentTemperture = parcel.readInt();
        this.mBatteryState = parcel.readInt();
        // The casts trust the Parcel; if the write and read orders drift apart, readSerializable
        // returns the wrong object and the cast throws ClassCastException.
        this.mThermostatModeList = (ModeInfo[]) parcel.readSerializable();
        this.mFanModeList = (ModeInfo[]) parcel.readSerializable();
        this.mThermostatSupportedOpModeList = (ModeInfo[]) parcel.readSerializable();
        this.mTCCThermostatData = (TCCThermostatdata) parcel.readSerializable();
        this.mLyricthermostatdata = (LyricThermostatdata) parcel.readSerializable();
    }

    /**
     * Copies every field; the mode arrays and the partner data are shared with the original.
     */
    public AutomationThermostat(AutomationThermostat other) {
        super(other);
        this.mThermostatID = other.mThermostatID;
        this.mThermostatIndex = other.mThermostatIndex;
        this.mThermostatZoneName = other.mThermostatZoneName;
        this.mDeviceType = other.mDeviceType;
        this.mThermostatMode = other.mThermostatMode;
        this.mThermostatFanMode = other.mThermostatFanMode;
        this.mCurrentOpMode = other.mCurrentOpMode;
        this.mHeatSetPoint = other.mHeatSetPoint;
        this.mCoolSetPoint = other.mCoolSetPoint;
        this.mEnergySaveHeatSetPoint = other.mEnergySaveHeatSetPoint;
        this.mEnergySaveCoolSetPoint = other.mEnergySaveCoolSetPoint;
        this.mCurrentTemperture = other.mCurrentTemperture;
        this.mBatteryState = other.mBatteryState;
        this.mThermostatModeList = other.mThermostatModeList;
        this.mFanModeList = other.mFanModeList;
        this.mThermostatSupportedOpModeList = other.mThermostatSupportedOpModeList;
        this.mTCCThermostatData = other.mTCCThermostatData;
        this.mLyricthermostatdata = other.mLyricthermostatdata;
    }

    @Override
    public AutomationThermostat copy() {
        // Editing the copy's set points or mode leaves the original untouched, but calling
        // setScheduleStatus on the copy's mLyricthermostatdata changes both.
        return new AutomationThermostat(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeLong(this.mThermostatID);
        parcel.writeInt(this.mThermostatIndex);
        parcel.writeString(this.mThermostatZoneName);
        parcel.writeInt(this.mDeviceType);
        parcel.writeInt(this.mThermostatMode);
        parcel.writeInt(this.mThermostatFanMode);
        parcel.writeInt(this.mCurrentOpMode);
        parcel.writeInt(this.mHeatSetPoint);
        parcel.writeInt(this.mCoolSetPoint);
        parcel.writeInt(this.mEnergySaveHeatSetPoint);
        parcel.writeInt(this.mEnergySaveCoolSetPoint);
        parcel.writeInt(this.mCurrentTemperture);
        parcel.writeInt(this.mBatteryState);
        parcel.writeSerializable(this.mThermostatModeList);
        parcel.writeSerializable(this.mFanModeList);
        parcel.writeSerializable(this.mThermostatSupportedOpModeList);
        parcel.writeSerializable(this.mTCCThermostatData);
        parcel.writeSerializable(this.mLyricthermostatdata);
    }

    /**
     * Two thermostats are equal when the state shown to the user is the same: mode, fan mode,
     * operating mode, set points, temperature, battery, status and update status.
     */
    @Override
    public boolean equals(Object obj) {
        // Comparing getClass means a subclass instance never equals an AutomationThermostat, even
        // with the same values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AutomationThermostat other = (AutomationThermostat) obj;
        // Zone name, index, device type, energy-save set points, mode lists and partner data are
        // left out, so two thermostats differing only there compare equal; e.g. the same id and
        // set points but partner heat limits of 40 and 50 are equal. The status and update status
        // fields come from the base class.
        return this.mThermostatID == other.mThermostatID && this.mThermostatMode == other.mThermostatMode
                && this.mThermostatFanMode == other.mThermostatFanMode && this.mCurrentOpMode == other.mCurrentOpMode
                && this.mHeatSetPoint == other.mHeatSetPoint && this.mCoolSetPoint == other.mCoolSetPoint
                && this.mCurrentTemperture == other.mCurrentTemperture && this.mBatteryState == other.mBatteryState
                && this.mAutomationDeviceStatusID == other.mAutomationDeviceStatusID
                && this.mUpdateStatus == other.mUpdateStatus;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal thermostats share a hash code; keep
        // both lists in step when a field is added to either.
        return java.util.Objects.hash(mThermostatID, mThermostatMode, mThermostatFanMode, mCurrentOpMode,
                mHeatSetPoint, mCoolSetPoint, mCurrentTemperture, mBatteryState, mAutomationDeviceStatusID, mUpdateStatus);
    }
}
