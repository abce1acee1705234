/*
 * Gets a one-shot location fix from the fused location provider once the shared
 * GoogleApiClientHelper reports a connection. The constructor starts that connection when Play
 * Services is available. onConnected then calls requestLocationUpdates, which registers
 * locationCallback with a high-accuracy request that expires 15 seconds after it is built. The
 * first result unregisters the callback and picks the newest location in the batch. If the client
 * is still connected, it then asks for the last known location and hands that fix to a
 * TaskListener on the main thread. Both request methods clear lastLocation and reconnect when the
 * client is not connected, and the reconnection ends in requestLocationUpdates.
 */
package app.location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;



import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;



import java.util.concurrent.TimeUnit;
import com.google.android.gms.location.LocationServices;

import app.callback2.ActionRouter;

import app.callback3.TaskListener;

import app.camera.util.CameraUtils;

import app.location2.GeofenceManager;

import app.network2.NetworkCall;


public class LocationProducer implements ConnectionCallback
{

    public static final int initialCount = 0;

    public final Context context;

    public final Callback2 callback;

    /**
     * TimeUnit converts 35 minutes to 35 * 60 * 1000 = 2,100,000 ms.
     */
    public static final long MAX_LOCATION_AGE_MS = TimeUnit.MINUTES.toMillis(35);

    /**
     * Set to null whenever either request method finds the client disconnected.
     */
    public Location lastLocation;

    /**
     * Set back to 1 each time requestLocationUpdates registers for updates.
     */
    public long lastUpdateTime =1L;

    /**
     * Comes in through the constructor and is used to register for updates and to read the last
     * location. Removal instead uses a provider client fetched fresh from the context.
     */
    public FusedLocationProviderClient fusedClient;

    /**
     * Reset to 0 on each registration and raised by one for each result that arrives while
     * connected.
     */
    public int updateCount;

    public LocationCallback locationCallback = new LocationCallback()
    {
        @Override
        public void onLocationResult(LocationResult locationResult)
        {

            // Unregister this callback from further location updates
            FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(LocationProducer.this.context);
            // Reads the field rather than using this, so removal targets whatever object the field
            // holds right now.
            LocationCallback listener = LocationProducer.this.locationCallback;
            // The removal is only started. This method carries on without waiting
            // for it.
            locationClient.removeLocationUpdates(listener);

            Location mCurrentLocation = null;

            // The batch is ordered oldest to newest, so the last element is the newest. An empty
            // batch leaves mCurrentLocation null, and that null is still passed to the
            // TaskListener below.
            int size = locationResult.getLocations().size();
            if (size != 0)
            {
                mCurrentLocation = locationResult.getLocations().get(size - 1);
            }

            // Perform stuff with current location here
            if (GoogleApiClientHelper.INSTANCE.isConnected())
            {
                updateCount = updateCount + 1;
                CameraUtils.logDebug("h9.c", "onLocationChanged currentLocation - " + mCurrentLocation + ": counter" + updateCount);
                try
                {
                    Task<Location> w = fusedClient.getLastLocation();

                    Location finalMCurrentLocation = mCurrentLocation;
                    // Inside this anonymous class, this is the LocationCallback, not the
                    // LocationProducer.
                    TaskListener x = new TaskListener(this,
                                                      finalMCurrentLocation,
                                                      5);


                    // Only a success listener is attached, so a failed task produces no callback
                    // here.
                    w.addOnSuccessListener(TaskExecutors.MAIN_THREAD, x);

                }
                catch ( SecurityException e )
                {
                    // This path checks no permission first, so a revoked location permission ends
                    // up here.
                    CameraUtils.logErrorWithThrowable("h9.c",
                                                      "Error while getting current location",
                                                      e);
                }
            }
        }
    };

    public void requestLastLocation()
    {
        // The reconnection ends in onConnected, which calls requestLocationUpdates rather than
        // this method, so the last-location read is not retried.
        if (!GoogleApiClientHelper.INSTANCE.isConnected())
        {
            CameraUtils.logDebug("h9.c",
                                 ">>>>getLastLocation: LocationClient not connected " +
                                 "-- mLastKnownLocation = " +
                                 lastLocation);
            lastLocation = null;
            GoogleApiClientHelper.INSTANCE.connect(context, this);
        }
        else if (GeofenceManager.hasLocationPermission(context))
        {
            try
            {
                Task<Location> w = fusedClient.getLastLocation();

                // Here this is the LocationProducer itself.
                ActionRouter x = new ActionRouter(this, 3);

                w.addOnSuccessListener(TaskExecutors.MAIN_THREAD, x);

            }
            catch ( SecurityException e )
            {
                CameraUtils.logErrorWithThrowable("h9.c",
                                                  "Error while getting current location",
                                                  e);
            }
        }
    }

