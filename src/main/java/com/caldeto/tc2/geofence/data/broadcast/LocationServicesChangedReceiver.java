/*
 * Keeps the "geofence_configured" flag in the "geofence_registered" preferences in step with
 * location availability. When providers change and location is on, geofences are registered once
 * and the flag is set. Any other case clears the flag, so registration runs again the next time
 * location is switched back on.
 */
package com.caldeto.tc2.geofence.data.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Objects;

import app.location2.GeofenceManager;

import app.camera.util.CameraUtils;

public class LocationServicesChangedReceiver extends BroadcastReceiver {

    public final String logTag = "LocationServicesChangedReceiver";

    public LocationServicesChangedReceiver() {

    }
    @Override
    public void onReceive(Context context, Intent intent) {
        CameraUtils.logInfo(logTag, "Intent action is " + intent.getAction());
        String action = intent.getAction();
        // A broadcast without an action throws here, before any preference is read.
        Objects.requireNonNull(action);
        if (action.equals("android.location.PROVIDERS_CHANGED") && GeofenceManager.isLocationEnabled(context)) {

                    String geofenceConfig = "geofence_configured";
                    boolean isGeofenceConfigured = context.getSharedPreferences("geofence_registered", Context.MODE_PRIVATE).getBoolean(geofenceConfig, false);

                    // Registration happens only when the flag is false, which gives one
                    // registration per period in which location stays enabled.
                    if(!isGeofenceConfigured) {
                        CameraUtils.logInfo(logTag, "Registering geofence:....");

                        SharedPreferences sharedPrefs = context.getSharedPreferences("geofence_registered", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPrefs.edit();
                        editor.putBoolean(geofenceConfig,true);
                        // apply writes to disk in the background, but the in-memory preferences
                        // change at once, so the next broadcast already sees true.
                        editor.apply();

                        GeofenceManager.registerGeofences(context);
                    } else {
                        CameraUtils.logInfo(logTag, "Already Regisred...");
                    }
        } else { // location disabled or another action: mark geofences as not configured

                    CameraUtils.logInfo(logTag, "Service not enabled....");
                    // Also reached for actions other than a provider change, and each of them
                    // clears the flag.
                    SharedPreferences sharedPrefs = context.getSharedPreferences("geofence_registered", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPrefs.edit();
                    editor.putBoolean("geofence_configured",false);
                    editor.apply();

        }
    }
}
