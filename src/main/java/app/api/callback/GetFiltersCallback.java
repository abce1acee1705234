/*
 * Wraps the filters returned by a get-filters request in a UnicornFiltersResponse for the
 * ResponseCallback. A failure is logged and reported as callback.onError with a new Exception. An
 * API exception goes to callback.onSuccess with the request's api key.
 */
package app.api.callback;

import app.camera.model.UnicornFiltersResponse;
import app.camera.model.UnicornFiltersRestResponse;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.retry.RetryCallback;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.Objects;

public class GetFiltersCallback extends RetryCallback {

    public final ResponseCallback callback;
    public final BaseRequestModel request;

    public GetFiltersCallback(int retries, ResponseCallback callback, BaseRequestModel request) {
        super(retries);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onRequestFailed(String error) {
        CameraUtils.logError("m", "unicornGetFilters: onFailure: " + error);
        callback.onError(request.getApiKey(), new Exception(error));
    }

    @Override
    public void onSuccess(Object o) {
        UnicornFiltersRestResponse response = (UnicornFiltersRestResponse) o;
        CameraUtils.logDebug("m", "unicornGetFilters: onSuccess");
        // A null body stops here with a NullPointerException thrown out of onSuccess. Neither the
        // UnicornFiltersResponse constructor nor the callback sees it.
        Objects.requireNonNull(response);
        callback.onResponse(new UnicornFiltersResponse(response));
    }

    @Override
    public void onApiError(ApiException e) {
        android.support.v4.media.a_2.k("unicornGetFilters: onApiException: ", e, "m");
        callback.onSuccess(request.getApiKey(), e);
    }
}
