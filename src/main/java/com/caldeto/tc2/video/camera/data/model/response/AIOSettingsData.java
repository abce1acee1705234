/*
 * Settings payload for one device, as an ApiResult. It holds a name, feature flags and four data
 * sections (system, video, motion, event), all as raw strings. Gson fills it from the response
 * keys, and it can pass through a Parcel. Only the name and the event section have setters. copy()
 * gives a separate instance, so edits made through those setters on the copy leave the original
 * unchanged.
 */
package com.caldeto.tc2.video.camera.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.partition.model.ApiResult;

import com.google.gson.annotations.SerializedName;

public class AIOSettingsData extends ApiResult implements Parcelable {

    @SerializedName("DeviceName")
    private String deviceName;
    /**
     * The final fields are set only by the two constructors, so flags and the system, video and
     * motion sections cannot change after creation through this class.
     */
    @SerializedName("FeatureFlags")
    private final String featureFlags;
    @SerializedName("SYSTEM_Data")
    private final String systemData;
    @SerializedName("VIDEO_Data")
    private final String videoData;
    @SerializedName("MOTION_Data")
    private final String motionData;
    @SerializedName("EVENT_Data")
    private String eventData;

    public AIOSettingsData(String deviceName, String featureFlags, String systemData, String videoData, String motionData, String eventData) {
        this.deviceName = deviceName;
        this.featureFlags = featureFlags;
        this.systemData = systemData;
        this.videoData = videoData;
        this.motionData = motionData;
        this.eventData = eventData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMotionData() {
        return motionData;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public static final Parcelable.Creator<AIOSettingsData> CREATOR = new Parcelable.Creator<AIOSettingsData>() {
        public AIOSettingsData createFromParcel(Parcel src) {
            return new AIOSettingsData(src);
        }

        public AIOSettingsData[] newArray(int size) {
            return new AIOSettingsData[size];
        }
    };

    /**
     * Returns the same value as getDeviceName.
     */
    public String getDisplayName() {
        return deviceName;
    }

    /**
     * Reads the six strings in the order writeToParcel writes them. Only these strings travel
     * through a parcel; no ApiResult field is written or read.
     */
    private AIOSettingsData(Parcel src) {
        deviceName = src.readString();
        featureFlags = src.readString();
        systemData = src.readString();
        videoData = src.readString();
        motionData = src.readString();
        eventData = src.readString();
    }

    public String getSystemData() {
        return systemData;
    }

    public String getVideoData() {
        return videoData;
    }

    public String getEventData() {
        return eventData;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEventData(String eventData) {
        this.eventData = eventData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceName);
        dest.writeString(featureFlags);
        dest.writeString(systemData);
        dest.writeString(videoData);
        dest.writeString(motionData);
        dest.writeString(eventData);
    }

    /**
     * Copies field by field through the public constructor. The new object shares the same string
     * references, which is enough because Java strings cannot be changed.
     */
    public AIOSettingsData copy() {
        return new AIOSettingsData(
                deviceName,
                featureFlags,
                systemData,
                videoData,
                motionData,
                eventData
        );
    }
}
