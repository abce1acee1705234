/*
 * Response model with type code 1046 exposing a mutable deviceId, which stays -1 when the
 * no-argument constructor is used.
 */
package app.camera.model;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceCommandResponse extends BaseResponseModel {

    public int deviceId = -1;

    public DeviceCommandResponse() {
        super(1046);
    }

    public DeviceCommandResponse(int deviceId, String transactionId) {
        super(1046);
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        this.deviceId = deviceId;
    }
    
}
