package app.callback2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.caldeto.tc2.automation.common.view.AutomationNoDeviceFragment;

/**
 * Routes an answer to the screen that asked for it: the action number says which screen's answer
 * it is and owner is that screen.
 */
public final class ActionRouter implements ActivityResultCallback<ActivityResult>, com.google.android.gms.tasks.OnSuccessListener<Object> {
    public final Object owner;
    public final int action;

    public ActionRouter(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (action) {
            case 1:
                // Back from adding devices: the device list is shown again once the screen resumes.
                ((AutomationNoDeviceFragment) owner).pendingShow = true;
                break;
            default:
                throw new UnsupportedOperationException("No result action " + action);
        }
    }

    /**
     * Success of a location task: 3 is the last known location asked for by a LocationProducer,
     * 4 is the geofences added by GeofenceManager, which are then stored.
     */
    @Override
    public void onSuccess(Object result) {
        switch (action) {
            case 3:
                ((app.location.LocationProducer) owner).lastLocation = (android.location.Location) result;
                app.camera.util.CameraUtils.logDebug("h9.c", "getLastLocation: mLastKnownLocation = " + result);
                break;
            case 4:
                app.camera.util.CameraUtils.logInfo("a", "onResult of Geofence Add to GoogleApiClient callback with status: Success");
                geofence2.RegistrationManager.instance.saveGeofences();
                break;
            default:
                throw new UnsupportedOperationException("No success action " + action);
        }
    }
}
