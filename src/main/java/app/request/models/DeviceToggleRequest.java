package app.request.models;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.google.gson.annotations.SerializedName;

public final class DeviceToggleRequest extends BaseRequestModel {

    @SerializedName(value="deviceId")
    private  final int deviceId;

    /**
     * transient, so Gson never writes it into the request body.
     */
    public transient boolean shouldNotify = false;

    /**
     *
     * @param deviceId     Device ID
     * @param shouldNotify not serialized; forced to false when bit 1 of the mask is set
     **/
    public DeviceToggleRequest(int deviceId, boolean shouldNotify, int mask) {
        super(1049);

        // Only bit 1 matters here. Mask 2 or 3 forces false; mask 0 or 1 keeps the argument.
        if ((mask & 2) != 0) {
            shouldNotify = false;
        }
        this.deviceId = deviceId;
        this.shouldNotify = shouldNotify;
    }

    public final int getDeviceId() {
        return this.deviceId;
    }

}
