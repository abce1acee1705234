package callbacks;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import app.camera.util.CameraUtils;

/**
 * Success side of the location settings check: the device settings already satisfy the
 * high-accuracy request, so nothing has to be resolved and the result is only logged.
 */
public enum LocationSettingsCallbacks implements OnSuccessListener<LocationSettingsResponse> {
    ON_SUCCESS;

    @Override
    public void onSuccess(LocationSettingsResponse response) {
        CameraUtils.logDebug("l9.d", "checkLocationSettings: location settings satisfied");
    }
}
