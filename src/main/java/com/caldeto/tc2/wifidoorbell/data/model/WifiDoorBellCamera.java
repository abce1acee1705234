/*
 * Extends the shared Camera model with doorbell-only fields that Gson fills from the doorbell API
 * keys, and carries them across Parcels. writeToParcel writes the Camera part through super and
 * then each doorbell field in a fixed order. The Parcel constructor reads them back in exactly
 * that order, so both lists must change together. Most getters return raw fields. getPartitionId
 * and isOffline derive their values, and the MAC and name come from Camera.
 */
package com.caldeto.tc2.wifidoorbell.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import com.caldeto.tc2.video.camera.data.model.response.Camera;
import com.google.gson.annotations.SerializedName;


public class WifiDoorBellCamera extends Camera {
    /**
     * Rebuilds instances through the Parcel constructor, so the doorbell fields are read after the
     * Camera fields.
     */
    public static final Parcelable.Creator<WifiDoorBellCamera> CREATOR = new Parcelable.Creator() {
        @Override
        public WifiDoorBellCamera createFromParcel(Parcel parcel) {
            return new WifiDoorBellCamera(parcel);
        }

        @Override
        public WifiDoorBellCamera[] newArray(int size) {
            return new WifiDoorBellCamera[size];
        }
    };
    @SerializedName("Avatar")
    private Avatar avatar;
    @SerializedName("DeviceID")
    private long deviceId;
    @SerializedName("FirmwareVersion")
    private String firmwareVersion2;
    @SerializedName("LockID")
    private long lockId;
    @SerializedName("IsExistingDoorBellUser")
    private int existingDoorBellUser;
    /**
     * Defaults to -1 when the JSON has no IsOffline key. Only the value 1 counts as offline, so
     * isOffline returns false for both -1 and 0.
     */
    @SerializedName("IsOffline")
    private int offlineStatus = -1;
    @SerializedName("PartitionId")
    private int partitionId;
    @SerializedName("PartnerDeviceID")
    private String partnerDeviceId;
    @SerializedName("DeviceSerialNumber")
    private String serialNumber;
    @SerializedName("SetupStateID")
    private int setupStateId;
    @SerializedName("IsSRTPEnabled")
    private boolean srtpEnabled;
    @SerializedName("UpdatedAt")
    private String updatedAt;
    @SerializedName("WiFiStrength")
    private int wifiStrength;

    public WifiDoorBellCamera() {
    }

    /**
     * Camera's fields come first through super. The rest must follow writeToParcel's order field
     * by field, or every later value is read from the wrong offset.
     */
    public WifiDoorBellCamera(Parcel in) {
        super(in);
        this.offlineStatus = in.readInt();
        this.updatedAt = in.readString();
        this.wifiStrength = in.readInt();
        this.partnerDeviceId = in.readString();
        this.firmwareVersion2 = in.readString();
        this.serialNumber = in.readString();
        // The boolean travels as one byte, and any non-zero byte reads as true.
        this.srtpEnabled = in.readByte() != (byte) 0;
        this.existingDoorBellUser = in.readInt();
        this.lockId = in.readLong();
        this.deviceId = in.readLong();
        this.partitionId = in.readInt();
        this.setupStateId =  in.readInt();
        // Avatar's class loader is needed to rebuild the nested Parcelable. A null avatar written
        // by writeParcelable comes back as null.
        this.avatar =  in.readParcelable(Avatar.class.getClassLoader());
    }

    public void setPartitionId(int partitionId) {
        this.partitionId = partitionId;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Avatar getAvatar() {
        return this.avatar;
    }

    public long getDeviceId() {
        return this.deviceId;
    }

    public String getFirmwareVersion() {
        return this.firmwareVersion2;
    }

    public long getLockId() {
        return this.lockId;
    }

    /**
     * Values below 1 fall back to partition 1, so an unset 0 or a -2 gives 1 while 3 stays 3. The
     * raw value is still what gets parcelled.
     */
    public int getPartitionId() {
        int id = this.partitionId;
        if (id < 1) {
            return 1;
        }
        return id;
    }

    public String getPartnerDeviceId() {
        return this.partnerDeviceId;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public int getSetupStateId() {
        return this.setupStateId;
    }

    /**
     * Builds a debug string of the doorbell fields. The avatar part is added only when an avatar
     * is present and stays empty otherwise.
     */
    @Override
    public String toString() {
        String str;
        if (this.avatar != null) {
            StringBuilder builder = b_2.f(", avatar=");
            builder.append(this.avatar.toString());
            str = builder.toString();
        } else {
            str = "";
        }
        return "WiFiDoorBellDeviceDetailResponse{isOffline=" + this.offlineStatus + ", updatedAt=" + this.updatedAt + ", wiFiStrength=" + this.wifiStrength + ", partnerDeviceID='" + this.partnerDeviceId + '\'' + ", firmwareVersion='" + this.firmwareVersion2 + '\'' + ", serialNumber='" + this.serialNumber + '\'' + ", isSRTPEnabled=" + this.srtpEnabled + '\'' + " isExistingUser" + this.existingDoorBellUser + '\'' + " Lock id" + this.lockId + ", isSRTPEnabled=" + this.srtpEnabled + ", deviceID=" + this.deviceId + ", partitionId=" + this.partitionId + ", setupStateId=" + this.setupStateId + ", avatar=" + str + '}';
    }

    public int getExistingDoorBellUser() {
        return this.existingDoorBellUser;
    }

    public boolean isOffline() {
        return this.offlineStatus == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Camera part is written first so that the constructor's super(in) reads it first.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.offlineStatus);
        dest.writeString(this.updatedAt);
        dest.writeInt(this.wifiStrength);
        dest.writeString(this.partnerDeviceId);
        dest.writeString(this.firmwareVersion2);
        dest.writeString(this.serialNumber);
        dest.writeByte(this.srtpEnabled ? (byte) 1 : 0);
        dest.writeInt(this.existingDoorBellUser);
        dest.writeLong(this.lockId);
        dest.writeLong(this.deviceId);
        dest.writeInt(this.partitionId);
        dest.writeInt(this.setupStateId);
        // Written last, matching the final readParcelable in the Parcel constructor.
        dest.writeParcelable(this.avatar, flags);
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public void setLockId(long lockId) {
        this.lockId = lockId;
    }

    public void setPartnerDeviceId(String partnerDeviceId) {
        this.partnerDeviceId = partnerDeviceId;
    }

    /** The doorbell's MAC address, as the camera list sends it ("MAC"). */
    public String getMacAddress() {
        return getMac();
    }

    /** The doorbell's name, as the camera list sends it ("CameraName"). */
    public String getDeviceName() {
        return getCameraName();
    }

    public int getWifiStrength() {
        return this.wifiStrength;
    }

    /** Whether the doorbell's firmware streams over SRTP ("IsSRTPEnabled"). */
    public boolean isSrtpEnabled() {
        return this.srtpEnabled;
    }
}
