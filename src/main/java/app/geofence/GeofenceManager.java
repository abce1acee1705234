/*
 * Keeps the device's geofences in step with the saved locations held by RegistrationManager,
 * through one shared instance. start stores the context and connects the Google API client when
 * Play services and location are both available, passing this object as the callback. Once
 * connected, onConnected clears stale geofences and then runs registerGeofences. That method turns
 * every saved location into an exit geofence, adds them all in one request that broadcasts to
 * GeofenceBroadcastReceiver, and then removes each id listed in removedKeys with its own request.
 * If the client is not connected yet, registerGeofences asks it to connect, and the later
 * onConnected call runs it again.
 */
package app.geofence;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.LongSparseArray;

import androidx.activity.g_2;

import app.callback2.ActionRouter;
import app.callback2.CallbackDispatcher;
import app.callback3.MultiActionHandler;
import app.camera.util.CameraUtils;
import app.location.ConnectionCallback;
import app.location.GoogleApiClientHelper;

import com.caldeto.tc2.geofence.data.broadcast.GeofenceBroadcastReceiver;
import com.google.android.gms.location.GeofencingRequest;

import geofence.map.SavedLocation;
import geofence2.RegistrationManager;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;

public class GeofenceManager implements ConnectionCallback {

    @SuppressLint("StaticFieldLeak")
    public static final GeofenceManager INSTANCE = new GeofenceManager();

    /**
     * Set only by start; registerGeofences and onConnected read it, so start must run first or
     * they work with a null context.
     */
    public Context context;


    public void registerGeofences() {
        CameraUtils.logDebug("a", "configureGeofence");

        // Without location permission the method does nothing at all, not even a connection
        // attempt.
        if (app.location2.GeofenceManager.hasLocationPermission(this.context)) {
            if (GoogleApiClientHelper.INSTANCE.isConnected()) {
                List<Geofence> valuesToRegister = new ArrayList<>();

                CameraUtils.logError("a", " valuesToRegister = " + RegistrationManager.instance.getRegistrations());
                // The registrations array is read again after the log call; a null result
                // registers nothing but still lets removals run.
                LongSparseArray<SavedLocation> savedLocations = RegistrationManager.instance.getRegistrations();

                if (savedLocations != null) {
                    for (int i = 0, count = savedLocations.size(); i < count; i++) {
                        SavedLocation savedLocation = savedLocations.valueAt(i);
                        if (savedLocation != null) {
                            CameraUtils.logDebug("a", "configureGeofence -- > " +
                                    "geoFenceID = " + savedLocation.name + " mLatitude = " + savedLocation.latitude +
                                    " mLongitude = " + savedLocation.longitude + "mRadius = "
                                    + savedLocation.radius);

                            // The request ID is the location's name in string form, so two
                            // locations with the same name share one ID.
                            Geofence geofence = getGeofence("" + savedLocation.name, savedLocation.latitude,
                                    savedLocation.longitude, savedLocation.radius);
                            // A null here means the builder rejected the values, for example a bad
                            // ID; that location is skipped and the rest are still registered.
                            if (geofence != null) {
                                valuesToRegister.add(geofence);
                            }
                        }
                    }
                }

                // An empty list is never sent, because GeofencingRequest.Builder.build would throw
                // when it gets no geofences.
                if (valuesToRegister.size() > 0) {
                    try {
                        GeofencingClient geofencingClient = LocationServices.getGeofencingClient(context);
                        GeofencingRequest request = buildGeofencingRequest(valuesToRegister);
                        CameraUtils.logDebug("GeofenceBroadcastReceiver", "Receiver  geofence intent");
                        Intent intent = new Intent(context, GeofenceBroadcastReceiver.class);
                        intent.setAction("android.location.GEOFENCE_RECEIVED");
                        int flags;
                        // From API 31 Android requires every PendingIntent to state whether it is
                        // mutable; it is marked mutable so Play services can add the geofence
                        // event extras to the broadcast.
                        if (Build.VERSION.SDK_INT >= 31) {
                            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
                        } else {
                            flags = PendingIntent.FLAG_UPDATE_CURRENT;
                        }
                        // Request code 0 together with FLAG_UPDATE_CURRENT means each call reuses
                        // and updates the same broadcast PendingIntent instead of creating a new
                        // one.
                        Task<Void> task = geofencingClient.addGeofences(request, PendingIntent.getBroadcast(context, 0, intent, flags));
                        // Both listeners run on the main thread.
                        Executor executor = TaskExecutors.MAIN_THREAD;
                        task.addOnSuccessListener(executor, new ActionRouter(this, 4));
                        task.addOnFailureListener(executor, new app.ime.CallbackDispatcher(this, 4));
                    } catch (SecurityException e) {
                        CameraUtils.logErrorWithThrowable("a", "Error while setting Geofence", e);
                    }
                }

                List<String> removedRegistrations = null;

                // The removedKeys list is used as it is, not copied, and only when it is
                // non-empty.
                if (RegistrationManager.instance.removedKeys.size() > 0) {
                    removedRegistrations = RegistrationManager.instance.removedKeys;
                }

                if (removedRegistrations != null) {
                    for (String id : removedRegistrations) {
                        g_2.h(" removeGeofenceById = ", id, "a");

                        if (id == null) {
                            continue;
                        }

                        // Each ID is removed in its own request so that its success and failure
                        // callbacks receive that single ID.
                        List<String> removeGeofenceList = new ArrayList<>();
                        removeGeofenceList.add(id);


                        GeofencingClient geofencingClient = LocationServices.getGeofencingClient(context);
                        Task<Void> task = geofencingClient.removeGeofences(removeGeofenceList);
                        Executor executor = TaskExecutors.MAIN_THREAD;
                        task.addOnSuccessListener(executor, new MultiActionHandler(this, id, 3));
                        task.addOnFailureListener(executor, new CallbackDispatcher(id, 7));
                    }
                }
            } else {
                // onConnected runs registerGeofences again once the connection succeeds.
                GoogleApiClientHelper.INSTANCE.connect(this.context, this);
            }
        }
    }

