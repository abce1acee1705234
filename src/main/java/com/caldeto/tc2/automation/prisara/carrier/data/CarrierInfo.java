package com.caldeto.tc2.automation.prisara.carrier.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldeto.tc2.automation.common.data.model.BasePartnerDeviceInfo;
import com.caldeto.tc2.automation.common.data.model.DeviceConfiguration;
import com.caldeto.tc2.automation.common.data.model.response.ThermostatConfiguration;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;


/**
 * CarrierInfo contains the device information of the Carrier Thermostats.
 */
public final class CarrierInfo extends BasePartnerDeviceInfo
{
    /**
     * Android requires this public static CREATOR to rebuild CarrierInfo objects from a Parcel.
     */
    public static final CarrierInfoCreator CREATOR =
            new CarrierInfoCreator();

    public int getTccDeviceId()
    {
        return tccDeviceId;
    }

    public void setTccDeviceId(final int value)
    {
        tccDeviceId = value;
    }

    /**
     * Returns this class's own name field. The base-class name only changes when
     * syncDeviceIdentity is called.
     */
    public String readDeviceName()
    {
        return deviceName;
    }

    public void assignDeviceName(@NonNull final String value)
    {
        deviceName = value;
    }

    @NonNull
    public String getThermostatLocationName()
    {
        return this.thermostatLocationName;
    }

    public void setThermostatLocationName(@NonNull final String value)
    {
        this.thermostatLocationName = value;
    }

    @NonNull
    public String getThermostatSerialNo()
    {
        return this.thermostatSerialNo;
    }

    public void setThermostatSerialNo(@NonNull final String value)
    {
        this.thermostatSerialNo = value;
    }

    /**
     * readFromParcel Read back the CarrierInfo from the Parcel object.
     *
     * @param inData The CarrierInfo wrapped in a Parcel object.
     */
    public CarrierInfo(@NonNull final Parcel inData)
    {
        // Reads must follow the order in writeToParcel: name, TCC id, configuration, location,
        // serial. A null string in the parcel throws NullPointerException.
        assignDeviceName(Objects.requireNonNull(inData.readString()));
        setTccDeviceId(inData.readInt());

        // May be null if null was written. The CarrierInfo class loader is used to find the
        // ThermostatConfiguration class.
        thermostatConfiguration = inData.readParcelable(CarrierInfo.class.getClassLoader());

        setThermostatLocationName(Objects.requireNonNull(inData.readString()));
        setThermostatSerialNo(Objects.requireNonNull(inData.readString()));
    }

    @SerializedName("DeviceName")
    private String deviceName = "Unknown";

    /**
     * TCC unique device id of the Carrier thermostat.
     */
    @SerializedName("TCCDeviceID")
    private int tccDeviceId;

    /**
     * Configuration information of the Carrier thermostat.
     */
    @Nullable
    @SerializedName("ThermostatConfiguration")
    private ThermostatConfiguration thermostatConfiguration;

    /**
     * Location name of the thermostat.
     */
    @NonNull
    @SerializedName("ThermostatLocationName")
    private String thermostatLocationName = "Unknown";

    @NonNull
    @SerializedName("ThermostatSerialNo")
    private String thermostatSerialNo = "Unknown";

    public CarrierInfo()
    {
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link Parcelable#CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(this.deviceName);
        parcel.writeInt(this.tccDeviceId);
        // Passes the caller's flags through unchanged. A null configuration is written as null and
        // read back as null.
        parcel.writeParcelable(this.thermostatConfiguration, flags);
        parcel.writeString(this.thermostatLocationName);
        parcel.writeString(this.thermostatSerialNo);
    }

    /**
     * getDeviceConfiguration Build a device configuration from the thermostat configuration.
     *
     * @return The Configuration in the base class object.
     */
    @NonNull
    @Override
    public DeviceConfiguration getDeviceConfiguration()
    {
        final DeviceConfiguration deviceConfiguration = new DeviceConfiguration();
        // Leaves the configuration fields unset when no thermostat configuration is present. A new
        // object is built on every call, so changing it does not change this info.
        final ThermostatConfiguration configuration = thermostatConfiguration;
        if (configuration != null)
        {
            deviceConfiguration.setConfigState(configuration.getThermostatConfigState());
            deviceConfiguration.setDeviceID(configuration.getThermostatID());
        }
        return deviceConfiguration;
    }

    public void syncDeviceIdentity()
    {
        // Copies the Carrier-specific fields into the base identity, for example TCC id 1234
        // becomes device ID "1234". Call it after tccDeviceId and deviceName are set.
        setDeviceID(String.valueOf(tccDeviceId));
        setDeviceName(deviceName);
    }

    public void setThermostatConfiguration(@Nullable ThermostatConfiguration thermostatConfiguration)
    {
        this.thermostatConfiguration = thermostatConfiguration;
    }

    public static final class CarrierInfoCreator implements Parcelable.Creator<CarrierInfo>
    {
        @NonNull
        @Override
        public CarrierInfo createFromParcel(@NonNull final Parcel source)
        {
            return new CarrierInfo(source);
        }

        @NonNull
        @Override
        public CarrierInfo[] newArray(int size)
        {
            return new CarrierInfo[size];
        }
    }
}
