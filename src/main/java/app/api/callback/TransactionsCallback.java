/*
 * Handles a get-transactions request. A failure is logged and handed to h_2.j with the callback
 * and api key, and an API exception is reported by callback.onSuccess with the key. A
 * TransactionResult body is converted with toResponse and sent to callback.onResponse.
 */
package app.api.callback;

import app.camera.model.TransactionResult;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.StatusCodeRetryCallback;
import app.request.models.EmptyRequestBase;
import callback.ResponseCallback;

public class TransactionsCallback extends StatusCodeRetryCallback {

    public final ResponseCallback callback;
    public final EmptyRequestBase apiKeyHolder;

    public TransactionsCallback(int retries, int[] retryHttpCodes, ResponseCallback callback, EmptyRequestBase apiKeyHolder) {
        super(retries, retryHttpCodes);
        this.callback = callback;
        this.apiKeyHolder = apiKeyHolder;
    }

    @Override
    public void onRequestFailed(String error) {
        androidx.activity.m.j("getTransactions - onFailure - ", error, "m");
        androidx.activity.h_2.j(error, callback, apiKeyHolder.getApiKey());
    }

    @Override
    public void onSuccess(Object o) {
        TransactionResult apiResponse = (TransactionResult) o;
        CameraUtils.logDebug("m", "getTransactions - onSuccess");
        // The body is converted without a null check, so a null TransactionResult throws
        // NullPointerException before the callback is reached.
        callback.onResponse(apiResponse.toResponse());
    }

    @Override
    public void onApiError(ApiException e) {
        CameraUtils.logDebug("m", "getTransactions - onApiException");
        callback.onSuccess(apiKeyHolder.getApiKey(), e);
    }

}
