/*
 * Handles the result of saving video PIR settings for an AioSettingsRequest. On success it logs
 * the server's result data and answers with a new SwitchableResponse. Request failures are wrapped
 * in a plain Exception and API errors are passed on; both are logged and keyed by the request's
 * API key.
 */
package app.camera.requests;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import callback.ResponseCallback;
import camera.request.AioSettingsRequest;
import data.response.SwitchableResponse;

public class SaveVideoPirConfigCallback extends RetryCallback {
    public final ResponseCallback listener;
    public final AioSettingsRequest request;

    public SaveVideoPirConfigCallback(int maxRetry, int[] retryErrorCodes, ResponseCallback listener, AioSettingsRequest request) {
        super(maxRetry, retryErrorCodes);
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onSuccess(final Object result) {
        // The result must be an ApiResult, or the cast throws. Its data is only logged, never
        // passed on, so the listener learns only that the save went through.
        final ApiResult response = (ApiResult) result;
        CameraUtils.logDebug(CameraCommands.TAG, "saveVideoPirConfiguration response:" + response.getResultData());
        listener.onResponse(new SwitchableResponse(3));
    }

    @Override
    public void onRequestFailed(String apiStatusMessage) {
        CameraUtils.logError(CameraCommands.TAG, "onFailure: " + apiStatusMessage);
        listener.onError(request.getApiKey(), new Exception(apiStatusMessage));
    }

    @Override
    public void onApiError(ApiException exception) {
        CameraUtils.logError(CameraCommands.TAG, "onApiException: " + exception);
        listener.onApiException(request.getApiKey(), exception);
    }
}
