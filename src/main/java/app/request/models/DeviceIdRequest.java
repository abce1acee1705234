/*
 * Request model for type 1057 that carries one non-null device id, serialised as deviceId.
 */
package app.request.models;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdRequest
extends BaseRequestModel {

    @SerializedName(value = "deviceId")
    private final String deviceId;
    public final String getDeviceId() {
        return this.deviceId;
    }


    /**
     * @param deviceId device id.
     */
    public DeviceIdRequest(String deviceId) {
        super(1057);
        // A null id throws NullPointerException here, before the field is assigned.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.deviceId = deviceId;
    }
}
