/*
 * Holds the hardware and software version strings for a device; CameraSettings exposes it through
 * getVersion.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;


public final class FirmwareVersion {

    @SerializedName("hardware")
    private String hardware;

    @SerializedName("software")
    private String software;

    public String getHardware() {

        return hardware;
    }

    public String getSoftware() {

        return software;
    }
}