    @Override
    public void onConnected()
    {
        requestLocationUpdates();
    }

    /**
     * Builds a high-accuracy request: updates every 10 s, no faster than every 5 s, ending 15 s
     * after the build.
     */
    public final LocationRequest createLocationRequest()
    {
        CameraUtils.logDebug("h9.c", "getLocationRequest");
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        long UPDATE_INTERVAL_IN_MILLI = 10000;
        locationRequest.setInterval(UPDATE_INTERVAL_IN_MILLI);
        // Until a fastest interval is set, it follows interval / 6: 10000 / 6.0 = 1666 ms after
        // the long cast. It is then overwritten with 5000 just below.
        // Set the fastest update interval to 5 seconds
        final long FASTEST_INTERVAL_IN_MILLI = 5000;
        locationRequest.setFastestInterval(FASTEST_INTERVAL_IN_MILLI);
        // set to wait for 15 sec
        long searchTimeoutMillis = 15 * 1000;
        // The expiration is an absolute time on the elapsedRealtime clock, measured from when this
        // method runs. For example, a build at 1,000,000 ms expires at 1,015,000 ms.
        long expirationTime = SystemClock.elapsedRealtime() + searchTimeoutMillis;
        // A sum that overflows wraps to a negative value. With 15,000 added, that only happens
        // when elapsedRealtime is within 15 s of Long.MAX_VALUE.
        if (expirationTime < 0)
        {
            expirationTime = Long.MAX_VALUE;
        }
        locationRequest.setExpirationTime(expirationTime);
        return locationRequest;
    }

    /**
     * Without permission this does nothing. When connected, it resets the counters and registers
     * updates only if NetworkCall.isConnectedOrDemo() is true. Otherwise it connects, and
     * onConnected calls back here.
     */
    public final void requestLocationUpdates()
    {
        if (!GeofenceManager.hasLocationPermission(context))
        {
            return;
        }
        if (GoogleApiClientHelper.INSTANCE.isConnected())
        {
            // Each registration starts the counters over.
            updateCount = 0;
            lastUpdateTime = 1L;
            Location currentLocation = lastLocation;
            CameraUtils.logDebug("h9.c", "requestLocationUpdates: " + lastLocation + " :" + (currentLocation != null
                                                                                             ? currentLocation.getTime()
                                                                                             : 0) + "LocationClient is connected");
            // When this is false, the connected path only logs and registers nothing.
            if (NetworkCall.isConnectedOrDemo())
            {
                CameraUtils.logDebug("h9.c",
                                     "requestLocationUpdates: mGoogleApiClient: "
                                     + GoogleApiClientHelper.INSTANCE.client.toString());

                try
                {
                    // Results are delivered on the looper of the calling thread.
                    fusedClient.requestLocationUpdates(createLocationRequest(), locationCallback, Looper.myLooper());
                }
                catch ( SecurityException e )
                {
                    CameraUtils.logErrorWithThrowable("h9.c", "Error while requesting location", e);
                }
            }
        }
        else
        {
            CameraUtils.logDebug("h9.c", "requestLocationUpdates: LocationClient not connected");
            lastLocation = null;
            GoogleApiClientHelper.INSTANCE.connect(context, this);
        }
    }

    public interface Callback2
    {

    }

    /**
     * The fields are assigned before connect, because an already-connected client calls
     * onConnected at once. That runs requestLocationUpdates, which needs context and fusedClient,
     * before the constructor returns.
     */
    public LocationProducer(Context context, Callback2 callback,FusedLocationProviderClient client) {
        this.callback = callback;
        this.context = context;
        this.fusedClient = client;

        if (GeofenceManager.isPlayServicesAvailable(context))
        {
            GoogleApiClientHelper.INSTANCE.connect(context, this);
        }
        else
        {
            CameraUtils.logDebug("h9.c", "LocationServiceProducer: PlayServices not available");
        }
    }
}
