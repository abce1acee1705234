/*
 * Relays the outcome of an acknowledge-all awareness events request to subscribers through
 * SubscriptionManager. Response models are published as received, while failures and exceptions
 * are published under the request's API key.
 */
package app.events3;

import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.events.AcknowledgeAllEventsRequest;
import app.error.ApiException;
import subscription.SubscriptionManager;
import app.camera.util.CameraUtils;

public class AcknowledgeAllCallback implements ResponseCallback {

    /**
     * Kept only so that failures and exceptions can be published under this request's API key.
     */
    public final AcknowledgeAllEventsRequest request;

    public AcknowledgeAllCallback(EventsDataManager eventsDataManager,
                                  AcknowledgeAllEventsRequest model) {
        this.request = model;
    }

    @Override
    public void onSuccess(int resultCode, ApiException mApiException) {
        CameraUtils.logError("EventsDataManager", "Entered putAcknowledgeAllAwarenessEvents: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(request.getApiKey(), mApiException);
    }

    @Override
    public void onResponse(BaseResponseModel responseModel) {
        CameraUtils.logInfo("EventsDataManager", "Entered putAcknowledgeAllAwarenessEvents: onDataReceived ");
        SubscriptionManager.INSTANCE.publishResponse(responseModel);
    }

    @Override
    public void onError(int resultCode, Exception mExceptionReceived) {
        CameraUtils.logError("EventsDataManager", "Entered putAcknowledgeAllAwarenessEvents: onExceptionReceived ");
        SubscriptionManager.INSTANCE.publishException(request.getApiKey(), mExceptionReceived);
    }
}
