/*
 * Completion handler for a retrying request that yields a DeviceCommandRequest, which is converted
 * with toResponse and passed to the listener. API errors reach the listener's onSuccess and
 * transport failures its onError, each tagged with the DeviceAddRequest's API key.
 */
package app.api.callback;

import app.camera.model.DeviceCommandRequest;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.request.models.DeviceAddRequest;
import callback.ResponseCallback;

public class CreateDeviceCallback extends RetryCallback<DeviceCommandRequest> {
    public final ResponseCallback callback;
    public final DeviceAddRequest request;

    @Override
    public void onSuccess(DeviceCommandRequest rValue) {
        CameraUtils.logDebug("m", "createDevice - onSuccess");
        callback.onResponse(rValue.toResponse());
    }

    public CreateDeviceCallback(
            int i, int[] j4Array, ResponseCallback responseCallback,
            DeviceAddRequest deviceAddRequest) {
        // The two retry arguments go to RetryCallback unchanged.
        super(i, j4Array);
        this.callback = responseCallback;
        this.request = deviceAddRequest;
    }

    @Override
    public void onApiError(ApiException e) {
        CameraUtils.logDebug("m", "createDevice - onApiException");
        // API errors are delivered through onSuccess together with the exception, not through
        // onError.
        callback.onSuccess(request.getApiKey(), e);
    }

    @Override
    public void onRequestFailed(String errMsg) {
        CameraUtils.logError("m", "createDevice - onFailure - " + errMsg);
        Exception e = new Exception(errMsg);
        callback.onError(request.getApiKey(), e);
    }
}
