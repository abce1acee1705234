/*
 * When the timer fires, the task posts an empty message with what 0 to the fragment's
 * progressTimeoutHandler. The message is then handled on that handler's thread, not the timer's.
 */
package com.caldeto.tc2.geofence.view;

import java.util.TimerTask;

public class MessageTimerTask extends TimerTask {
    public final GeofenceMapFragment mapFragment;

    public MessageTimerTask(GeofenceMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void run() {
        this.mapFragment.progressTimeoutHandler.sendEmptyMessage(0);
    }
}
