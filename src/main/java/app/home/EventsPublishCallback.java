/*
 * Publishes an events response directly to SubscriptionManager and reports failures and exceptions
 * under the api key of the request it was created for, ignoring the key passed to each callback.
 */
package app.home;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.response.events.EventsResponse;
import subscription.SubscriptionManager;

public class EventsPublishCallback implements ResponseCallback {
    public final BaseRequestModel request;

    /**
     * The HomeDataManager argument is ignored; only the request is kept, for its api key.
     */
    public EventsPublishCallback(HomeDataManager homeDataManager, BaseRequestModel request) {
        this.request = request;
    }

    @Override
    public void onSuccess(int i, ApiException ex) {
        CameraUtils.logInfo("HomeDataManager", "getEvents: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(request.getApiKey(),ex);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug("HomeDataManager","onDataReceived: getEvents");
        // Unlike EventsDataCallback, no holder is filled: the response itself is cast to
        // EventsResponse and published, so any other response type throws ClassCastException.
        SubscriptionManager.INSTANCE.publishResponse((EventsResponse) baseResponseModel);
    }

    @Override
    public void onError(int i, Exception e) {
        SubscriptionManager.INSTANCE.publishException(request.getApiKey(),e);
    }
}
