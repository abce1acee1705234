/*
 * Counts down one location's result in a sync-all run. A single outcome is published for the whole
 * run only when the handler's pendingCount reaches zero. Failures and exceptions set hadFailure,
 * and the last callback to arrive decides what is published.
 */
package locationsync;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.response.location.SyncAllLocationsResponse;

import callback.ResponseCallback;

import app.error.ApiException;

import subscription.SubscriptionManager;

import app.camera.util.CameraUtils;

public class SyncLocationCallback implements ResponseCallback {
    /**
     * Shared with every other callback of the same run; its counter and flag are the only
     * coordination between them.
     */
    public final LocationSyncHandler handler;
    public final BaseRequestModel mBaseRequest;

    public SyncLocationCallback(LocationSyncHandler handler, BaseRequestModel baseRequestModel) {
        this.handler = handler;
        this.mBaseRequest = baseRequestModel;
    }

    @Override // callback.ResponseCallback
    public void onSuccess(int apiKey, ApiException apiException) {
        LocationSyncHandler unused = LocationSyncHandler.instance;
        CameraUtils.logInfo("b", "Entered syncLocation: onApiFailure ");
        LocationSyncHandler handler = this.handler;
        // Decrements before checking: with pendingCount at 3, this call leaves 2 and publishes
        // nothing.
        int remaining = --handler.pendingCount;
        handler.hadFailure = true;
        if (remaining == 0) {
            // If this failure is the last result, it is published under the original request's
            // key.
            SubscriptionManager.INSTANCE.publishApiFailure(this.mBaseRequest.getApiKey(), apiException);
        }
    }

    @Override // callback.ResponseCallback
    public void onResponse(BaseResponseModel baseResponseModel) {
        LocationSyncHandler unused = LocationSyncHandler.instance;
        CameraUtils.logInfo("b", "Entered syncLocation: onDataReceived ");
        // The success event is a new SyncAllLocationsResponse, not the per-location response
        // received.
        SyncAllLocationsResponse syncAllLocationsResponse = new SyncAllLocationsResponse();
        LocationSyncHandler handler = this.handler;
        if (--handler.pendingCount == 0) {
            // If the last result succeeded but an earlier one failed, a generic Exception is
            // published under the aggregate response's key. For example, results fail, ok, ok take
            // pendingCount 3 to 2, 1 and 0, and then end here.
            if (handler.hadFailure) {
                SubscriptionManager.INSTANCE.publishException(syncAllLocationsResponse.getApiKey(), new Exception());
                return;
            }
            SubscriptionManager.INSTANCE.publishResponse(syncAllLocationsResponse);
        }
    }

    @Override // callback.ResponseCallback
    public void onError(int apiKey, Exception exc) {
        LocationSyncHandler unused = LocationSyncHandler.instance;
        CameraUtils.logInfo("b", "Entered syncLocation: onExceptionReceived ");
        LocationSyncHandler handler = this.handler;
        int remaining = --handler.pendingCount;
        handler.hadFailure = true;
        // Same countdown as the API-failure path; the exception is published only if this is the
        // last result.
        if (remaining == 0) {
            SubscriptionManager.INSTANCE.publishException(this.mBaseRequest.getApiKey(), exc);
        }
    }
}
