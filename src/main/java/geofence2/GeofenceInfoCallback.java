/*
 * Relays each outcome of a geofence save to SubscriptionManager, so that anyone subscribed to the
 * request's API key hears of it. Responses, API failures and exceptions each get a log line and
 * then the matching publish call.
 */
package geofence2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import subscription.SubscriptionManager;

/**
 * Publishes the outcome of a plain geofence save (one that needs no push subscription first) to
 * subscribers, every outcome under the request's own API key.
 */
public class GeofenceInfoCallback implements ResponseCallback {
    public final BaseRequestModel request;

    /**
     * The GeofenceDataManager argument is not stored; only the request is kept, and only for its
     * API key.
     */
    public GeofenceInfoCallback(GeofenceDataManager geofenceDataManager, BaseRequestModel baseRequestModel) {
        this.request = baseRequestModel;
    }

    /**
     * This is the API-error path: the ApiException is published as an API failure, and the int
     * argument is ignored.
     */
    @Override
    public void onSuccess(int i, ApiException apiException) {
        CameraUtils.logInfo("GeofenceDataManager", "saveGeofenceInfo: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(this.request.getApiKey(), apiException);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug("GeofenceDataManager", "saveGeofenceInfo onDataReceived: ");
        // The response is restamped with the request's key before it is published, so it reaches
        // that key's subscribers whatever key it carried.
        baseResponseModel.setApiKey(this.request.getApiKey());
        SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
    }

    @Override
    public void onError(int i, Exception exc) {
        CameraUtils.logDebug("GeofenceDataManager", "saveGeofenceInfo onExceptionReceived: ");
        SubscriptionManager.INSTANCE.publishException(this.request.getApiKey(), exc);
    }
}
