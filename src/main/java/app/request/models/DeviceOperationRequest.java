/*
 * Request model that serialises an operation id and its parameters; the device id is transient and
 * stays only in the object. The three constructors all end in the four-argument one, which rejects
 * a null operation id, parameters or device id. The masked and three-argument forms can substitute
 * an empty device id.
 */
package app.request.models;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import parameters.OperationParameters;

public class DeviceOperationRequest extends BaseRequestModel{
    /**
     * Gson skips transient fields, so the device id is not written to the JSON body. It is set
     * here or later through setDeviceId.
     */
    public transient String deviceId;
    @SerializedName("operationId")
    private final String operationId;
    @SerializedName("parameters")
    private final OperationParameters parameters;

    public final OperationParameters getParameters() {
        return this.parameters;
    }

    public final String getOperationId() {
        return this.operationId;
    }

    public final void setDeviceId( String deviceId) {
        // A null argument throws before the assignment.
        Intrinsics.checkNotNullParameter(deviceId, "<set-?>");
        this.deviceId = deviceId;
    }

    public DeviceOperationRequest(int requestType, String operationId, OperationParameters parameters, String deviceId, int mask) {

        // Bit 8 gives "" and any other mask passes the given deviceId on to the delegated
        // constructor.
        this(requestType, operationId, parameters, (mask & 8) != 0 ? "" : deviceId);
    }

    public DeviceOperationRequest(int requestType, String operationId, OperationParameters parameters, String deviceId) {
        super(requestType);
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        // The name reported for a null value is "operation", so that word, not "parameters",
        // appears in the exception message.
        Intrinsics.checkNotNullParameter(parameters, "operation");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.operationId = operationId;
        this.parameters = parameters;
        this.deviceId = deviceId;
    }


    /** An operation for the camera that CameraManager sends it to; no device id is given here. */
    public DeviceOperationRequest(int requestType, String operationId, OperationParameters parameters) {
        this(requestType, operationId, parameters, "");
    }
}
