/*
 * Camera subtype that holds a serial number and device id from JSON, plus public fields for
 * indexes, address, user name, password, a count and two flags that other code sets. Its parcel is
 * the Camera base fields followed by its own.
 */
package com.caldeto.tc2.video.camera.data.model.response;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class EdiMaxCamera extends Camera {

    @SerializedName("CameraSerialNumber")
    private String serialNumber;
    @SerializedName("DeviceID")
    private long deviceId;
    public boolean activeFlag;
    /**
     * Both indexes start at -1 until something assigns them; the parcel keeps whatever value is
     * set.
     */
    public int primaryIndex = -1;
    public int secondaryIndex = -1;
    public String addressInfo;
    public String userName;
    public String password;
    public int flagCount;
    public String extraInfo;
    public boolean enabledFlag;

    public EdiMaxCamera() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public static final Creator<EdiMaxCamera> CREATOR = new Creator<EdiMaxCamera>() {

        @Override
        public EdiMaxCamera createFromParcel(Parcel source) {
            return new EdiMaxCamera(source);
        }

        @Override
        public EdiMaxCamera[] newArray(int size) {
            return new EdiMaxCamera[size];
        }
    };

    /**
     * Reads after the base fields. enabledFlag comes before extraInfo, and activeFlag is last.
     * This follows writeToParcel, not the order the fields are declared in.
     */
    public EdiMaxCamera(Parcel source) {
        super(source);
        serialNumber = source.readString();
        deviceId = source.readLong();
        primaryIndex = source.readInt();
        secondaryIndex = source.readInt();
        addressInfo = source.readString();
        userName = source.readString();
        password = source.readString();
        flagCount = source.readInt();
        enabledFlag = source.readByte() != 0;
        extraInfo = source.readString();
        activeFlag = source.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(serialNumber);
        dest.writeLong(deviceId);
        dest.writeInt(primaryIndex);
        dest.writeInt(secondaryIndex);
        dest.writeString(addressInfo);
        dest.writeString(userName);
        dest.writeString(password);
        dest.writeInt(flagCount);
        dest.writeByte((byte) (enabledFlag ? 1 : 0));
        dest.writeString(extraInfo);
        dest.writeByte((byte) (activeFlag ? 1 : 0));
    }
}
