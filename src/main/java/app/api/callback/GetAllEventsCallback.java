/*
 * Passes the outcome of a get-all-events request to a ResponseCallback, logging each case under
 * "m". A failure becomes callback.onError with a new Exception, and an API exception goes to
 * callback.onSuccess with the api key. A success body is converted with toResponse before it
 * reaches callback.onResponse.
 */
package app.api.callback;

import app.camera.model.UnicornGetAllEventsRestResponse;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.retry.RetryCallback;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class GetAllEventsCallback extends RetryCallback {

    public final ResponseCallback callback;
    public final BaseRequestModel request;

    public GetAllEventsCallback(int retries, ResponseCallback callback, BaseRequestModel request) {
        super(retries);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onRequestFailed(String error) {
        CameraUtils.logError("m", "unicornGetAllEvents: onFailure: " + error);
        callback.onError(request.getApiKey(), new Exception(error));
    }

    @Override
    public void onSuccess(Object o) {
        UnicornGetAllEventsRestResponse response = (UnicornGetAllEventsRestResponse) o;
        CameraUtils.logDebug("m", "unicornGetAllEvents: onSuccess");
        // No null check comes before toResponse, so a null body throws NullPointerException
        // instead of reaching the callback.
        callback.onResponse(response.toResponse());
    }

    @Override
    public void onApiError(ApiException e) {
        android.support.v4.media.a_2.k("unicornGetAllEvents: onApiException: ", e, "m");
        callback.onSuccess(request.getApiKey(), e);
    }
}
