package app.camera.model3;

import app.partition.model.ApiResult;

/**
 * Holds only setters; values are written here and read by other code.
 */
public final class DeviceInfo2 extends ApiResult {
    @tm.c_2("AdditionalInfo")
    private String additionalInfo;
    /**
     * A boxed Long, so an id can be null, unlike a primitive long.
     */
    @tm.c_2("DeviceID")
    private Long deviceId;
    @tm.c_2("DeviceName")
    private String deviceName;
    @tm.c_2("EVENT_Data")
    private String eventData;
    @tm.c_2("FeatureFlags")
    private String featureFlags;
    @tm.c_2("MOTION_Data")
    private String motionData;
    @tm.c_2("SYSTEM_Data")
    private String systemData;
    @tm.c_2("VIDEO_Data")
    private String videoData;

    public final void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    /**
     * Passing null clears the id instead of failing.
     */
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
