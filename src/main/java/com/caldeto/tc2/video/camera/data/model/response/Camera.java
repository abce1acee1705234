/*
 * Base camera model that Gson fills from the service response. It also has public fields for slot,
 * address, location, firmware, stream index, enabled state and status code. AIOCamera and
 * EdiMaxCamera call super.writeToParcel and super(Parcel) before handling their own fields. So the
 * field order here is the start of their parcel format too. buildSnapshotUrl combines the MAC with
 * a host and session id read from shared static state.
 */
package com.caldeto.tc2.video.camera.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.security.SecureRandom;

import com.google.gson.annotations.SerializedName;

import app.analytics.AnalyticsTagger;
import app.session2.CommonCache;

public class Camera implements Parcelable {

    /**
     * Gson accepts either CameraName or PartnerDeviceName on input, and writes CameraName on
     * output. The MAC field below does the same with MAC and Mac.
     */
    @SerializedName(alternate = "PartnerDeviceName", value = "CameraName")
    private String cameraName;
    @SerializedName("CameraType")
    private String cameraType;
    @SerializedName(alternate = "Mac", value = "MAC")
    private String mac;
    @SerializedName("FeatureFlags")
    private String featureFlags;
    @SerializedName("DefaultCamera")
    private int defaultCamera;

    public int slot;
    public String ipAddress;
    public String locationName;
    public String firmwareVersion;
    public int streamIndex;
    /**
     * Starts true when an instance is made with the no-argument constructor; a parcel carries its
     * current value.
     */
    public boolean enabled = true;
    public int statusCode;

    public String getCameraType() {
        return cameraType;
    }

    public String getFeatureFlags() {
        return featureFlags;
    }

    public String getMac() {
        return mac;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public String getCameraName() {
        return cameraName;
    }

    public static final Creator<Camera> CREATOR = new Creator<Camera>() {

        @Override
        public Camera createFromParcel(Parcel source) {
            return new Camera(source);
        }

        @Override
        public Camera[] newArray(int size) {
            return new Camera[size];
        }
    };

    public Camera() {

    }

    /**
     * Field order must match writeToParcel. AIOCamera and EdiMaxCamera read their own fields right
     * after these, so any change here shifts theirs.
     */
    public Camera(Parcel source) {
        mac = source.readString();
        cameraName = source.readString();
        featureFlags = source.readString();
        defaultCamera = source.readInt();
        slot = source.readInt();
        cameraType = source.readString();
        ipAddress = source.readString();
        locationName = source.readString();
        firmwareVersion = source.readString();
        streamIndex = source.readInt();
        // A boolean travels as one byte: 1 for true, 0 for false.
        enabled = source.readByte() != 0;
        statusCode = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mac);
        dest.writeString(cameraName);
        dest.writeString(featureFlags);
        dest.writeInt(defaultCamera);
        dest.writeInt(slot);
        dest.writeString(cameraType);
        dest.writeString(ipAddress);
        dest.writeString(locationName);
        dest.writeString(firmwareVersion);
        dest.writeInt(streamIndex);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(statusCode);
    }

    public String buildSnapshotUrl() {
        StringBuilder snapshotUrlBuilder = new StringBuilder();
        snapshotUrlBuilder.append("https://").append(AnalyticsTagger.videoHost);
        snapshotUrlBuilder.append(":").append(443);
        snapshotUrlBuilder.append("/img/snapshot.cgi?MAC=").append(mac);
        snapshotUrlBuilder.append("&size=").append(0);
        // A new random int on each call makes each returned URL differ.
        snapshotUrlBuilder.append("&Random=").append(new SecureRandom().nextInt());
        snapshotUrlBuilder.append("&quality=").append(0);
        snapshotUrlBuilder.append("&GUID=").append(CommonCache.getInstance().sessionId);
        return snapshotUrlBuilder.toString();
    }
}
