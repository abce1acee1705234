/*
 * Delivers the transaction data returned by a camera-control request. On success,
 * callback.onResponse gets a TransactionDataResponse carrying the request's api key, also when the
 * body is null. Failures and API exceptions are logged and reported through callback.onError or
 * callback.onSuccess with the same key.
 */
package app.api.callback;

import app.camera.model.TransactionDataResponse;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.retry.RetryCallback;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.google.gson.JsonObject;

public class UnicornCameraControlCallback extends RetryCallback {

    public final BaseRequestModel request;
    public final ResponseCallback callback;

    public UnicornCameraControlCallback(int retries, BaseRequestModel request, ResponseCallback callback) {
        super(retries);
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onRequestFailed(String error) {
        CameraUtils.logError("m", "unicornCameraControl: onFailure: " + error);
        callback.onError(request.getApiKey(), new Exception(error));
    }

    @Override
    public void onSuccess(Object o) {
        TransactionDataResponse response = (TransactionDataResponse) o;
        CameraUtils.logDebug("m", "unicornCameraControl: onSuccess");
        if (response == null) {
            //If response is null then take default value of transaction data
            response = new TransactionDataResponse("", new JsonObject());
        }
        // The key is set after the null fallback, so the default object gets it too. A body that
        // is present is changed in place, and that same instance is handed on.
        response.setApiKey(request.getApiKey());
        callback.onResponse(response);
    }

    @Override
    public void onApiError(ApiException e) {
        android.support.v4.media.a_2.k("unicornCameraControl: onApiException: ", e, "m");
        callback.onSuccess(request.getApiKey(), e);
    }
}
