/*
 * Camera subtype with a door bell's device id, type, name, serial text, lock id and partition id,
 * filled by Gson. Its parcel holds only these six fields. The id fields are boxed so a missing
 * value can stay null, and writeValue with readValue carries that null through the parcel.
 */
package com.caldeto.tc2.video.camera.data.model.response;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public final class DingDoorBellCamera extends Camera {

    @SerializedName("DeviceID")
    private Long deviceId;
    @SerializedName("DeviceType")
    private String deviceType;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("DeviceSerialtext")
    private String serialText;
    @SerializedName("LockID")
    private Long lockId;
    @SerializedName("PartitionID")
    private Integer partitionId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelableFlags) {
        // writeValue writes a type tag before the value, which lets a null Long come back as null.
        parcel.writeValue(deviceId);
        parcel.writeString(deviceType);
        parcel.writeString(deviceName);
        parcel.writeString(serialText);
        parcel.writeValue(lockId);
        parcel.writeValue(partitionId);
    }

    public static final DingDoorBellCameraCreator CREATOR = new DingDoorBellCameraCreator();

    public static final class DingDoorBellCameraCreator implements Creator<DingDoorBellCamera> {

        @Override
        public DingDoorBellCamera createFromParcel(Parcel parcel) {
            return new DingDoorBellCamera(parcel);
        }

        @Override
        public DingDoorBellCamera[] newArray(int size) {
            return new DingDoorBellCamera[size];
        }
    }


    public DingDoorBellCamera(Parcel parcel) {
        // readValue returns an Object. Anything other than a Long, including null, leaves deviceId
        // null; lockId below follows the same rule.
        Object deviceIdValue = parcel.readValue(Long.TYPE.getClassLoader());
        this.deviceId = deviceIdValue instanceof Long ? (Long) deviceIdValue : null;
        this.deviceType = parcel.readString();
        this.deviceName = parcel.readString();
        this.serialText = parcel.readString();
        Object lockIdValue = parcel.readValue(Long.TYPE.getClassLoader());
        this.lockId = lockIdValue instanceof Long ? (Long) lockIdValue : null;
        // The same check for partitionId, but against Integer.
        Object partitionIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.partitionId = partitionIdValue instanceof Integer ? (Integer) partitionIdValue : null;
    }

    public DingDoorBellCamera() {
    }
}
