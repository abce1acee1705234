/*
 * Forwards the outcome of a get awareness events request to SubscriptionManager, publishing
 * failures and exceptions under the stored model's API key.
 */
package app.events3;

import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import app.error.ApiException;
import app.events.StatusResponse;
import subscription.SubscriptionManager;
import app.camera.util.CameraUtils;

/**
 * Publishes the results of the awareness events request.
 */
public class AwarenessEventsCallback implements ResponseCallback {
    public final BaseRequestModel model;

    public AwarenessEventsCallback(EventsDataManager eventsDataManager, BaseRequestModel model)
    {
        this.model = model;
    }

    @Override
    public void onSuccess(int i, ApiException apiException) {
        CameraUtils.logInfo("EventsDataManager", "getAwarenessEvents: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(model.getApiKey(), apiException);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug("EventsDataManager", "onDataReceived: getAwarenessEvents");
        // The cast assumes every response routed here is a StatusResponse; any other subtype
        // throws ClassCastException before anything is published.
        StatusResponse response = (StatusResponse) baseResponseModel;
        SubscriptionManager.INSTANCE.publishResponse(response);
    }

    @Override
    public void onError(int i, Exception e) {
        SubscriptionManager.INSTANCE.publishException(model.getApiKey(), e);
    }
}
