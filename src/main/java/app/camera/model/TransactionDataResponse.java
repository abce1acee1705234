/*
 * Response model with type code 1058 carrying a transaction id and a raw JSON object. The
 * constructor stores both without null checks; DeviceTransactionData calls it first and checks its
 * arguments afterwards.
 */
package app.camera.model;

import com.caldeto.tc2.core.data.model.UnicornBaseResponseModel;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class TransactionDataResponse extends UnicornBaseResponseModel {
    @SerializedName("data")
    private final JsonObject data;
    @SerializedName("transactionId")
    private final String transactionId;

    public TransactionDataResponse(String transactionId, JsonObject data) {
        super(1058);
        this.transactionId = transactionId;
        this.data = data;
    }

    public final JsonObject getData() {
        return this.data;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }
}
