/*
 * Gson-mapped command result holding a device id and a transaction id; toResponse copies both into
 * a DeviceCommandResponse with type code 1046.
 */
package app.camera.model;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

public final class DeviceCommandRequest extends ApiResult {

    @SerializedName("deviceId")
    private final int deviceId;

    @SerializedName("transactionId")
    private final String transactionId;

    /**
     * Gson keeps -1 and "" when the keys are absent from the JSON.
     */
    public DeviceCommandRequest() {
        this.deviceId = -1;
        this.transactionId = "";
    }

    public final DeviceCommandResponse toResponse() {
        return new DeviceCommandResponse(deviceId, transactionId);
    }
}
