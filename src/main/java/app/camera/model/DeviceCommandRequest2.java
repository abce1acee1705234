package app.camera.model;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

public final class DeviceCommandRequest2 extends ApiResult {

    @SerializedName("deviceId")
    private int deviceId;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("data")
    private String data;


    /**
     * With mask bit 1 set, deviceId becomes -1. Bits 2 and 4 give "" to transactionId and data,
     * and a clear bit keeps the passed value.
     */
    public DeviceCommandRequest2(
            int deviceId,
            String transactionId,
            String data,
            int defaultsMask
        ) {
        // Set mask bits select the defaults; clear bits keep the passed values
        this.deviceId = (defaultsMask & 1) != 0 ? -1 : deviceId;
        this.transactionId = (defaultsMask & 2) != 0 ? "" : transactionId;
        this.data = (defaultsMask & 4) == 0 ? data : "";
    }

    public DeviceCommandRequest2() {
        // Mask 7 sets all three bits, so deviceId is -1 and both strings are "".
        this(0,null,null,7);
    }

    /**
     * Keeps deviceId, transactionId and data as passed.
     */
    public DeviceCommandRequest2(
            int deviceId,
            String transactionId,
            String data
        ) {
        super();
        this.deviceId = deviceId;
        this.transactionId = transactionId;
        this.data = data;
    }

    /**
     * Null strings become "" before the response is built. With the three-argument constructor,
     * null arguments are sent as "".
     */
    public DeviceCommandResponse2 toResponse() {
        String transactionIdValue =  transactionId == null ? "" : transactionId;
        String dataValue =  data == null ? "" : data;

        return new DeviceCommandResponse2(deviceId, transactionIdValue, dataValue);
    }

}
