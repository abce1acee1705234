/*
 * Response callback for a geofence save that logs each outcome and republishes it through
 * SubscriptionManager. Failures and exceptions are published under the original request's API key.
 * A successful response is retagged with key 50 before it is published.
 */
package geofence2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import subscription.SubscriptionManager;

public class GeofenceSaveCallback implements ResponseCallback {
    public final BaseRequestModel request;

    public GeofenceSaveCallback(GeofenceDataManager geofenceDataManager, BaseRequestModel baseRequestModel) {
        this.request = baseRequestModel;
    }

    // Called when the API reports a failure.
    @Override
    public void onSuccess(int i, ApiException apiException) {
        CameraUtils.logInfo("GeofenceDataManager", "saveGeofenceData: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(this.request.getApiKey(), apiException);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug("GeofenceDataManager", "saveGeofenceData onDataReceived: ");
        // The response is published under key 50, whatever key the response model carried before.
        baseResponseModel.setApiKey(50);
        SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
    }

    @Override
    public void onError(int i, Exception exc) {
        CameraUtils.logDebug("GeofenceDataManager", "saveGeofenceData onExceptionReceived: ");
        SubscriptionManager.INSTANCE.publishException(this.request.getApiKey(), exc);
    }
}
