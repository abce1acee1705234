/*
 * Handles the outcome of a device-status request. A failure is logged and handed to h_2.j with the
 * callback and the api key, and an API exception is reported through callback.onSuccess with that
 * key. A DeviceInfoRequest body is converted by toDeviceResponse and passed to
 * callback.onResponse.
 */
package app.api.callback;

import app.camera.model.DeviceInfoRequest;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.StatusCodeRetryCallback;
import app.request.models.DeviceToggleRequest;
import callback.ResponseCallback;

public class DeviceStatusCallback extends StatusCodeRetryCallback {

    public final ResponseCallback callback;
    public final DeviceToggleRequest apiKeyHolder;

    public DeviceStatusCallback(int retries, int[] retryHttpCodes, ResponseCallback callback, DeviceToggleRequest apiKeyHolder) {
        super(retries, retryHttpCodes);
        this.callback = callback;
        this.apiKeyHolder = apiKeyHolder;
    }

    @Override
    public void onRequestFailed(String error) {
        androidx.activity.m.j("getDeviceStatus - onFailure - ", error, "m");
        androidx.activity.h_2.j(error, callback, apiKeyHolder.getApiKey());
    }

    @Override
    public void onSuccess(Object o) {
        DeviceInfoRequest apiResponse = (DeviceInfoRequest) o;
        CameraUtils.logDebug("m", "getDeviceStatus - onSuccess");
        // toDeviceResponse is called on the body without a check, so a null body throws
        // NullPointerException here.
        callback.onResponse(apiResponse.toDeviceResponse());
    }

    @Override
    public void onApiError(ApiException e) {
        CameraUtils.logDebug("m", "getDeviceStatus - onApiException");
        callback.onSuccess(apiKeyHolder.getApiKey(), e);
    }

}
