/*
 * Turns the outcome of a retried clear-bypass request into ResponseCallback calls. A successful
 * result is cast to ApiResult and wrapped in a ClearBypassResponse, while API errors and request
 * failures are reported under the request's API key.
 */
package app.camera.util;

import app.error.ApiException;
import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import callback.ResponseCallback;
import data.response.ClearBypassResponse;
import request.ClearBypassRequest;

public class ClearBypassCallback extends RetryCallback {

    public final ResponseCallback callback;
    public final ClearBypassRequest request;

    @Override
    public void onSuccess(Object result){
        callback.onResponse(new ClearBypassResponse((ApiResult) result));
    }

    public ClearBypassCallback(int numRetries, int[] retryErrors, ResponseCallback callback, ClearBypassRequest request){
        super(numRetries, retryErrors);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onApiError(ApiException e){
        callback.onApiError(request.getApiKey(), e);
    }

    @Override
    public void onRequestFailed(String message){
        // The message, the callback and the request's API key are handed to h_2.j.
        androidx.activity.h_2.j(message, callback, request.getApiKey());
    }
}
