/*
 * Reports the outcome of a home-card-order update held in a UserInfoRequest. A success ignores the
 * server's result and sends the listener a new ResultResponse. A request failure is wrapped in a
 * plain Exception under the request's API key.
 */
package app.camera.requests;

import request.UserInfoRequest;
import app.camera.model.ResultResponse;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;
import callback.ResponseCallback;

public class SetHomeCardOrderCallback extends RetryCallback {
    public final ResponseCallback listener;
    public final UserInfoRequest homeCardOrder;

    public SetHomeCardOrderCallback(int maxRetry, int[] retryErrorCodes, ResponseCallback listener,
                                    UserInfoRequest homeCardOrder) {
        super(maxRetry, retryErrorCodes);
        this.listener = listener;
        this.homeCardOrder = homeCardOrder;
    }

    @Override
    public void onSuccess(final Object result) {
        CameraUtils.logDebug(CameraCommands.TAG, "setHomeCardOrder response sucess:");
        // A fresh response is created on every success, and nothing from the result or the request
        // is copied into it.
        listener.onResponse(new ResultResponse(2));
    }

    @Override
    public void onRequestFailed(String apiStatusMessage) {
        final Exception exception = new Exception(apiStatusMessage);
        listener.onError(homeCardOrder.getApiKey(), exception);
    }

    @Override
    public void onApiError(ApiException exception) {
        listener.onApiException(new ResultResponse(2).getApiKey(), exception);
    }
}
