/*
 * Device record extending ApiResult whose fields map through Gson to keys such as "DeviceID" and
 * "VIDEO_Data"; it offers setters and no getters.
 */
package app.camera.model3;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

public final class DeviceInfo2 extends ApiResult {
    @SerializedName("AdditionalInfo")
    private String additionalInfo;
    /**
     * Boxed Long, so a missing or unset ID stays null rather than 0.
     */
    @SerializedName("DeviceID")
    private Long deviceId;
    @SerializedName("DeviceName")
    private String deviceName;
    /**
     * The EVENT, MOTION, SYSTEM and VIDEO data are held as plain strings; this class does not
     * parse them.
     */
    @SerializedName("EVENT_Data")
    private String eventData;
    /**
     * featureFlags is the only field with no setter.
     */
    @SerializedName("FeatureFlags")
    private String featureFlags;
    @SerializedName("MOTION_Data")
    private String motionData;
    @SerializedName("SYSTEM_Data")
    private String systemData;
    @SerializedName("VIDEO_Data")
    private String videoData;

    public final void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public final void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setEventData(String eventData) {
        this.eventData = eventData;
    }

    public final void setMotionData(String motionData) {
        this.motionData = motionData;
    }

    public final void setSystemData(String systemData) {
        this.systemData = systemData;
    }

    public final void setVideoData(String videoData) {
        this.videoData = videoData;
    }
}
