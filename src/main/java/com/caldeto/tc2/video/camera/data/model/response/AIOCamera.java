/*
 * Camera subtype that Gson fills from a device response. It adds device id, class, battery, Wi-Fi
 * and firmware status, a name, and the image event under VideoPIREventInfo. To parcel it, super
 * writes the Camera base fields first, then the fields here follow; the Parcel constructor reads
 * them back in the same order. Its thumbnail address is the snapshot URL built by Camera.
 */
package com.caldeto.tc2.video.camera.data.model.response;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class AIOCamera extends Camera {

    @SerializedName("DeviceID")
    private long deviceId;
    @SerializedName("VideoPIREventInfo")
    private ImageEvent videoPirEvent;
    @SerializedName("DeviceClassID")
    private int deviceClassId;
    @SerializedName("BatteryStatus")
    private int batteryStatus;
    @SerializedName("FirmwareDownLoad")
    private int firmwareDownload;
    @SerializedName("WifiStatus")
    private int wifiStatus;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("FirmwareAvailablity")
    private int firmwareAvailability;

    public AIOCamera() {
        super();
    }

    public long getDeviceId() {
        return deviceId;
    }

    public ImageEvent getVideoPirEvent() {
        return videoPirEvent;
    }

    public int getDeviceClassId() {
        return deviceClassId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getFirmwareAvailability() {
        return firmwareAvailability;
    }

    public static final Creator<AIOCamera> CREATOR = new Creator<AIOCamera>() {

        @Override
        public AIOCamera createFromParcel(Parcel source) {
            return new AIOCamera(source);
        }

        @Override
        public AIOCamera[] newArray(int size) {
            return new AIOCamera[size];
        }
    };

    /**
     * Must read in exactly the order writeToParcel writes: base fields first, then these, with the
     * nested event last. Changing one side without the other shifts every later field.
     */
    public AIOCamera(Parcel source) {
        super(source);
        deviceId = source.readLong();
        deviceClassId = source.readInt();
        batteryStatus = source.readInt();
        firmwareDownload = source.readInt();
        wifiStatus = source.readInt();
        deviceName = source.readString();
        firmwareAvailability = source.readInt();
        // readValue restores the type tag that writeValue wrote, so a null event comes back as
        // null and a present one is rebuilt through ImageEvent's CREATOR.
        videoPirEvent = (ImageEvent) source.readValue(ImageEvent.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(deviceId);
        dest.writeInt(deviceClassId);
        dest.writeInt(batteryStatus);
        dest.writeInt(firmwareDownload);
        dest.writeInt(wifiStatus);
        dest.writeString(deviceName);
        dest.writeInt(firmwareAvailability);
        dest.writeValue(videoPirEvent);
    }

    /**
     * The thumbnail of an AIO camera is its snapshot URL.
     */
    public String getThumbnailUrl() {
        // Builds a new URL on each call with a fresh random number, so two calls return different
        // strings.
        return buildSnapshotUrl();
    }
}
