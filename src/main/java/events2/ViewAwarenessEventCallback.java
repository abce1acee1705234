/*
 * Reports the outcome of marking an awareness event as viewed to a ResponseCallback. A transport
 * failure becomes onError with the message in a new Exception, and an API error goes to onSuccess
 * with the ApiException; both use the request's api key.
 */
package events2;

import com.caldeto.tc2.core.data.model.request.events.ViewAwarenessEventRequest;
import com.caldeto.tc2.core.data.model.response.events.ViewAwarenessEventResponse;

import app.network2.RetryCallback;

import app.camera.util.CameraUtils;

import app.error.ApiException;

import callback.ResponseCallback;

/**
 * ViewAwarenessEventRequest callback
 **/
public class ViewAwarenessEventCallback extends RetryCallback {
    public final ResponseCallback callback;
    public final ViewAwarenessEventRequest request;

    public ViewAwarenessEventCallback(int apiKey, int[] retryCodes, ResponseCallback callback, ViewAwarenessEventRequest request) {
        super(apiKey, retryCodes);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onRequestFailed(String errorMessage) {
        CameraUtils.logDebug("b", "view Awareness event Failure");
        callback.onError(request.getApiKey(), new Exception(errorMessage));
    }

    @Override
    public void onApiError(ApiException apiException) {
        CameraUtils.logDebug("b", "view Awareness event Failure");
        callback.onSuccess(request.getApiKey(), apiException);
    }

    @Override
    public void onSuccess(Object result) {
        CameraUtils.logDebug("b", "view Awareness event Success");
        // The result object is ignored. The response is built from the request's event record id,
        // so the listener can tell which event was viewed.
        callback.onResponse(new ViewAwarenessEventResponse(request.getEventRecordId()));
    }
}
