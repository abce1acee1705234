/*
 * Reports a trigger-video-capture call to a ResponseCallback. A success produces a
 * TriggerVideoCaptureResponse carrying the originating request's position, and the ApiResult is
 * not read. API errors go through onSuccess and failures through onError, both under the request's
 * API key.
 */
package app.camera.requests;

import com.caldeto.tc2.core.data.model.request.camera.TriggerVideoCaptureRequest;
import com.caldeto.tc2.core.data.model.response.camera.TriggerVideoCaptureResponse;

import app.error.ApiException;
import app.network2.RetryCallback;
import callback.ResponseCallback;
import app.partition.model.ApiResult;
import app.camera.util.CameraUtils;

public class TriggerVideoCaptureCallback extends RetryCallback<ApiResult> {

    public final ResponseCallback callback;
    public final TriggerVideoCaptureRequest request;

    public TriggerVideoCaptureCallback(int maxRetries, int retryCodes[], ResponseCallback callback,
                              TriggerVideoCaptureRequest request) {
        super(maxRetries, retryCodes);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onApiError(ApiException exception) {
        CameraUtils.logDebug("b", "onPostAPIFailure: " + exception);
        callback.onSuccess(request.getApiKey(), exception);
    }

    @Override
    public void onSuccess(ApiResult response) {
        callback.onResponse(new TriggerVideoCaptureResponse(request.getPosition()));
    }

    @Override
    public void onRequestFailed(String errorMsg) {
        // The failure message is wrapped in a plain Exception.
        callback.onError(request.getApiKey(), new Exception(errorMsg));
    }
}
