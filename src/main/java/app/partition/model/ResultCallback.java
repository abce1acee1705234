/*
 * Passes the result of a retrying call on to a ResponseCallback for an ArmRequest. Any successful
 * reply, whatever its body, becomes a new ResultResponse(1). API errors and failed requests are
 * handed on with the request's API key.
 */
package app.partition.model;

import app.camera.model.ResultResponse;
import app.error.ApiException;
import app.network2.RetryCallback;
import callback.ResponseCallback;
import request.ArmRequest;

public class ResultCallback extends RetryCallback {
    public final ResponseCallback callback;
    public final ArmRequest request;

    /**
     * retries and errors go unchanged to RetryCallback; the request is kept only for its API key.
     */
    public ResultCallback(int retries, int[] errors, ResponseCallback callback, ArmRequest request) {
        super(retries, errors);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onSuccess(Object o) {
        this.callback.onResponse(new ResultResponse(1));
    }

    @Override
    public void onApiError(ApiException e) {
        this.callback.onSuccess(this.request.getApiKey(), e);
    }

    @Override
    public void onRequestFailed(String message) {
        androidx.activity.h_2.j(message, this.callback, this.request.getApiKey());
    }
}
