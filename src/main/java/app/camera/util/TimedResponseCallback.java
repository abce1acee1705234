/*
 * Wraps a successful ApiResult, together with the session's current location id, in a
 * ResponseWithTimestamp for the ResponseCallback. API errors and request failures are reported
 * under the SnapshotRequest's API key.
 */
package app.camera.util;

import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import app.error.ApiException;
import callback.ResponseCallback;
import data.response.ResponseWithTimestamp;
import request.SnapshotRequest;
import session.SessionManager;

public class TimedResponseCallback extends RetryCallback {

    public final SnapshotRequest request;
    public final ResponseCallback callback;

    @Override
    public void onSuccess(Object result){
        // The location id is read from SessionManager when the result arrives, not when the
        // request was made, so a location change in between shows up here.
        long locationId = SessionManager.getLocationId();
        callback.onResponse(new ResponseWithTimestamp((ApiResult) result, locationId));
    }

    /**
     * Unlike the sibling callbacks, this constructor takes the request before the callback.
     */
    public TimedResponseCallback(int numRetries, int[] retryErrors, SnapshotRequest request, ResponseCallback callback) {
        super(numRetries, retryErrors);
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onApiError(ApiException e){
        callback.onApiError(request.getApiKey(), e);
    }

    @Override
    public void onRequestFailed(String message){
        androidx.activity.h_2.j(message, callback, request.getApiKey());
    }
}
