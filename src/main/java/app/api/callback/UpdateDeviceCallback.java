/*
 * Handles an update-device request. A failure is logged and passed to h_2.j with the callback and
 * api key, and an API exception is reported by callback.onSuccess with the key. On success the
 * body, or a default built when the body is null, is converted with toResponse for
 * callback.onResponse.
 */
package app.api.callback;

import app.camera.model.DeviceCommandRequest2;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.request.models.DeviceCreateRequest;
import app.retry.RetryCallback;
import callback.ResponseCallback;

public class UpdateDeviceCallback extends RetryCallback {

    public final ResponseCallback callback;
    public final DeviceCreateRequest apiKeyHolder;

    public UpdateDeviceCallback(int retries, ResponseCallback callback, DeviceCreateRequest apiKeyHolder) {
        super(retries);
        this.callback = callback;
        this.apiKeyHolder = apiKeyHolder;
    }

    @Override
    public void onRequestFailed(String error) {
        androidx.activity.m.j("updateDevice - onFailure - ", error, "m");
        androidx.activity.h_2.j(error, callback, apiKeyHolder.getApiKey());
    }

    @Override
    public void onSuccess(Object o) {
        DeviceCommandRequest2 response = (DeviceCommandRequest2) o;
        CameraUtils.logDebug("m", "updateDevice - onSuccess");
        // A null body is replaced with DeviceCommandRequest2(-1, null, null), so toResponse always
        // has an object to run on and a success always reaches the callback.
        if (response == null) {
            response = new DeviceCommandRequest2(-1, null, null);
        }
        callback.onResponse(response.toResponse());
    }

    @Override
    public void onApiError(ApiException e) {
        CameraUtils.logDebug("m", "updateDevice - onApiException");
        callback.onSuccess(apiKeyHolder.getApiKey(), e);
    }

}
