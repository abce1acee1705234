/*
 * Static helpers for location-based geofencing. registerGeofences drives the main path: it clears
 * the RegistrationManager singleton, drops registrations that no longer match the session's
 * locations, copies every geofence saved in preferences into the manager's registrationArray, and
 * then starts app.geofence.GeofenceManager and has it register. The other methods check the
 * conditions this depends on, namely Play services, the GPS provider, fine-location permission and
 * the device location settings, and they read the last known position and per-location preference
 * values.
 */
package app.location2;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.LongSparseArray;

import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.Objects;

import app.camera.util.CameraUtils;


import callbacks.LocationSettingsCallbacks;
import geofence2.RegistrationManager;
import geofence.map.SavedLocation;
import app.ime.CallbackDispatcher;
import session.SessionManager;

public class GeofenceManager {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Unregister any previously registered geofences that are now stale.
     */
    public static void unregisterStaleGeofences(Context context) {

        // Walks the geofences saved in preferences and compares their ids with
        // SessionManager.getLocations(). For example, with saved ids 5 and 7 and only 7 in the
        // session, 5 is removed from RegistrationManager by its name, while 7 is dropped from
        // registrationArray only if registrationsById holds 7 and the stored entry equals the
        // saved one.
        LongSparseArray<SavedLocation> persistGeofenceList = PreferencesUtils.getGeofenceData(context);
        int sizeMap = persistGeofenceList.size();
        boolean isRegisteredMapValid = (RegistrationManager.registrationsById != null && RegistrationManager.registrationsById.size() > 0);

        // Without a session location list, nothing is removed at all.
        if (SessionManager.getLocations() != null) {
            for (int x = 0; x < sizeMap; x++) {
                boolean isExist = (SessionManager.getLocations().indexOfKey(persistGeofenceList.keyAt(x)) >= 0);
                if (!isExist) {
                    SavedLocation l1 = persistGeofenceList.get(persistGeofenceList.keyAt(x));
                    RegistrationManager.instance.removeRegistration(l1.name);
                } else {
                    long currentGeoFenceLocId = persistGeofenceList.keyAt(x);
                    /* Delete register if same location ID is found. */
                    if (isRegisteredMapValid && RegistrationManager.registrationsById.get(currentGeoFenceLocId) != null) {

                        RegistrationManager mgr = RegistrationManager.instance;
                        Long locId = currentGeoFenceLocId;
                        SavedLocation loc = persistGeofenceList.get(currentGeoFenceLocId);

                        CameraUtils.logDebug("a", "... deleteValueToRegister ... locId = " + locId);
                        if (mgr.registrationArray.size() > 0 && mgr.registrationArray.indexOfKey(locId) >= 0) {
                            // Removal requires equals with the saved entry, so an entry whose
                            // stored value differs from preferences is kept.
                            if (mgr.registrationArray.get(locId).equals(loc)) {
                                mgr.registrationArray.remove(locId);
                                CameraUtils.logDebug("a", "... deleteValueToRegister ... remove success = " + locId);
                            }
                        }
                    }
                }
            }
        }
    }


