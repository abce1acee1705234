package app.camera.model;

import rq.i_2;
import sm.Payload2;

public final class DeviceTransactionData extends TransactionDataResponse {

    public final int count;
    public final String deviceId;
    public final boolean isEnabled;

    /**
     * super stores transactionId and data before i_2.f is applied to them. count and enabled are
     * stored unchecked.
     */
    public DeviceTransactionData(String transactionId,Payload2 data,int count,boolean enabled,String deviceId) {
        super(transactionId,data);
        i_2.f(transactionId, "transactionId");
        i_2.f(data, "data");
        i_2.f(deviceId, "deviceId");
        this.count = count;
        this.isEnabled = enabled;
        this.deviceId = deviceId;
    }
}
