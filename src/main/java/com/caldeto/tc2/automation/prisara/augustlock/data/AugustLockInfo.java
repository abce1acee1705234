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
        // Throws NullPointerException if the source has no configuration, for example one built
        // with the no-argument constructor.
        mDeviceConfiguration.setDeviceID(Objects.requireNonNull(augustLockInfo.mDeviceConfiguration).getDeviceID());
        if (mDeviceConfiguration != null)
        {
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
}
