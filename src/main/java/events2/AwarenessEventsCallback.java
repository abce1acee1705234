/*
 * Handles the reply of the awareness events call and reports it through a ResponseCallback.
 * Failures use the api key of the ServerTimeRequest: a transport failure goes to onError with a
 * new Exception, and an API error goes to onSuccess with the ApiException. On success the
 * AwarenessEventHolder is reduced to a StatusResponse and passed to onResponse.
 */
package events2;

import app.network2.RetryCallback;

import app.camera.util.CameraUtils;

import app.events.StatusResponse;

import app.error.ApiException;

import data.response.AwarenessEventHolder;

import request.ServerTimeRequest;

import callback.ResponseCallback;

/**
 * AwarenessEventsCallback call back
 **/
public class AwarenessEventsCallback extends RetryCallback {
    public final ResponseCallback callback;
    public final ServerTimeRequest request;

    public AwarenessEventsCallback(int apiKey, int[] retryCodes, ResponseCallback callback, ServerTimeRequest request) {
        super(apiKey, retryCodes);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onRequestFailed(String errorMessage) {
        CameraUtils.logInfo("b", "GetAwarenessEvents Failure");
        callback.onError(request.getApiKey(), new Exception(errorMessage));
    }

    @Override
    public void onApiError(ApiException apiException) {
        CameraUtils.logInfo("b", "GetAwarenessEvents Failure");
        callback.onSuccess(request.getApiKey(), apiException);
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be an AwarenessEventHolder; any other type makes this cast throw
        // ClassCastException.
        AwarenessEventHolder awarenessEventHeader = (AwarenessEventHolder) result;
        CameraUtils.logInfo("b", "GetAwarenessEvents Success");
        // StatusResponse fields are reused as carriers: retryCount holds the unacknowledged count
        // and enabled holds the unacknowledged flag, so 3 unread events give retryCount 3.
        StatusResponse awarenessStatusEvent = new StatusResponse();
        // Only the count and the unacknowledged flag are copied into the response.
        awarenessStatusEvent.retryCount = awarenessEventHeader.getAwarenessEvent().getUnacknowledgedCount();
        awarenessStatusEvent.enabled = awarenessEventHeader.getAwarenessEvent().isUnacknowledged();
        callback.onResponse(awarenessStatusEvent);
    }
}
