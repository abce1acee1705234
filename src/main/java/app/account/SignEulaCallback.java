/*
 * Reports the outcome of a sign-EULA call to a ResponseCallback, and the RetryCallback superclass
 * applies the retry settings. A transport failure reaches the listener's onError as a new
 * Exception carrying the message. An API error reaches the listener's onSuccess with the
 * ApiException, and both failures use the timestamp request's API key.
 */
package app.account;

import androidx.annotation.NonNull;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;

import app.camera.util.CameraUtils;
import app.config.EmptyResponse;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import callback.ResponseCallback;
import request2.TimestampRequest;

/**
 * Callback that handles the sign EULA response.
 */
public class SignEulaCallback extends RetryCallback<ApiResult> {
    public final ResponseCallback listener;
    public final TimestampRequest request;

    public SignEulaCallback(int numberOfRetries,
            int[] errorCodesToRetry,
            ResponseCallback listener,
            TimestampRequest request) {
        super(numberOfRetries, errorCodesToRetry);
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onRequestFailed(String errorMsg) {
        DeviceOptions.logMessage("signEula api failure error ", errorMsg, "g");
        listener.onError(request.getApiKey(), new Exception(errorMsg));
    }

    @Override
    public void onApiError(ApiException apiException) {
        CameraUtils.logInfo("g", "signEula api failure exception");
        listener.onSuccess(request.getApiKey(), apiException);
    }

    @Override
    public void onSuccess(@NonNull ApiResult response) {
        CameraUtils.logInfo("g", android.support.v4.media.b_2.f("signEula api onPostSuccess")
                .append(response.getResultData()).toString());
        // Unlike the logout and root-usage callbacks, this success keeps the server's result code
        // and data by copying them into an EmptyResponse.
        listener.onResponse(new EmptyResponse(response.getResultCode(), response.getResultData()));
    }
}
