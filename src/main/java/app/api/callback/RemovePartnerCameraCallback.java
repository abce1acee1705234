/*
 * Completion handler that reports a retrying request's outcome to a ResponseCallback. Success
 * ignores the ApiResult content and sends a new RemovePartnerCameraResponse. API errors go to the
 * listener's onSuccess and transport failures to its onError, both with the
 * RemovePartnerCameraRequest's API key.
 */
package app.api.callback;

import com.caldeto.tc2.core.data.model.request.camera.RemovePartnerCameraRequest;
import com.caldeto.tc2.core.data.model.response.camera.RemovePartnerCameraResponse;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import callback.ResponseCallback;

public class RemovePartnerCameraCallback extends RetryCallback<ApiResult> {
    public final ResponseCallback callback;
    public final RemovePartnerCameraRequest request;

    @Override
    public void onSuccess(ApiResult resultValue) {
        // The response carries nothing from resultValue, so reaching this method is the whole
        // success signal.
        callback.onResponse(new RemovePartnerCameraResponse());
    }

    public RemovePartnerCameraCallback(int i, int[] j4Array, ResponseCallback responseCallback, RemovePartnerCameraRequest cameraRequest) {
        super(i, j4Array);
        this.callback = responseCallback;
        this.request = cameraRequest;
    }

    @Override
    public void onApiError(ApiException e) {
        CameraUtils.logDebug("m", "onApiException: " + e);
        callback.onSuccess(request.getApiKey(), e);
    }

    @Override
    public void onRequestFailed(String errMsg) {
        CameraUtils.logError("m", "onFailure: " + errMsg);
        Exception e = new Exception(errMsg);
        callback.onError(request.getApiKey(), e);
    }
}
