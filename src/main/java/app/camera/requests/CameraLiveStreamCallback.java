/*
 * Completes a camera-settings request by echoing the request's camera and mode back to the
 * listener once the retrying call succeeds; the server's result is never read. Request failures
 * are wrapped in a plain Exception and API errors are passed on, both under the request's API key,
 * and each outcome is logged at debug level.
 */
package app.camera.requests;

import com.caldeto.tc2.video.model.camera.EdiMaxCamera;

import app.camera.model3.EdiMaxCameraStatusResponse;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;
import callback.ResponseCallback;
import camera.request.CameraSettingRequest;

public class CameraLiveStreamCallback extends RetryCallback {
    public final CameraSettingRequest request;
    public final ResponseCallback listener;

    public CameraLiveStreamCallback(final int maxRetry, final int[] retryErrorCodes, final CameraSettingRequest request,
                                    final ResponseCallback listener) {
        super(maxRetry, retryErrorCodes);
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final Object result) {
        CameraUtils.logDebug(CameraCommands.TAG, "on success called");
        final EdiMaxCamera camera = request.camera;
        // The request's mode is reported as the response index, so the listener learns which mode
        // was applied from the request rather than the server. For example, mode 2 yields index 2.
        final int index = request.mode;
        final EdiMaxCameraStatusResponse cameraStatusResponse = new EdiMaxCameraStatusResponse();
        cameraStatusResponse.camera = camera;
        cameraStatusResponse.index = index;
        listener.onResponse(cameraStatusResponse);
    }

    @Override
    public void onRequestFailed(String apiStatusMessage) {
        CameraUtils.logDebug(CameraCommands.TAG, "on onFailure called");
        final Exception exception = new Exception(apiStatusMessage);
        listener.onError(request.getApiKey(), exception);
    }

    @Override
    public void onApiError(ApiException exception) {
        CameraUtils.logDebug(CameraCommands.TAG, "on onApiException called");
        listener.onApiException(request.getApiKey(), exception);
    }
}