    public static boolean isPlayServicesAvailable(Context context) {
        int playServicesVersion = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        int servicesConnectionResult = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, 12451000);
        // A result of 0 is ConnectionResult.SUCCESS; any other code means Play services is
        // missing, outdated or disabled.
        if (servicesConnectionResult == 0) {
            return true;
        }
        // Whether the error is user-recoverable changes only the logged text; both cases return
        // false.
        String errorString = GooglePlayServicesUtilLight.isUserRecoverableError(servicesConnectionResult) ?
                "Application -- GooglePlayServicesUtil isUserRecoverableError." :
                "Application -- This device is not supported.";
        CameraUtils.logDebug("", errorString);
        return false;
    }

    /**
     * register geofences
     *
     * @param context context
     */
    public static void registerGeofences(Context context) {
        CameraUtils.logDebug("l9.d", "... registerGeofence ...");

        RegistrationManager mgr = RegistrationManager.instance;

        // Clearing and stale removal run first, and the loop below then puts every saved geofence
        // into registrationArray before the other manager is started and asked to register.
        mgr.clear();
        unregisterStaleGeofences(context);

        LongSparseArray<SavedLocation> savedLocation = PreferencesUtils.getGeofenceData(context);
        if (savedLocation.size() != 0) {
            CameraUtils.logDebug("a", "setValuesToRegisterFromSharedPreference =  " + savedLocation.size());
            for (int x = 0; x < savedLocation.size(); x++) {
                // The literal "null" only fills the log line for a missing entry; the loop still
                // puts the null value into registrationArray.
                String value = "null";
                if (savedLocation.valueAt(x) != null) {
                    value = savedLocation.valueAt(x).latitude + " = " + savedLocation.valueAt(x).longitude
                            + " = " + savedLocation.valueAt(x).radius + " = "
                            + (savedLocation.valueAt(x).name != null ? savedLocation.valueAt(x).name : "null")
                            + " = " + savedLocation.valueAt(x).address;
                }
                CameraUtils.logDebug("a", "geo " + savedLocation.keyAt(x) + " = " + value);
                mgr.registrationArray.put(savedLocation.keyAt(x), savedLocation.valueAt(x));
            }
        }

        app.geofence.GeofenceManager.INSTANCE.start(context);
        app.geofence.GeofenceManager.INSTANCE.registerGeofences();
    }

    /**
     * Checks the device location settings for a high accuracy location request.
     *
     * @param activity Activity
     */
    public static void requestLocationSettings(Activity activity) {
        // Updates are asked for every 10 s, and no faster than every 5 s.
        int interval = 10000;  // In milli-sec
        int fastestInterval = 5000;        // In milli-sec
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(interval);
        // Until a fastest interval is set it follows interval / 6 (1666 ms); it is set to 5000 below.
        locationRequest.setFastestInterval(fastestInterval);

        // 100 is LocationRequest.PRIORITY_HIGH_ACCURACY, so the check asks whether GPS-level
        // accuracy is available.
        locationRequest.setPriority(100);
        ArrayList<LocationRequest> locationRequestList = new ArrayList<>();
        locationRequestList.add(locationRequest);
        SettingsClient settingsClient = LocationServices.getSettingsClient(activity);

        LocationSettingsRequest builder = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequestList).build();
        // The check runs asynchronously, and its result arrives only through the listeners added
        // below.
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(builder);
        LocationSettingsCallbacks callback = LocationSettingsCallbacks.ON_SUCCESS;

        Objects.requireNonNull(task);
        // The success listener is attached before the CallbackDispatcher failure listener; both
        // are scoped to the activity.
        task.addOnSuccessListener(activity, callback);

        // Failures, such as location settings that need to be changed, go to a CallbackDispatcher
        // built from the activity and the argument 5.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(activity, 5);

        task.addOnFailureListener(activity, callbackDispatcher);

    }

    /**
     * Returns the last known location of the GPS, network or passive provider.
     *
     * @param context Activity context
     * @return Location instance
     */
    public static Location getLastKnownLocation(Context context) {
        LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            // Providers are tried in the order GPS, network, passive, and the first non-null fix
            // is returned; no comparison of age or accuracy is made.
            location = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = mLocationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location == null) {
                location = mLocationManager
                        .getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            }
        } catch (SecurityException e) {
            // A SecurityException, thrown when location permission is missing, always leads to
            // null, because each provider is queried only while no fix has been found.
            CameraUtils.logInfo("l9.d","Security Exception");
        }
        return location;
    }

    /**
     * Loads the stored value of each location id.
     *
     * @param locations Geofence locations list
     * @param locationValues Geofence locations values
     */
    public static void loadLocationValues(LongSparseArray<com.caldeto.tc2.core.data.model.Location> locations, LongSparseArray<Integer> locationValues, Context context) {
        // A null locations array leaves locationValues unchanged. Otherwise each id's value is
        // read under the id written as a decimal string, for example id 42 under the key "42", and
        // put into locationValues, replacing any earlier entry.
        if (locations != null) {
            for (int x = 0; x < locations.size(); x++) {
                Integer value = PreferencesUtils.getIntPreference(locations.keyAt(x) + "",context);
                locationValues.put(locations.keyAt(x), value);
            }
        }
    }

    /**
     * Checks the EMEA flag of the location module flags.
     *
     * @return true if Emea Flag is true else return false
     */
    public static boolean isEmeaLocation() {
        // Any null along the way, whether the current location or its module flags, yields false.
        return SessionManager.getCurrentLocation() != null && SessionManager.getCurrentLocation().getLocationModuleFlags() != null &&
                SessionManager.getCurrentLocation().getLocationModuleFlags().isEMEALocation();
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // Only the GPS provider counts, so location switched on without GPS reports false.
            CameraUtils.logDebug("","isLocationEnabled --" +locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER));

            return locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
        } else {
            CameraUtils.logError("l9.d", "LocationManager instance is null. Returning false.");
            return false;
        }
    }

    public static boolean hasLocationPermission(Context context) {
        // Only fine location is checked, not the background permission that
        // LocationUtils.getLocationPermissions adds on API 29 and newer.
        String[] permission = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        CameraUtils.logDebug("l9.d", "isLocationPermissionGranted :  " + PermissionUtils.hasAllPermissionsOrSkipped(context, permission));
        return PermissionUtils.hasAllPermissionsOrSkipped(context, permission);
    }

}
