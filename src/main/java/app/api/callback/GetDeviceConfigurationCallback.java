/*
 * Delivers the camera settings fetched by a device-configuration request. On success the
 * CameraSettings body gets the request's api key and the device id from deviceHolder before
 * callback.onResponse receives it. Failures and API exceptions are logged and reported through
 * callback.onError and callback.onSuccess with the api key.
 */
package app.api.callback;

import app.camera.model.CameraSettings;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.request.models.DeviceSelectRequest;
import app.retry.RetryCallback;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class GetDeviceConfigurationCallback extends RetryCallback {

    public final BaseRequestModel request;
    public final DeviceSelectRequest deviceHolder;
    public final ResponseCallback callback;

    public GetDeviceConfigurationCallback(int retries, BaseRequestModel request, DeviceSelectRequest deviceHolder,
                                   ResponseCallback callback) {
        super(retries);
        this.request = request;
        this.deviceHolder = deviceHolder;
        this.callback = callback;
    }

    @Override
    public void onRequestFailed(String error) {
        CameraUtils.logError("m", "getDeviceConfiguration: onFailure: " + error);
        callback.onError(request.getApiKey(), new Exception(error));
    }

    @Override
    public void onSuccess(Object o) {
        CameraSettings cameraSettings = (CameraSettings) o;
        CameraUtils.logDebug("m", "getDeviceConfiguration: onSuccess");
        // The settings object from the body is changed in place, so the receiver gets that same
        // instance. A null body throws NullPointerException here, and an object of another type
        // fails the cast above.
        cameraSettings.setApiKey(request.getApiKey());
        cameraSettings.lastUpdateTime = deviceHolder.getDeviceId();
        callback.onResponse(cameraSettings);
    }

    @Override
    public void onApiError(ApiException e) {
        android.support.v4.media.a_2.k("getDeviceConfiguration: onApiException: ", e, "m");
        callback.onSuccess(request.getApiKey(), e);
    }
}
