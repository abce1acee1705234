/*
 * Turns a geofence broadcast into a one-time WorkManager job that runs GeofenceWorkManager. For
 * the "android.location.GEOFENCE_RECEIVED" action (case-insensitive), an error-free exit event
 * puts the triggering geofence request ids into the job input under "geofence_ids". Error 1000
 * instead clears the registered geofence list and saves it. Every broadcast, matching or not,
 * enqueues a job with linear 30 s backoff; when the input is empty, the worker ends at once with
 * Success.
 */
package com.caldeto.tc2.geofence.data.broadcast;

import com.google.android.gms.location.Geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.Database;
import com.caldeto.tc2.geofence.data.GeofenceWorkManager;
import com.google.android.gms.location.GeofencingEvent;

import geofence2.RegistrationManager;



import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.camera.util.CameraUtils;


import kotlin.text.StringsKt;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "GeofenceBroadcastReceiver";

    public static final int initialState;

    @Override
    public void onReceive(Context context, Intent intent) {
        CameraUtils.logDebug(TAG,"Receiver called");

        WorkManager workManager = WorkManager.getInstance(context.getApplicationContext());
        // Stays empty unless an exit event fills it, so the job's input can be empty.
        HashMap map = new HashMap();
        TimeUnit timeUnit;
        // Compared ignoring case, so a differently cased action still matches.
        if (StringsKt.equals("android.location.GEOFENCE_RECEIVED",intent.getAction(), true)) {
            // The database is set up from the held application context before
            // RegistrationManager's list is touched below.
            Database.initialize(AppContextHolder.instance.getContext());

            GeofencingEvent event = GeofencingEvent.fromIntent(intent);
            // -1 stands for "no error" below, as the error extra's default.
            int errorCode = event.hasError() ? event.getErrorCode() : -1;
            // Play services transition codes: 1 is enter, 2 is exit, 4 is dwell; anything else is
            // -1. Only exit (2) produces ids below.
            int transition = event.getGeofenceTransition();
            List<Geofence> geofences = event.getTriggeringGeofences();
            Location triggeringLocation = event.getTriggeringLocation();
            if ((errorCode != -1 ?  1 : 0) != 0) {
                // handle geofence event failures
                if (errorCode == 1000) {
                    // 1000 is Play services' GEOFENCE_NOT_AVAILABLE. The in-memory list is emptied
                    // and then saved, so the stored copy is emptied as well.
                    CameraUtils.logDebug("GeofenceWorkManager", "Geofence Not Available received, clearing out geofences from database");
                    RegistrationManager registrationManager = RegistrationManager.instance;
                    Objects.requireNonNull(registrationManager);
                    RegistrationManager.registeredGeofences.clear();
                    registrationManager.saveGeofences();
                }
                CameraUtils.logError("GeofenceWorkManager", "Event has error");
            } else {
                // NOT error, proceed, check transition type
                if (2 == transition) {
                     // The array is sized to the triggering list, so each slot gets exactly one
                     // request id, in list order.
                     String[] geofence_ids = new String[geofences.size()];
                     int index1 = 0;
                     for (Object geofence : geofences) {
                         if (index1 < 0) {
                             CameraUtils.throwIndexOverflow();
                             throw null;
                         }

                         geofence_ids[index1] = ((Geofence) geofence).getRequestId();

                         index1++;
                     }
                     // The key must match the one GeofenceWorkManager reads; Data accepts String
                     // arrays as values.
                     map.put("geofence_ids", geofence_ids);
                }
            }

        }
        Data inputData = new Data(map);
        inputData.toByteArray();
        // The worker class is the only link to GeofenceWorkManager; the ids travel only through
        // the input data.
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(GeofenceWorkManager.class);
        timeUnit = TimeUnit.SECONDS;

            // 30 s gives 30000 ms, which already lies inside the allowed range of 10000..18000000
            // ms (10 s to 5 h), so WorkManager's clamp leaves it unchanged.
            builder.setBackoffCriteria(BackoffPolicy.LINEAR, 30L, timeUnit);
            builder.setInputData(inputData);
            OneTimeWorkRequest workRequest = builder.build();
            Objects.requireNonNull(workManager);
            // Each broadcast enqueues a new, separate request rather than unique work, so several
            // jobs can overlap and share the worker's static retry state and cache.
            workManager.enqueue(Collections.singletonList(workRequest));


    }

    static {
        initialState = 0;
    }
}
