/*
 * Adapts the outcomes of a retried pan/tilt move request to a ResponseCallback, keyed by the
 * request's API key. API errors go to callback.onSuccess along with the exception. Transport
 * failures go to callback.onError, wrapped in a plain Exception.
 */
package app.camera.requests;

import app.camera.util.CameraUtils;
import app.config.AcceptRootUsageResult;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import callback.ResponseCallback;
import camera.request.PanTiltMoveRequest;

public class CameraCommandCallback extends RetryCallback {

    public final ResponseCallback callback;

    public final PanTiltMoveRequest request;

    public CameraCommandCallback(int maxRetriesAllowed, int[] httpExceptions, ResponseCallback callback,
                          PanTiltMoveRequest
            request) {
        super(maxRetriesAllowed, httpExceptions);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onApiError(ApiException ex) {
        CameraUtils.logDebug("b", "onApiException: " + ex);
        callback.onSuccess(request.getApiKey(), ex);
    }

    @Override
    public void onRequestFailed(String message) {
        Exception ex = new Exception(message);
        CameraUtils.logError("b", "onFailure: " + message);
        callback.onError(request.getApiKey(), ex);
    }

    @Override
    public void onSuccess(Object data) {
        ApiResult response = (ApiResult) data;

        // Every success reports an AcceptRootUsageResult constructed with 3, whatever the returned
        // ApiResult holds; the cast above throws ClassCastException if data is not an ApiResult.
        callback.onResponse(new AcceptRootUsageResult(3));
    }
}
