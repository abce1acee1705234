/*
 * Relays the outcome of an event-data request to SubscriptionManager. Each ResponseCallback method
 * logs a fixed message, then publishes an exception, a response model or an API failure.
 * Exceptions and API failures are tagged with the API key of the request held since construction,
 * while responses are published unchanged.
 */
package app.events3;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.events.EventRequest;

public class EventDataCallback implements ResponseCallback {
    public final EventRequest request;

    public EventDataCallback(EventsDataManager eventsDataManager, EventRequest eventRequest) {
        this.request = eventRequest;
    }

    @Override
    public void onError(int requestCode, Exception exc) {
        CameraUtils.logError("EventsDataManager", "Entered getEventData: onExceptionReceived ");
        subscription.SubscriptionManager.INSTANCE.publishException(this.request.getApiKey(), exc);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logInfo("EventsDataManager", "Entered getEventData: onDataReceived ");
        subscription.SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
    }

    @Override
    public void onSuccess(int requestCode, ApiException apiException) {
        CameraUtils.logError("EventsDataManager", "Entered getEventData: onApiFailure ");
        subscription.SubscriptionManager.INSTANCE.publishApiFailure(this.request.getApiKey(), apiException);
    }
}
