/*
 * Request model for type 1068 that serialises one numeric deviceId.
 */
package app.request.models;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.google.gson.annotations.SerializedName;

public final class DeviceSelectRequest
extends BaseRequestModel {
    /**
     * Held as a long, so Gson writes it as a JSON number rather than a string.
     */
    @SerializedName(value="deviceId")
    private final long deviceId;


    public DeviceSelectRequest(long deviceId) {
        super(1068);

        this.deviceId = deviceId;
    }

    public final long getDeviceId() {
        return this.deviceId;
    }
}
