package clipdata;

import app.camera.type.FieldOfView;

/**
 * One row of the clip list: a recorded clip event of a camera (or the placeholder row shown while
 * the next page loads), with the state of its download.
 */
public final class ClipStream {
    /** Event id; for a Unicorn clip the id of its event record. */
    public final String id;
    public final String deviceName;
    /** Event type code, such as "81020" for motion. */
    public final String eventName;
    /** Local time of the event, MM/dd/yyyy hh:mm:ss a. */
    public String eventTime;
    /** Address of the clip's snapshot, empty when the clip has none. */
    public final String url;
    public final String cameraId;
    public final int deviceId;
    public final String mediaId;
    public final String description;
    public final String eventSubType;
    public final String deviceType;
    public final FieldOfView fov;
    public boolean isLoadingItem;
    public boolean downloading;
    /** Outcome of the last download: null while none finished, then true or false. */
    public Boolean downloaded;

    public ClipStream(String id, String deviceName, String eventName, String eventTime, String url, String cameraId,
                      int deviceId, String mediaId, String description, String eventSubType, String deviceType,
                      FieldOfView fov) {
        this.id = id;
        this.deviceName = deviceName;
        this.eventName = eventName;
        this.eventTime = eventTime;
        this.url = url;
        this.cameraId = cameraId;
        this.deviceId = deviceId;
        this.mediaId = mediaId;
        this.description = description;
        this.eventSubType = eventSubType;
        this.deviceType = deviceType;
        this.fov = fov;
    }

    /** Clips of Unicorn cameras are played from media services with a Clip token. */
    public boolean isUnicornClip() {
        return "home.dt.unicorn".equalsIgnoreCase(deviceType);
    }

    /** Whether a snapshot can be shown for the clip. */
    public boolean hasPreview() {
        return url != null && url.length() != 0;
    }
}
