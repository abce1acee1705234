/*
 * Reports the result of a request that updates an event record's favorite state to
 * SubscriptionManager. Each ResponseCallback method logs a fixed message, then publishes an
 * exception, a response model or an API failure. Exceptions and API failures carry the API key of
 * the stored UpdateFavoriteEventRecordStateRequest, while responses pass through unchanged.
 */
package app.events3;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.events.UpdateFavoriteEventRecordStateRequest;

public class EventLockStateCallback implements ResponseCallback {
    public final UpdateFavoriteEventRecordStateRequest request;

    public EventLockStateCallback(EventsDataManager eventsDataManager, UpdateFavoriteEventRecordStateRequest updateFavoriteEventRecordStateRequest) {
        this.request = updateFavoriteEventRecordStateRequest;
    }

    @Override
    public void onError(int requestCode, Exception exc) {
        CameraUtils.logError("EventsDataManager", "Entered updateEventRecordLockState: onExceptionReceived ");
        subscription.SubscriptionManager.INSTANCE.publishException(this.request.getApiKey(), exc);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logInfo("EventsDataManager", "Entered updateEventRecordLockState: onDataReceived ");
        subscription.SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
    }

    @Override
    public void onSuccess(int requestCode, ApiException apiException) {
        CameraUtils.logError("EventsDataManager", "Entered updateEventRecordLockState: onApiFailure ");
        subscription.SubscriptionManager.INSTANCE.publishApiFailure(this.request.getApiKey(), apiException);
    }
}
