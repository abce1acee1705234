/*
 * Passes the result of a retrying network call on to a ResponseCallback. A successful result is
 * cast to ApiResult and wrapped in a ConditionalResponse with 0 as its second argument. API errors
 * and failed requests are handed on together with the stored request's API key.
 */
package app.partition.model;

import app.error.ApiException;
import app.network2.RetryCallback;
import callback.ResponseCallback;
import data.response.ConditionalResponse;
import request.IntRequest;

public class CommandCallback extends RetryCallback {
    public final ResponseCallback callback;
    public final IntRequest request;

    /**
     * retries and errors go unchanged to RetryCallback; the request is kept only so its API key
     * can go out with errors.
     */
    public CommandCallback(int retries, int[] errors, ResponseCallback callback, IntRequest request) {
        super(retries, errors);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onSuccess(Object o) {
        ApiResult response = (ApiResult) o;
        this.callback.onResponse(new ConditionalResponse(response, 0));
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
