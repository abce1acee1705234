/*
 * Completes an events fetch by storing the events response in a caller-supplied
 * EventsResponseModel and publishing that holder to SubscriptionManager instead of the raw
 * response.
 */
package app.home;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.response.events.EventsResponse;
import data.response.EventsResponseModel;
import subscription.SubscriptionManager;

public class EventsDataCallback implements ResponseCallback {
    public final EventsResponseModel holder;
    public final BaseRequestModel request;

    /**
     * The manager argument is accepted but not kept; only the holder and the request are stored.
     */
    public EventsDataCallback(final HomeDataManager homeDMgr, EventsResponseModel dataModel, BaseRequestModel request) {
        holder = dataModel;
        this.request = request;
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug("HomeDataManager","onDataReceived: getEvents");
        // The cast assumes the loader returned an EventsResponse; any other model type throws
        // ClassCastException here, before anything is published.
        holder.eventsResponse = (EventsResponse) baseResponseModel;
        SubscriptionManager.INSTANCE.publishResponse(holder);
    }

    @Override
    public void onSuccess(int i, ApiException ex) {
        CameraUtils.logInfo("HomeDataManager", "getEvents: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(request.getApiKey(),ex);
    }

    @Override
    public void onError(int i, Exception e) {
        // Exceptions are keyed by the holder's own api key, whereas API failures above use the
        // original request's key.
        SubscriptionManager.INSTANCE.publishException(holder.getApiKey(),e);
    }
}
