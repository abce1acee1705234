package app.camera.model;

import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceTransactionData extends TransactionDataResponse {

    public final int count;
    public final String deviceId;
    public final boolean isEnabled;

    /**
     * super stores transactionId and data before Intrinsics.checkNotNullParameter is applied to them. count and enabled are
     * stored unchecked.
     */
    public DeviceTransactionData(String transactionId,JsonObject data,int count,boolean enabled,String deviceId) {
        super(transactionId,data);
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.count = count;
        this.isEnabled = enabled;
        this.deviceId = deviceId;
    }
}
