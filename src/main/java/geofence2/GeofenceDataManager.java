/*
 * Lazily created singleton that routes geofence requests by their API key. Key 42 saves a geofence
 * directly. Key 43 casts the request to a list request and runs a sync task through a network call
 * that retries. Key 50 first makes sure the cached user's push notification status is 2. If it is
 * not, the subscription is updated and the save happens from that callback; otherwise the save
 * happens at once. Any other key, and key 50 with no cached user info, does nothing.
 */
package geofence2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.camera.util.CameraUtils;
import app.network2.NetworkCall;
import app.push.PushSubscriptionController;
import app.request3.IntValueRequestModel;
import app.session2.CommonCache;
import geofence.GeofenceSaver;
import geofence.GeofenceSyncTask;
import geofence.map.GeofenceListRequest;
import locationsync.ApiRequestHandler;
import session.SessionManager;

public class GeofenceDataManager extends ApiRequestHandler {
    public static GeofenceDataManager instance;

    /**
     * The synchronized method and the class lock both guard creation, so concurrent first calls
     * build only one instance.
     */
    public static synchronized GeofenceDataManager getInstance() {
        GeofenceDataManager geofenceDataManager;
        synchronized (GeofenceDataManager.class) {
            if (instance == null) {
                instance = new GeofenceDataManager();
            }
            geofenceDataManager = instance;
        }
        return geofenceDataManager;
    }

    @Override
    public void handleRequest(BaseRequestModel baseRequestModel) {
        int apiKey = baseRequestModel.getApiKey();

        switch (apiKey) {
            case 42:
                GeofenceSaver.saveGeofence(baseRequestModel, new GeofenceInfoCallback(this, baseRequestModel));
                break;
            case 43:
                makeGeofenceArmingReminderRequest(baseRequestModel);
                break;
            case 50:
                if (CommonCache.getInstance().userInfo != null) {
                    // Status 2 is the value the update below requests. When the status is already
                    // 2, the subscription call is skipped and the geofence is saved straight away.
                    if (CommonCache.getInstance().userInfo.getPushNotificationStatus() != 2) {
                        CameraUtils.logDebug("GeofenceDataManager", "Making push notification request");
                        IntValueRequestModel intValueRequestModel = new IntValueRequestModel(2);
                        // The save runs in GeofenceUpdateCallback.onResponse after the
                        // subscription update succeeds. Returning here stops a second save on this
                        // path.
                        PushSubscriptionController.updatePushSubscription(intValueRequestModel, new GeofenceUpdateCallback(this, baseRequestModel, intValueRequestModel));
                        return;
                    }
                    GeofenceSaver.saveGeofence(baseRequestModel, new GeofenceSaveCallback(this, baseRequestModel));
                    return;
                }
                return;
        }

    }

    private void makeGeofenceArmingReminderRequest(BaseRequestModel baseRequestModel) {
        CameraUtils.logInfo("GeofenceDataManager", "Enter makeGeofenceArmingReminderRequest");
        // A key-43 request that is not a GeofenceListRequest throws ClassCastException here.
        GeofenceListRequest geofenceListRequest = (GeofenceListRequest) baseRequestModel;
        int defaultCode = GeofenceSaver.DEFAULT_CODE;
        // Both the retry count and the serial flag come from the request itself.
        new NetworkCall(geofenceListRequest.getmNumberOfRetries(), new GeofenceSyncTask(geofenceListRequest)).execute(geofenceListRequest.isSerial());
        CameraUtils.logInfo("ac.a", "Exit makeGeofenceRequest");
        CameraUtils.logInfo("GeofenceDataManager", "Exit makeGeofenceArmingReminderRequest");
    }
}
