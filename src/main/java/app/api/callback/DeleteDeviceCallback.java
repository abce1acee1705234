/*
 * Reports how a delete-device request ended to a ResponseCallback, logging each case under "m". A
 * failure becomes callback.onError with a new Exception holding the message, and an API exception
 * goes to callback.onSuccess with the request's api key. A success yields a CodeResponse.
 */
package app.api.callback;

import app.camera.model.CodeResponse;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.partition.model.ApiResult;
import app.request.models.DeviceIdRequest;
import app.retry.RetryCallback;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class DeleteDeviceCallback extends RetryCallback {

    public final ResponseCallback callback;
    public final DeviceIdRequest deviceIdHolder;
    public final BaseRequestModel request;

    public DeleteDeviceCallback(int retries, ResponseCallback callback, DeviceIdRequest deviceIdHolder, BaseRequestModel request) {
        super(retries);
        this.callback = callback;
        this.deviceIdHolder = deviceIdHolder;
        this.request = request;
    }

    @Override
    public void onRequestFailed(String error) {
        CameraUtils.logError("m", "deleteDevice: onFailure: " + error);
        callback.onError(request.getApiKey(), new Exception(error));
    }

    @Override
    public void onSuccess(Object o) {
        ApiResult response = (ApiResult) o;
        CameraUtils.logDebug("m", "deleteDevice: onSuccess");
        // The code comes from the stored device id, not from the body: "42" gives
        // CodeResponse(42), while a non-numeric or null id makes Integer.parseInt throw
        // NumberFormatException.
        callback.onResponse(new CodeResponse(Integer.parseInt(deviceIdHolder.getDeviceId())));
    }

    @Override
    public void onApiError(ApiException e) {
        android.support.v4.media.a_2.k("deleteDevice: onApiException: ", e, "m");
        callback.onSuccess(request.getApiKey(), e);
    }
}
