/*
 * Tracks saved geofence locations by id, using static maps shared by every instance and
 * per-instance records of what changed. addRegistration adds or replaces enabled locations in both
 * the shared map and the instance's change array. For a disabled location whose id is known, it
 * records the name as removed. removeRegistration drops a name and its id from the shared maps and
 * records the name. clear resets only the per-instance records, never the static maps, and
 * saveGeofences persists the shared map as JSON preferences.
 */
package geofence2;

import android.annotation.SuppressLint;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.HashMap;

import app.camera.util.CameraUtils;
import geofence.map.SavedLocation;

public class RegistrationManager {
    public static final RegistrationManager instance = new RegistrationManager();
    @SuppressLint({"UseSparseArrays"})
    public static final HashMap<Long, SavedLocation> registrationsById = new HashMap<>();
    /**
     * Maps a location name to its id. An entry is added only when an id is first registered, not
     * when an existing id's location is replaced.
     */
    public static final HashMap<String, Long> idsByKey = new HashMap<>();

    /**
     * The registered geofences by id, the same map as registrationsById.
     */
    public static final HashMap<Long, SavedLocation> registeredGeofences = registrationsById;
    /**
     * Locations added or changed since the last clear. getRegistrations hands this array out only
     * when it is non-empty.
     */
    public final LongSparseArray<SavedLocation> registrationArray = new LongSparseArray<>();
    /**
     * Names recorded as removed since the last clear. It may hold duplicates, since every removal
     * call and every disabled known location appends.
     */
    public final ArrayList<String> removedKeys = new ArrayList<>();

    /**
     * Returns 0 for an unknown name, so callers cannot tell it apart from a real id of 0.
     */
    public static long getIdForKey(String str) {
        if (idsByKey.containsKey(str)) {
            return idsByKey.get(str).longValue();
        }
        return 0;
    }

    public void clear() {
        this.registrationArray.clear();
        this.removedKeys.clear();
    }

    public void addRegistration(long j, SavedLocation savedLocation) {
        StringBuilder sb = new StringBuilder();
        sb.append("add --> ");
        sb.append(j);
        sb.append(" : ");
        sb.append(savedLocation.name);
        sb.append(" : ");
        CameraUtils.logDebug("a", sb.append(savedLocation.enabled).toString());
        if (savedLocation.enabled) {
            // A new id, or an id with no stored location, is inserted into all three collections.
            // The "" + name concatenation turns a null name into the key "null".
            if (registrationsById.size() <= 0 || getRegistration(j) == null) {
                CameraUtils.logDebug("a", "mRegistrationList --> " + j + " : " + savedLocation.name + " : " + savedLocation.enabled);
                this.registrationArray.put(j, savedLocation);
                registrationsById.put(j, savedLocation);
                idsByKey.put("" + savedLocation.name, j);
            } else if (!getRegistration(j).equals(savedLocation)) {
                CameraUtils.logDebug("a", "updateRegistration --> " + j + " : " + savedLocation.name + " : " + savedLocation.enabled);
                this.registrationArray.put(j, savedLocation);
                registrationsById.put(j, savedLocation);
            }
        } else if (registrationsById.containsKey(j)) {
            this.removedKeys.add(savedLocation.name);
        }
    }

    public void removeRegistration(String str) {
        if (registrationsById.size() > 0 && idsByKey.containsKey(str)) {
            Long l = idsByKey.get(str);
            idsByKey.remove(str);
            if (getRegistration(l) != null) {
                registrationsById.remove(l);
            }
        }
        // The name is recorded even when it was never registered or the shared maps were empty.
        this.removedKeys.add(str);
    }

    public LongSparseArray<SavedLocation> getRegistrations() {
        if (this.registrationArray.size() > 0) {
            return this.registrationArray;
        }
        // Callers get null rather than an empty array.
        return null;
    }

    public final SavedLocation getRegistration(Long l) {
        return registrationsById.get(l);
    }

    /**
     * Writes the registered geofences to the "geofence_pref" store that
     * PreferencesUtils.getGeofenceData reads, one JSON entry per id, replacing what was there.
     */
    public void saveGeofences() {
        android.content.Context context = com.caldeto.tc2.core.utils.AppContextHolder.instance.getContext();
        // Clearing first drops stored entries for ids that are no longer registered.
        com.caldeto.tc2.core.utils.PreferencesUtils.clearPreferences("geofence_pref", context);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        for (java.util.Map.Entry<Long, SavedLocation> entry : registeredGeofences.entrySet()) {
            com.caldeto.tc2.core.utils.PreferencesUtils.putStringInNamedPreferences("geofence_pref",
                    "" + entry.getKey(), gson.toJson(entry.getValue()), context);
        }
    }
}
