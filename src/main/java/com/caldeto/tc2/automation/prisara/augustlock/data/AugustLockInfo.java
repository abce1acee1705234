package com.caldeto.tc2.automation.prisara.augustlock.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.caldeto.tc2.automation.common.data.model.BasePartnerDeviceInfo;
import com.caldeto.tc2.automation.common.data.model.DeviceConfiguration;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;


/**
 * Model class for August Lock.
 */
public final class AugustLockInfo extends BasePartnerDeviceInfo
{
    /**
     * Current status of the August Lock.
     */
    @SerializedName("LockStatus")
    private String deviceStatus = "unknown";

    public AugustLockInfo()
    {
        // Starts with no configuration. The copy constructor replaces it with a fresh
        // DeviceConfiguration.
        mDeviceConfiguration = null;
    }

    /**
     * Copy constructor.
     *
     * @param augustLockInfo August Lock information to copy.
     */
    public AugustLockInfo(@NonNull final AugustLockInfo augustLockInfo)
    {
        // Runs the default setup first, so the fields copied below overwrite those defaults.
        this();

        setDeviceID(augustLockInfo.mDeviceID);
        setDeviceName(augustLockInfo.getDeviceName());

        deviceStatus = augustLockInfo.getDeviceStatus();

        // The copy gets its own DeviceConfiguration and does not share the source's object.
        mDeviceConfiguration = new DeviceConfiguration();
        // If the source has no configuration, for example one built with the no-argument
        // constructor, the fresh configuration is left with its defaults.
        if (augustLockInfo.mDeviceConfiguration != null)
        {
            mDeviceConfiguration.setDeviceID(Objects.requireNonNull(augustLockInfo.mDeviceConfiguration).getDeviceID());
            mDeviceConfiguration.setConfigState(Objects.requireNonNull(augustLockInfo.mDeviceConfiguration).getConfigState());
        }
    }

    /// <summary>
    /// Get the current status of this August Lock.
    /// </summary>
    /// <returns>Status of lock.</returns>
    @NonNull
    public String getDeviceStatus()
    {
        return deviceStatus;
    }

    /**
     * Set the new status of this lock with the given incoming status.
     *
     * @param mDeviceStatus The new status of the August Lock.
     */
    public void setDeviceStatus(@NonNull final String mDeviceStatus)
    {
        this.deviceStatus = mDeviceStatus;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by this Parcelable object instance.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.  May be 0 or {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags)
    {
        // Written in this order: device ID, name, status, configuration. Whatever reads this
        // parcel must read the values in the same order.
        dest.writeString(this.getDeviceID());
        dest.writeString(this.getDeviceName());
        dest.writeString(this.deviceStatus);
        dest.writeParcelable(mDeviceConfiguration, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    /**
     * Rebuild an August Lock from a Parcel, reading values in the order they were written.
     *
     * @param in The Parcel to read from.
     */
    private AugustLockInfo(@NonNull final Parcel in)
    {
        setDeviceID(in.readString());
        setDeviceName(in.readString());
        deviceStatus = in.readString();
        mDeviceConfiguration = in.readParcelable(DeviceConfiguration.class.getClassLoader());
    }

    public static final Parcelable.Creator<AugustLockInfo> CREATOR = new Parcelable.Creator<AugustLockInfo>()
    {
        @Override
        public AugustLockInfo createFromParcel(final Parcel in)
        {
            return new AugustLockInfo(in);
        }

        @Override
        public AugustLockInfo[] newArray(final int size)
        {
            return new AugustLockInfo[size];
        }
    };
}
