/*
 * Relays the result of an accept-root-usage call to a ResponseCallback, and the RetryCallback
 * superclass applies the retry count and retryable error codes. A transport failure reaches the
 * listener's onError as a new Exception carrying the message. An API error reaches the listener's
 * onSuccess together with the ApiException, and a success becomes an AcceptRootUsageResult. Both
 * failure paths report under the request's API key.
 */
package app.account;

import androidx.annotation.NonNull;

import app.camera.util.CameraUtils;
import app.config.AcceptRootUsageResult;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import callback.ResponseCallback;
import request2.ConfigRequest1023;

/**
 * Callback to handle the accept root usage response.
 */

public class AcceptRootUsageCallback extends RetryCallback<ApiResult> {

    public final ResponseCallback listener;
    public final ConfigRequest1023 request;

    public AcceptRootUsageCallback(int numberOfRetries,
            int[] errorCodesToRetry,
            ResponseCallback listener,
            ConfigRequest1023 request) {
        super(numberOfRetries, errorCodesToRetry);
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onRequestFailed(String errorMsg) {
        CameraUtils.logDebug("g", "onFailure called acceptRootUsage");
        Exception exception = new Exception(errorMsg);
        listener.onError(request.getApiKey(), exception);
    }

    @Override
    public void onApiError(ApiException apiException) {
        CameraUtils.logDebug("g", "onApiException called acceptRootUsage");
        listener.onSuccess(request.getApiKey(), apiException);
    }

    @Override
    public void onSuccess(@NonNull ApiResult response) {
        CameraUtils.logDebug("g", "on success called acceptRootUsage");
        // The response body is not read, so every success yields the same result built from 0.
        AcceptRootUsageResult result = new AcceptRootUsageResult(0);
        listener.onResponse(result);
    }
}
