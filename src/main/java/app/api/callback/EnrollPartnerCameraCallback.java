/*
 * Finishes a partner-camera enrollment request. A failure reaches callback.onError wrapped in an
 * Exception, while API errors and conversion errors both reach callback.onSuccess with the
 * request's api key. A successful EnrollPartnerCameraRestResponse is converted by
 * DataMatrixEncoder.toEnrollResponse before it is handed on.
 */
package app.api.callback;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.StatusCodeRetryCallback;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.request.camera.EnrollPartnerCameraRequest;
import com.caldeto.tc2.core.data.model.response.camera.EnrollPartnerCameraRestResponse;
import encoding.DataMatrixEncoder;

public class EnrollPartnerCameraCallback extends StatusCodeRetryCallback {

    public final ResponseCallback callback;
    public final EnrollPartnerCameraRequest request;

    public EnrollPartnerCameraCallback(int retries, int[] retryHttpCodes, ResponseCallback callback,
                                EnrollPartnerCameraRequest request) {
        super(retries, retryHttpCodes);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onRequestFailed(String error) {
        CameraUtils.logError("m", "onFailure: " + error);
        callback.onError(request.getApiKey(), new Exception(error));
    }

    @Override
    public void onSuccess(Object o) {
        EnrollPartnerCameraRestResponse response = (EnrollPartnerCameraRestResponse) o;
        // An ApiException thrown while the response is built is caught here and reported the way
        // onApiError reports one. In that case callback.onResponse is never called.
        try {
            request.getApiKey();
            callback.onResponse(DataMatrixEncoder.toEnrollResponse(response));
        } catch (ApiException e) {
            CameraUtils.logDebug("m", e.getMessage());
            callback.onSuccess(request.getApiKey(), e);
        }
    }

    @Override
    public void onApiError(ApiException e) {
        android.support.v4.media.a_2.k("onApiException: ", e, "m");
        callback.onSuccess(request.getApiKey(), e);
    }
}
