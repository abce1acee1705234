/*
 * Wraps a successful ApiResult in a WrappedResponse for the ResponseCallback and reports API
 * errors and request failures under the ClientInfoRequest's API key. Retry settings go to
 * RetryCallback.
 */
package app.camera.util;

import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import app.error.ApiException;
import callback.ResponseCallback;
import data.response.WrappedResponse;
import request.ClientInfoRequest;

public class WrappedResponseCallback extends RetryCallback {

    public final ResponseCallback callback;
    public final ClientInfoRequest request;

    @Override
    public void onSuccess(Object result){
        // A result that is not an ApiResult makes this cast throw ClassCastException.
        callback.onResponse(new WrappedResponse((ApiResult) result));
    }

    public WrappedResponseCallback(int numRetries, int[] retryErrors, ResponseCallback callback, ClientInfoRequest request){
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
        androidx.activity.h_2.j(message, callback, request.getApiKey());
    }
}
