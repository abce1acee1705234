package com.caldeto.tc2.core.utils;

import android.content.Context;
import android.util.LongSparseArray;

import geofence.map.SavedLocation;
import geofence2.RegistrationManager;

/**
 * Brings what the app keeps on the device back into memory when a broadcast starts the process
 * without the app: the registered geofences stored in "geofence_pref", so that their ids can be
 * looked up by name again.
 */
public final class Database {

    private Database() {
    }

    /**
     * Does nothing when geofences are already registered in this process.
     */
    public static void initialize(Context context) {
        if (context == null || !RegistrationManager.registrationsById.isEmpty()) {
            return;
        }
        LongSparseArray<SavedLocation> stored = PreferencesUtils.getGeofenceData(context);
        for (int i = 0; i < stored.size(); i++) {
            RegistrationManager.instance.addRegistration(stored.keyAt(i), stored.valueAt(i));
        }
    }
}
