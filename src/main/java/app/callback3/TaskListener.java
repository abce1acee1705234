package app.callback3;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import app.camera.util.CameraUtils;

/**
 * Success listener for a location task that also carries the location the caller already had.
 * kind 5: the last known location read after an update, logged next to the update's location.
 */
public final class TaskListener implements OnSuccessListener<Location> {
    public final Object target;
    public final Location current;
    public final int kind;

    public TaskListener(Object target, Location current, int kind) {
        this.target = target;
        this.current = current;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Location lastLocation) {
        CameraUtils.logDebug("h9.c", "onSuccess lastLocation - " + lastLocation + " : currentLocation - " + current);
    }
}
