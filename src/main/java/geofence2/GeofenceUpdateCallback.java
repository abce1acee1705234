/*
 * Callback for the push subscription update that GeofenceDataManager sends before saving a key-50
 * geofence. On success it chains into the geofence save with a GeofenceSaveCallback, so the save's
 * outcome is published from there. On a failure or an exception, the save is skipped. The error is
 * then published under the update request's API key, not the geofence request's.
 */
package geofence2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.request3.IntValueRequestModel;
import callback.ResponseCallback;
import geofence.GeofenceSaver;
import subscription.SubscriptionManager;

public class GeofenceUpdateCallback implements ResponseCallback {
    public final GeofenceDataManager dataManager;
    public final BaseRequestModel request;
    /**
     * This is the push update request. Its API key tags the errors published from this callback.
     */
    public final IntValueRequestModel requestData;

    public GeofenceUpdateCallback(GeofenceDataManager dataManager, BaseRequestModel baseRequestModel, IntValueRequestModel intValueRequestModel) {
        this.dataManager = dataManager;
        this.request = baseRequestModel;
        this.requestData = intValueRequestModel;
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug("GeofenceDataManager", "onDataReceived  updatePushNotificationStatus ");
        // The save reuses the original geofence request, so its own errors are published under
        // that request's key.
        GeofenceSaver.saveGeofence(this.request, new GeofenceSaveCallback(this.dataManager, this.request));
    }

    // Called when the API reports a failure.
    @Override
    public void onSuccess(int i, ApiException apiException) {
        CameraUtils.logError("GeofenceDataManager", "Entered updatePushNotificationStatus: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(this.requestData.getApiKey(), apiException);
    }

    @Override
    public void onError(int i, Exception exc) {
        CameraUtils.logError("GeofenceDataManager", "Entered updatePushNotificationStatus: onExceptionReceived ");
        SubscriptionManager.INSTANCE.publishException(this.requestData.getApiKey(), exc);
    }
}
