/*
 * Gson-mapped pair of a device id and an identifier, defaulting to -1 and an empty string, with no
 * accessors.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;


public final class DeviceKey {
    @SerializedName("deviceId")
    private final int deviceId;
    @SerializedName("identifier")
    private final String identifier;

    public DeviceKey() {
        deviceId = -1;
        identifier = "";
    }
}
