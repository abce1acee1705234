/*
 * Re-registers the app's geofences through GeofenceManager for every broadcast it receives; the
 * action is logged but never checked, so any delivered action triggers registration.
 */
package com.caldeto.tc2.geofence.data.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.location2.GeofenceManager;

import app.camera.util.CameraUtils;

public class DeviceRebootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        CameraUtils.logDebug("DeviceRebootReceiver",
                "DeviceRebootReceiver onReceive = " + intent.getAction());
        GeofenceManager.registerGeofences(context);
    }
}
