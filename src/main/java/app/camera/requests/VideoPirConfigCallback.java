/*
 * Delivers the AIO settings fetched for a location. The retrying call's result is cast to
 * AIOSettingsData, logged, and handed to the listener inside an AIOSettingsResponse. Request
 * failures become a plain Exception and API errors are passed through; each is logged and keyed by
 * the LocationIdRequest's API key.
 */
package app.camera.requests;

import com.caldeto.tc2.video.camera.data.model.response.AIOSettingsData;

import app.camera.model3.AIOSettingsResponse;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;
import callback.ResponseCallback;
import camera.request.LocationIdRequest;

public class VideoPirConfigCallback extends RetryCallback {
    public final ResponseCallback listener;
    public final LocationIdRequest request;

    public VideoPirConfigCallback(int maxRetry, int[] retryErrorCodes, ResponseCallback listener, LocationIdRequest request) {
        super(maxRetry, retryErrorCodes);
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        final AIOSettingsData response = (AIOSettingsData) result;
        CameraUtils.logDebug(CameraCommands.TAG, "videopirconfiguration response:" + response.getResultData());
        final AIOSettingsResponse settingsResponse = new AIOSettingsResponse();
        // The server object itself is wrapped, not copied, so the listener sees exactly what was
        // deserialized. A result of another type fails the cast above before the listener is
        // called.
        settingsResponse.aioSettings = response;
        listener.onResponse(settingsResponse);
    }

    @Override
    public void onRequestFailed(String apiStatusMessage) {
        CameraUtils.logError(CameraCommands.TAG, "onFailure: " + apiStatusMessage);
        final Exception exception = new Exception(apiStatusMessage);
        listener.onError(request.getApiKey(), exception);
    }

    @Override
    public void onApiError(ApiException exception) {
        CameraUtils.logError(CameraCommands.TAG, "onPostAPIFailure: " + exception);
        listener.onApiException(request.getApiKey(), exception);
    }
}
