package app.camera.model;

import com.caldeto.tc2.core.data.model.UnicornBaseResponseModel;
import sm.Payload2;
import tm.c_2;

/**
 * Response type 1058 holding a transaction id and a payload. Both are final and set once by the
 * constructor.
 */
public class TransactionDataResponse extends UnicornBaseResponseModel {
    @c_2("data")
    private final Payload2 data;
    @c_2("transactionId")
    private final String transactionId;

    public TransactionDataResponse(String transactionId, Payload2 data) {
        super(1058);
        this.transactionId = transactionId;
        this.data = data;
    }

    public final Payload2 getData() {
        return this.data;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }
}
