/*
 * Status snapshot for one camera as reported by the service. It covers ids, privacy and online
 * state, signal strength, snapshot address and time, firmware and reboot state, six alarm-style
 * flags plus low battery, clip support and a stream endpoint. Gson fills the fields by key. The
 * class goes through a Parcel with all twenty fields in one fixed order. A second group of getters
 * only forwards to the primary getters under other names.
 */
package com.caldeto.tc2.video.camera.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CameraStatusInfo implements Parcelable{

    @SerializedName("DeviceID")
    private long deviceId;
    @SerializedName("CameraSerialNumber")
    private String serialNumber;
    @SerializedName("PrivacyMode")
    private int privacyMode;
    @SerializedName("OnlineStatus")
    private int onlineStatus;
    @SerializedName("SignalStrength")
    private int signalStrength;
    @SerializedName("SnapShotURI")
    private String snapshotUri;
    @SerializedName("FirmwareUpgradeStatus")
    private int firmwareUpgradeStatus;
    @SerializedName("SnapShotCreatedDate")
    private String snapshotCreatedDate;
    @SerializedName("SupervisionFailure")
    private int supervisionFailure;
    @SerializedName("Alarm")
    private int alarm;
    @SerializedName("Bypass")
    private int bypass;
    @SerializedName("Fault")
    private int fault;
    @SerializedName("Trouble")
    private int trouble;
    @SerializedName("Tamper")
    private int tamper;
    @SerializedName("LowBattery")
    private int lowBattery;
    /**
     * Gson maps a JSON boolean here; in a parcel it travels as an int.
     */
    @SerializedName("VoDEnabled")
    private boolean vodEnabled;
    @SerializedName("MediaId")
    private String mediaId;
    @SerializedName("RebootRequired")
    private int rebootRequired;

    public CameraStatusInfo() {
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public int getFirmwareUpgradeStatus() {
        return firmwareUpgradeStatus;
    }

    public int getLowBattery() {
        return lowBattery;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getPrivacyMode() {
        return  privacyMode;
    }

    public int getRebootRequired() {
        return rebootRequired;
    }

    public String getSnapshotCreatedDate() {
        return snapshotCreatedDate;
    }

    public String getSnapshotUri() {
        return snapshotUri;
    }

    public boolean isVodEnabled() {
        return vodEnabled;
    }

    /**
     * Reads in the same order that writeToParcel writes. endpointUri and description come last,
     * after rebootRequired, even though they are declared further down.
     */
    public CameraStatusInfo(Parcel source) {
        deviceId = source.readLong();
        serialNumber = source.readString();
        privacyMode = source.readInt();
        onlineStatus = source.readInt();
        signalStrength = source.readInt();
        snapshotUri = source.readString();
        firmwareUpgradeStatus = source.readInt();
        snapshotCreatedDate = source.readString();
        supervisionFailure = source.readInt();
        alarm = source.readInt();
        bypass = source.readInt();
        fault = source.readInt();
        trouble = source.readInt();
        tamper = source.readInt();
        lowBattery = source.readInt();
        // Only 1 becomes true; any other int gives false. This matches writeToParcel, which writes
        // 1 or 0.
        vodEnabled = source.readInt()==1;
        mediaId = source.readString();
        rebootRequired = source.readInt();
        endpointUri = source.readString();
        description = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(deviceId);
        dest.writeString(serialNumber);
        dest.writeInt(privacyMode);
        dest.writeInt(onlineStatus);
        dest.writeInt(signalStrength);
        dest.writeString(snapshotUri);
        dest.writeInt(firmwareUpgradeStatus);
        dest.writeString(snapshotCreatedDate);
        dest.writeInt(supervisionFailure);
        dest.writeInt(alarm);
        dest.writeInt(bypass);
        dest.writeInt(fault);
        dest.writeInt(trouble);
        dest.writeInt(tamper);
        dest.writeInt(lowBattery);
        dest.writeInt(vodEnabled?1:0);
        dest.writeString(mediaId);
        dest.writeInt(rebootRequired);
        dest.writeString(endpointUri);
        dest.writeString(description);

    }

    public static final Parcelable.Creator<CameraStatusInfo> CREATOR =
            new Parcelable.Creator<CameraStatusInfo>() {
                @Override
                public CameraStatusInfo createFromParcel(Parcel parcel) {
                    return new CameraStatusInfo(parcel);
                }

                @Override
                public CameraStatusInfo[] newArray(int size) {
                    return new CameraStatusInfo[size];
                }
            };

    // The names the camera list reads these values under.

    public int getWifiSignal() {
        return getSignalStrength();
    }

    /**
     * getUpgradeStatus and getFirmwareStatus both return firmwareUpgradeStatus.
     */
    public int getUpgradeStatus() {
        return getFirmwareUpgradeStatus();
    }

    public int getRebootStatus() {
        return getRebootRequired();
    }

    public String getThumbnailUrl() {
        return getSnapshotUri();
    }

    public String getSnapshotTime() {
        return getSnapshotCreatedDate();
    }

    /**
     * Returns the int read under LowBattery.
     */
    public int getBatteryStatus() {
        return getLowBattery();
    }

    /**
     * Reports the VoDEnabled flag.
     */
    public boolean isGenerateClipEnabled() {
        return isVodEnabled();
    }

    /**
     * Declared after the getters, but parceled last in both directions. Gson matches EndpointURI
     * by key whatever the field's position.
     */
    @SerializedName("EndpointURI")
    private String endpointUri;
    @SerializedName("Description")
    private String description;

    /**
     * Same value as getOnlineStatus.
     */
    public int getStatus() {
        return getOnlineStatus();
    }

    public int getFirmwareStatus() {
        return getFirmwareUpgradeStatus();
    }

    /** The live stream address the service reports for the camera. */
    public String getEndpointUri() {
        return endpointUri;
    }

    public String getDescription() {
        return description;
    }

    /**
     * getSnapshotTime, getSnapshotCreatedDate and this method all return snapshotCreatedDate.
     */
    public String getSnapShotCreatedDate() {
        return snapshotCreatedDate;
    }
}
