/*
 * Relays the outcome of an event-type filter request to SubscriptionManager. Each ResponseCallback
 * method logs a fixed message, then publishes an exception, a response model or an API failure.
 * Exceptions and API failures are keyed by the stored request's API key, and responses are
 * published unchanged.
 */
package app.events3;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.events.EventTypeFilterRequest;

public class EventsFilterCallback implements ResponseCallback {
    public final EventTypeFilterRequest request;

    public EventsFilterCallback(EventsDataManager eventsDataManager, EventTypeFilterRequest eventTypeFilterRequest) {
        this.request = eventTypeFilterRequest;
    }

    @Override
    public void onError(int requestCode, Exception exc) {
        CameraUtils.logError("EventsDataManager", "Entered getEventsFilter: onExceptionReceived ");
        subscription.SubscriptionManager.INSTANCE.publishException(this.request.getApiKey(), exc);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logInfo("EventsDataManager", "Entered getEventsFilter: onDataReceived ");
        subscription.SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
    }

    @Override
    public void onSuccess(int requestCode, ApiException apiException) {
        CameraUtils.logError("EventsDataManager", "Entered getEventsFilter: onApiFailure ");
        subscription.SubscriptionManager.INSTANCE.publishApiFailure(this.request.getApiKey(), apiException);
    }
}
