/*
 * Turns the three outcomes of the acknowledge-all-events call into ResponseCallback calls. A
 * transport failure becomes onError with the message wrapped in a new Exception, an API error goes
 * to onSuccess together with the ApiException, and success sends a new, empty
 * AcknowledgeAllEventsResponse to onResponse. The request is kept only to supply the api key on
 * the two failure paths.
 */
package events2;

import com.caldeto.tc2.core.data.model.request.events.AcknowledgeAllEventsRequest;
import com.caldeto.tc2.core.data.model.response.events.AcknowledgeAllEventsResponse;

import app.network2.RetryCallback;

import app.camera.util.CameraUtils;

import app.error.ApiException;

import callback.ResponseCallback;

/**
 * AcknowledgeAllEventsRequest call back
 **/
public class AcknowledgeAllEventsCallback extends RetryCallback {
    public final ResponseCallback callback;
    public final AcknowledgeAllEventsRequest request;

    /**
     * apiKey and retryCodes go to RetryCallback unchanged; the failure paths report
     * request.getApiKey(), not this apiKey.
     */
    public AcknowledgeAllEventsCallback(int apiKey, int[] retryCodes, ResponseCallback callback, AcknowledgeAllEventsRequest request) {
        super(apiKey, retryCodes);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onRequestFailed(String errorMessage) {
        CameraUtils.logDebug("b", "putAcknowledgeAllEvents Failure");
        callback.onError(request.getApiKey(), new Exception(errorMessage));
    }

    @Override
    public void onApiError(ApiException apiException) {
        CameraUtils.logDebug("b", "putAcknowledgeAllEvents Failure");
        callback.onSuccess(request.getApiKey(), apiException);
    }

    @Override
    public void onSuccess(Object result) {
        CameraUtils.logDebug("b", "putAcknowledgeAllEvents Success");
        callback.onResponse(new AcknowledgeAllEventsResponse());
    }
}
