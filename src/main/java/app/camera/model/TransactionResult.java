package app.camera.model;

import app.partition.model.ApiResult;
import tm.c_2;

public final class TransactionResult extends ApiResult {
    @c_2("customInfo")
    private DeviceKey customInfo;
    @c_2("status")
    private String status;
    @c_2("transactionId")
    private String transactionId;

    /**
     * Builds a type 1047 ResultResponse from transactionId, status and customInfo.
     */
    public final ResultResponse toResponse() {
        return new ResultResponse(this.transactionId, this.status, this.customInfo);
    }
}
