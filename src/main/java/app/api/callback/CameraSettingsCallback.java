/*
 * Completion handler for a retrying request that yields ActivationStatusData: the activation
 * status is wrapped in an IntPayloadResponse for the listener. API errors go to the listener's
 * onSuccess and transport failures to its onError, both with the stored request's API key.
 */
package app.api.callback;

import app.camera.model3.ActivationStatusData;
import app.camera.model3.IntPayloadResponse;
import app.error.ApiException;
import app.network2.RetryCallback;
import callback.ResponseCallback;
import camera.request.CameraTokenRequest;
import encoding.DataMatrixEncoder;

public class CameraSettingsCallback extends RetryCallback<ActivationStatusData> {
    public final ResponseCallback callback;
    public final CameraTokenRequest request;

    @Override
    public void onSuccess(ActivationStatusData rValue) {
        int logCode = DataMatrixEncoder.LEGACY_FLAGS;
        IntPayloadResponse response = new IntPayloadResponse(rValue.getActivationStatus());
        callback.onResponse(response);
    }

    public CameraSettingsCallback(int i, int[] j4Array, ResponseCallback responseCallback, CameraTokenRequest cameraTokenRequest) {
        super(i, j4Array);
        this.callback = responseCallback;
        this.request = cameraTokenRequest;
    }

    @Override
    public void onApiError(ApiException e) {
        callback.onSuccess(request.getApiKey(), e);
    }

    @Override
    public void onRequestFailed(String errMsg) {
        // The failure message becomes a plain Exception because onError takes an exception, not
        // text.
        Exception e = new Exception(errMsg);
        callback.onError(request.getApiKey(), e);
    }
}
