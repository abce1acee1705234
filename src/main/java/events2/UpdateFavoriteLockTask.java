/*
 * Sets the locked state of one event record through the SOAP client and reports the outcome to a
 * ResponseCallback. performRequest makes the blocking call. The three callback methods then
 * forward success, failure and errors reported by the server, using model's api key on failure.
 */
package events2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.events.UpdateFavoriteEventRecordStateRequest;
import com.caldeto.tc2.core.data.model.response.events.UpdateEventRecordLockStateResponse;

import app.camera.util.CameraUtils;

import app.network2.NetworkCall;

import app.events4.AppConfig;

import app.error.ApiException;
import app.error.NoInternetException;

import callback.ResponseCallback;

/**
 * Task to update the favorite (locked) state of an event record.
 */

public class UpdateFavoriteLockTask implements NetworkCall.Callback2 {
    public final UpdateFavoriteEventRecordStateRequest request;
    public final ResponseCallback callback;
    public final BaseRequestModel model;

    public UpdateFavoriteLockTask(UpdateFavoriteEventRecordStateRequest request, ResponseCallback callback, BaseRequestModel model) {
        this.request = request;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public BaseResponseModel performRequest() throws Exception {
        // The call is made only when isConnectedOrDemo() returns true; otherwise
        // NoInternetException is thrown.
        if (NetworkCall.isConnectedOrDemo()) {
            CameraUtils.logDebug("b",
                    "UpdateFavoriteEventRecordStateRequest request : " + request);
            // The return value of the SOAP call is not inspected. Success is assumed once the call
            // returns, and any exception from it propagates out of performRequest.
            AppConfig.soapClient.UpdateFavoriteEventRecordState(request.getSessionID(), request.getFilterClass(),
                    request.getEventRecordId(), request.isLocked());
            // The response is constructed without arguments, so callers learn only that the call
            // succeeded, not the record id or the new state.
            return new UpdateEventRecordLockStateResponse();
        } else {
            throw new NoInternetException();
        }
    }

    @Override
    public void onSuccess(BaseResponseModel result) {
        CameraUtils.logInfo("b", "onPostSuccess");
        callback.onResponse(result);
    }

    @Override
    public void onFailure(Exception ex) {
        callback.onError(model.getApiKey(), ex);
    }

    /**
     * Errors reported by the server are passed to callback.onSuccess along with the exception.
     */
    @Override
    public void onApiFailure(ApiException apiException) {
        CameraUtils.logError("b", "onPostAPIFailure: " + apiException);
        callback.onSuccess(model.getApiKey(), apiException);
    }
}
