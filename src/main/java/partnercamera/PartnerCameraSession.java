package partnercamera;

import app.events4.AppConfig;

/**
 * What the enrollment knows about the partner camera being installed, as the camera settings
 * screen takes it: its ids, name, on-line status and signal, and how to reach its stream. It is
 * read from the enrollment state when the setup step is created.
 */
public final class PartnerCameraSession {
    public final String serialNumber;
    public final long deviceId;
    /** 1 when the camera is on line. */
    public final int status;
    public final String cameraName;
    public final String macId;
    public final int signalStrength;
    public final String accessToken;
    public final String url;
    /** The camera's snapshot address, when it is known. */
    public String snapshotUrl;

    public PartnerCameraSession(AppConfig state) {
        this.serialNumber = state.deviceSerial != null ? state.deviceSerial : state.serialNumber;
        this.deviceId = state.deviceId;
        this.status = state.cameraStatus;
        this.cameraName = state.cameraName;
        this.macId = state.macAddress;
        this.signalStrength = state.signalStrength;
        // The preview step keeps the camera's access token and endpoint in these two fields.
        this.accessToken = state.firmwareVersion;
        this.url = state.hardwareVersion != null ? state.hardwareVersion : state.streamUrl;
    }
}
