package com.caldeto.tc2.geofence.data.broadcast;

import ak.b_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;

import androidx.work.Data;

import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.Database;
import com.caldeto.tc2.geofence.data.GeofenceWorkManager;
import com.google.android.gms.internal.location.zzbh;

import geofence2.RegistrationManager;

import gt.j_2;

import h4.r_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.camera.util.CameraUtils;

import y3.p_2;

import z3.b0_2;

/**
 * Decodes a geofence event into a list of ids and always enqueues GeofenceWorkManager. For other
 * actions, errors or non-exit transitions the input is empty, and the worker finishes without
 * posting.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "GeofenceBroadcastReceiver";

    public static final int initialState;

    @Override
    public void onReceive(Context context, Intent intent) {
        CameraUtils.logDebug(TAG,"Receiver called");

        b0_2 workManager = b0_2.d(context.getApplicationContext());
        HashMap map = new HashMap();
        TimeUnit timeUnit;
        if (j_2.p1("android.location.GEOFENCE_RECEIVED",intent.getAction(), true)) {
            Database.initialize(AppContextHolder.instance.getContext());

            int errorCode = intent.getIntExtra("gms_error_code", -1);
            int transition = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1);
            // Play services transition codes: 1 is enter, 2 is exit, 4 is dwell. Anything else
            // becomes -1. Only exit (2) produces ids below.
            if (transition != 1 && transition != 2) {
                if (transition != 4) {
                    transition = -1;
                }
            }
            // Each entry is a byte[] holding one marshalled parcel. The position must be reset to
            // 0 after unmarshall, or reading starts at the end. recycle returns the parcel to the
            // pool.
            ArrayList list = (ArrayList) intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list");
            ArrayList<zzbh> geofences;
            if (list == null) {
                geofences = null;
            } else {
                // Each geofence arrives as a marshalled parcel
                geofences = new ArrayList<>(list.size());
                for (int i = 0, size = list.size(); i < size; i++) {
                    byte[] bytes = (byte[]) list.get(i);
                    Parcel parcel = Parcel.obtain();
                    parcel.unmarshall(bytes, 0, bytes.length);
                    parcel.setDataPosition(0);
                    zzbh geofence = zzbh.CREATOR.createFromParcel(parcel);
                    parcel.recycle();
                    geofences.add(geofence);
                }
            }
            Location triggeringLocation = (Location) intent.getParcelableExtra("com.google.android.location.intent.extra.triggering_location");
            // -1 is the default used when no error extra is present.
            if ((errorCode != -1 ?  1 : 0) != 0) {
                // handle geofence event failures
                if (errorCode == 1000) {
                    // Code 1000 is Play services' "geofence not available". The registered
                    // geofences are cleared and the emptied set is saved.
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
                     String[] geofence_ids = new String[geofences.size()];
                     int index1 = 0;
                     for (Object geofence : geofences) {
                         // This guard can only trip if the counter wraps past Integer.MAX_VALUE.
                         if (index1 < 0) {
                             CameraUtils.throwIndexOverflow();
                             throw null;
                         }

                         geofence_ids[index1] = ((b_2) geofence).a();

                         index1++;
                     }
                     map.put("geofence_ids", geofence_ids);
                }
            }

        }
        Data inputData = new Data(map);
        // Serialized only to run Data's size limit check. The returned bytes are not used.
        Data.toByteArrayInternal(inputData);
        p_2.a_2 builder = new y3.k_2.a_2(GeofenceWorkManager.class);
        timeUnit = TimeUnit.SECONDS;

            builder.a = true;
            r_2 workSpec = builder.c;
            workSpec.l = 2;
            // 30 s gives 30000 ms, which already lies inside the allowed range of 10000..18000000
            // ms (10 s to 5 h), so the clamp below leaves it unchanged.
            long backoffDelayDurationMillis = timeUnit.toMillis(30L);
            if (backoffDelayDurationMillis > 18000000L) {
                y3.j_2.e().h(r_2.u, "Backoff delay duration exceeds maximum value");
            }

            if (backoffDelayDurationMillis < 10000L) {
                y3.j_2.e().h(r_2.u, "Backoff delay duration less than minimum value");
            }

            if (backoffDelayDurationMillis < 10000L) {
                backoffDelayDurationMillis = 10000L;
            } else if (backoffDelayDurationMillis > 18000000L) {
                backoffDelayDurationMillis = 18000000L;
            }
            workSpec.m_2 = backoffDelayDurationMillis;
            builder.c.e = inputData;
            y3.k_2 workRequest = (y3.k_2) builder.a();
            Objects.requireNonNull(workManager);
            // Plain enqueue, not unique work, so every broadcast adds its own request. All of them
            // share the worker's static retry state.
            workManager.a(Collections.singletonList(workRequest));


    }

    static {
        initialState = 0;
    }
}
