/*
 * Answers a preset request with the slot number the request already carried, once the retrying
 * call succeeds; the server's result is ignored. Errors are keyed by the separate model's API key,
 * not by the PresetRequest's, so the two objects may differ.
 */
package app.camera.requests;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.camera.model3.IntegerResponse;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;
import callback.ResponseCallback;
import camera.request.PresetRequest;

public class CameraPropertyCallback extends RetryCallback {
    public final ResponseCallback listener;
    public final PresetRequest request;
    public final BaseRequestModel model;

    public CameraPropertyCallback(final int maxRetry, final int[] retryErrorCodes,
                                  final ResponseCallback listener, final BaseRequestModel model,
                                  final PresetRequest request) {
        super(maxRetry, retryErrorCodes);
        this.listener = listener;
        this.model = model;
        this.request = request;
    }

    @Override
    public void onSuccess(final Object result) {
        // For example, a request for slot 4 yields IntegerResponse(4), whatever the server
        // returned.
        final Integer presetResponse = request.presetSlot;
        listener.onResponse(new IntegerResponse(presetResponse));
    }

    @Override
    public void onRequestFailed(String apiStatusMessage) {
        final Exception exception = new Exception(apiStatusMessage);
        listener.onError(model.getApiKey(), exception);
    }

    @Override
    public void onApiError(ApiException exception) {
        CameraUtils.logError(CameraCommands.TAG, "onPostAPIFailure: " + exception);
        listener.onApiException(model.getApiKey(), exception);
    }
}
