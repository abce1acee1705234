/*
 * Gson-mapped transaction result. toResponse passes its transaction id, status and custom info
 * into a ResultResponse of code 1047, where a null id or status fails the Kotlin parameter checks.
 */
package app.camera.model;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

public final class TransactionResult extends ApiResult {
    @SerializedName("customInfo")
    private DeviceKey customInfo;
    @SerializedName("status")
    private String status;
    @SerializedName("transactionId")
    private String transactionId;

    public final ResultResponse toResponse() {
        return new ResultResponse(this.transactionId, this.status, this.customInfo);
    }
}
