/*
 * RetryCallback that reports the outcome of a SettingsRequest to a ResponseCallback. API errors go
 * to onSuccess together with the request's API key, and successful results are cast to ApiResult,
 * with their result data wrapped in a PayloadResponse and passed to onResponse.
 */
package app.command;

import app.dealer.PayloadResponse;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import app.request.SettingsRequest;
import callback.ResponseCallback;

public class CloudCommandHandler extends RetryCallback {

    public final ResponseCallback callback;
    public final SettingsRequest request;

    public CloudCommandHandler(int maxRetryCount, int[] retryResponseCodes, ResponseCallback callback, SettingsRequest request) {
        super(maxRetryCount, retryResponseCodes);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onApiError(ApiException error) {
        callback.onSuccess(request.getApiKey(), error);
    }

    @Override
    public void onRequestFailed(String res) {
        androidx.activity.h_2.j(res, callback, request.getApiKey());
    }

    @Override
    public void onSuccess(Object o) {
        // Throws ClassCastException if the result is not an ApiResult.
        ApiResult res = (ApiResult) o;
        PayloadResponse result = new PayloadResponse();
        result.payload = res.getResultData();
        callback.onResponse(result);
    }

}
