/*
 * Forwards the outcome of a sync-status request to SubscriptionManager. API failures and
 * exceptions are logged at error level and published under the stored request's API key, not the
 * key passed in. Responses are logged at info level and published unchanged.
 */
package locationsync;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

import callback.ResponseCallback;

import app.error.ApiException;

import subscription.SubscriptionManager;

import app.camera.util.CameraUtils;

public class GetSyncStatusCallback implements ResponseCallback {
    /**
     * Supplies the API key for failure and exception events.
     */
    public final BaseRequestModel mBaseRequest;

    public GetSyncStatusCallback(LocationSyncHandler handler, BaseRequestModel baseRequestModel) {
        this.mBaseRequest = baseRequestModel;
    }

    @Override // callback.ResponseCallback
    public void onSuccess(int apiKey, ApiException apiException) {
        LocationSyncHandler unused = LocationSyncHandler.instance;
        CameraUtils.logError("b", "Entered getSyncStatus: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(this.mBaseRequest.getApiKey(), apiException);
    }

    @Override // callback.ResponseCallback
    public void onResponse(BaseResponseModel baseResponseModel) {
        LocationSyncHandler unused = LocationSyncHandler.instance;
        CameraUtils.logInfo("b", "Entered getSyncStatus: onDataReceived ");
        SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
    }

    @Override // callback.ResponseCallback
    public void onError(int apiKey, Exception exc) {
        LocationSyncHandler unused = LocationSyncHandler.instance;
        CameraUtils.logError("b", "Entered getSyncStatus: onExceptionReceived ");
        // Publishes under the request's key so the event matches what the caller asked for.
        SubscriptionManager.INSTANCE.publishException(this.mBaseRequest.getApiKey(), exc);
    }
}
