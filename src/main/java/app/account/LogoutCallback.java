/*
 * Reports the outcome of a logout call to a ResponseCallback, and the RetryCallback superclass
 * applies the retry settings. A transport failure goes to the listener's onError as a new
 * Exception with the message. An API error goes to the listener's onSuccess with the ApiException,
 * and both failures use the logout request's API key. A success ignores the reply body and hands
 * the listener a new, empty LogoutResponse.
 */
package app.account;

import androidx.annotation.NonNull;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.data.model.request.login.LogoutRequest;
import com.caldeto.tc2.core.data.model.response.login.LogoutResponse;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import callback.ResponseCallback;

/**
 * Callback that handles the logout response.
 */
public class LogoutCallback extends RetryCallback<ApiResult> {
    public final ResponseCallback listener;
    public final LogoutRequest request;

    public LogoutCallback(int numberOfRetries,
            int[] errorCodesToRetry,
            ResponseCallback listener,
            LogoutRequest request) {
        super(numberOfRetries, errorCodesToRetry);
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onRequestFailed(String errorMsg) {
        DeviceOptions.logMessage("logout api failure error ", errorMsg, "g");
        listener.onError(request.getApiKey(), new Exception(errorMsg));
    }

    @Override
    public void onApiError(ApiException apiException) {
        CameraUtils.logInfo("g", "logout api failure exception");
        listener.onSuccess(request.getApiKey(), apiException);
    }

    @Override
    public void onSuccess(@NonNull ApiResult response) {
        listener.onResponse(new LogoutResponse());
    }
}