    /**
     * Null entries are skipped. Every other entry must come from Geofence.Builder.
     */
    public final GeofencingRequest buildGeofencingRequest(List<Geofence> geofences) {
        // Initial trigger 0 and an empty tag; build() throws when no geofence was added.
        return new GeofencingRequest.Builder().setInitialTrigger(0).addGeofences(geofences).build();
    }

    /**
     * Builds an exit-only geofence (transition 2 is Geofence.GEOFENCE_TRANSITION_EXIT) that never
     * expires and is reported within 180000 ms, that is three minutes. It returns null instead of
     * throwing when the ID is null or the builder raises IllegalArgumentException.
     */
    private Geofence getGeofence(String geoFenceID, double mLatitude, double mLongitude, float mRadius) {
        CameraUtils.logDebug("a", "Geofence Registration");

        try {
            if (geoFenceID == null) {
                throw new IllegalArgumentException("Request ID not set.");
            }
            // Build the geofence object
            return new Geofence.Builder()
                    .setRequestId(geoFenceID) // Geofence ID
                    .setTransitionTypes(2) // Type of transition to monitor
                    .setCircularRegion(mLatitude, mLongitude, mRadius) // Area of Geofence Region
                    .setExpirationDuration(-1L)
                    .setNotificationResponsiveness(180000)
                    .build();

        } catch (IllegalArgumentException e) {
            CameraUtils.logError("a", "Lat long seem to be wrong" + e);
        }

        return null;
    }

    public void start(Context context) {
        this.context = context;

        if (app.location2.GeofenceManager.isPlayServicesAvailable(this.context) && app.location2.GeofenceManager.isLocationEnabled(this.context)) {
            GoogleApiClientHelper.INSTANCE.connect(context, this);

        } else {
            // When connecting is not possible, an existing client is disconnected; if none was
            // ever created, nothing is done.
            if (GoogleApiClientHelper.INSTANCE.client != null) {
                GoogleApiClientHelper.INSTANCE.disconnect();
            }
        }
    }


    @Override
    public void onConnected() {
        CameraUtils.logDebug("a", "GeofenceRegisterService onConnectionSuccessful");

        // Stale geofences are cleared before the current set is registered.
        app.location2.GeofenceManager.unregisterStaleGeofences(context);
        registerGeofences();
    }
}
