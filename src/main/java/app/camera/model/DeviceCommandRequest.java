package app.camera.model;

import app.partition.model.ApiResult;
import tm.c_2;

public final class DeviceCommandRequest extends ApiResult {

    @c_2("deviceId")
    private final int deviceId;

    @c_2("transactionId")
    private final String transactionId;

    public DeviceCommandRequest() {
        this.deviceId = -1;
        this.transactionId = "";
    }

    /**
     * Copies deviceId and transactionId into a new response. A default instance carries deviceId
     * -1.
     */
    public final DeviceCommandResponse toResponse() {
        return new DeviceCommandResponse(deviceId, transactionId);
    }
}
