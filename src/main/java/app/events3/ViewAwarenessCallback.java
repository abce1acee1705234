/*
 * Relays the outcome of a view awareness event request to SubscriptionManager. Responses are
 * published as received, while API failures and exceptions are published under the API key of the
 * request captured at construction.
 */
package app.events3;

import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.events.ViewAwarenessEventRequest;
import app.error.ApiException;
import subscription.SubscriptionManager;
import app.camera.util.CameraUtils;

public class ViewAwarenessCallback implements ResponseCallback {
    public final ViewAwarenessEventRequest request;

    public ViewAwarenessCallback(EventsDataManager eventsDataManager, ViewAwarenessEventRequest model) {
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
