package app.location;

import ak.a0;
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

import bj.d_2;

import cj.e_2;
import cj.h1_2;
import cj.h_2;
import cj.t1_2;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;


import ik.y;

import java.util.concurrent.TimeUnit;

import app.callback2.ActionRouter;

import app.callback3.TaskListener;

import app.camera.util.CameraUtils;

import app.location2.GeofenceManager;

import app.network2.NetworkCall;

import app.wifi.WifiSecurityValidator;

/**
 * Connects the shared client, then requests high-accuracy location updates. The update callback
 * removes itself on each result it receives.
 */
public class LocationProducer implements ConnectionCallback
{

    public static final int initialCount = 0;

    public final Context context;

    public final Callback2 callback;

    public static final long MAX_LOCATION_AGE_MS = TimeUnit.MINUTES.toMillis(35);

    public Location lastLocation;

    public long lastUpdateTime =1L;

    public ak.a_2 fusedClient;

    public int updateCount;

    /**
     * Location result handler. It posts its own removal first, then handles the newest location
     * from the result.
     */
    public LocationCallback locationCallback = new LocationCallback()
    {
        @Override
        public void a(LocationResult locationResult)
        {

            // Unregister this callback from further location updates
            d_2 locationClient = new ak.a_2(LocationProducer.this.context);
            LocationCallback listener = LocationProducer.this.locationCallback;
            String listenerType = LocationCallback.class.getSimpleName();
            Preconditions.checkNotNull(listener, "Listener must not be null");
            Preconditions.checkNotEmpty(listenerType, "Listener type must not be empty");
            h_2.a_2 listenerKey = new h_2.a_2<>(listener, listenerType);
            e_2 apiManager = locationClient.j;
            TaskCompletionSource completionSource = new TaskCompletionSource<>();
            apiManager.g(completionSource, 0, locationClient);
            t1_2 unregisterCall = new t1_2(listenerKey, completionSource);
            Handler handler = apiManager.x;
            // The removal is only posted to the handler. This method carries on without waiting
            // for it.
            handler.sendMessage(handler.obtainMessage(13, new h1_2(unregisterCall, apiManager.s.get(), locationClient)));
            completionSource.a.n(new WifiSecurityValidator(6));

            Location mCurrentLocation = null;

            // The last entry of the result's list is taken as current. An empty list leaves it
            // null, and null is still passed on below.
            int size = locationResult.k.size();
            if (size != 0)
            {
                mCurrentLocation = locationResult.k.get(size - 1);
            }

            // Perform stuff with current location here
            if (GoogleApiClientHelper.INSTANCE.isConnected())
            {
                // The counter grows only while connected. requestLocationUpdates resets it to 0.
                updateCount = updateCount + 1;
                CameraUtils.logDebug("h9.c", "onLocationChanged currentLocation - " + mCurrentLocation + ": counter" + updateCount);
                try
                {
                    Task w = fusedClient.c(0, new a0());

                    Location finalMCurrentLocation = mCurrentLocation;
                    // Here "this" is the anonymous callback, not the LocationProducer.
                    // ActionRouter below receives the producer instead.
                    TaskListener x = new TaskListener(this,
                                                      finalMCurrentLocation,
                                                      5);

                    // The cast assumes the returned task is a y. Any other type throws
                    // ClassCastException.
                    y yVar = (y) w;
                    TaskExecutors executor = TaskExecutors.MAIN_THREAD;

                    yVar.d(executor, x);

                }
                catch ( SecurityException e )
                {
                    CameraUtils.logErrorWithThrowable("h9.c",
                                                      "Error while getting current location",
                                                      e);
                }
            }
        }
    };

    /**
     * When not connected, lastLocation is cleared and a connect is started. On connection,
     * onConnected requests updates rather than retrying this request. Without permission, nothing
     * happens.
     */
    public void requestLastLocation()
    {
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
                Task w = fusedClient.c(0, new a0());

                ActionRouter x = new ActionRouter(this, 3);

                y yVar = (y) w;
                TaskExecutors executor = TaskExecutors.MAIN_THREAD;
                yVar.d(executor, x);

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

    public final LocationRequest createLocationRequest()
    {
        CameraUtils.logDebug("h9.c", "getLocationRequest");
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.B(LocationRequest.PRIORITY_HIGH_ACCURACY);
        long UPDATE_INTERVAL_IN_MILLI = 10000;
        LocationRequest.J(UPDATE_INTERVAL_IN_MILLI);
        locationRequest.l = UPDATE_INTERVAL_IN_MILLI;
        // Until a fastest interval is set, it follows interval / 6: 10000 / 6.0 = 1666 ms after
        // the long cast. It is then overwritten with 5000 just below.
        if (!locationRequest.n)
        {
            locationRequest.m = (long) (UPDATE_INTERVAL_IN_MILLI / 6.0);
        }
        // Set the fastest update interval to 5 seconds
        final long FASTEST_INTERVAL_IN_MILLI = 5000;
        LocationRequest.J(FASTEST_INTERVAL_IN_MILLI);
        locationRequest.n = true;
        locationRequest.m = FASTEST_INTERVAL_IN_MILLI;
        // set to wait for 15 sec
        long Expiration_Search_Timeout = 15 * 1000;
        // Expiry is an absolute elapsedRealtime value, so the 15 s count from this call, not from
        // when the request is submitted.
        long expirationTime = SystemClock.elapsedRealtime() + Expiration_Search_Timeout;
        // A negative sum means the addition overflowed. It is clamped to Long.MAX_VALUE.
        if (expirationTime < 0)
        {
            expirationTime = Long.MAX_VALUE;
        }
        locationRequest.o = expirationTime;
        if (locationRequest.o < 0)
        {
            locationRequest.o = 0L;
        }
        return locationRequest;
    }

    /**
     * Without permission this does nothing. When connected, it resets the counters and registers
     * updates only if NetworkCall.isSessionInvalidState() is true. Otherwise it connects, and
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
            updateCount = 0;
            lastUpdateTime = 1L;
            Location currentLocation = lastLocation;
            CameraUtils.logDebug("h9.c", "requestLocationUpdates: " + lastLocation + " :" + (currentLocation != null
                                                                                             ? currentLocation.getTime()
                                                                                             : 0) + "LocationClient is connected");
            if (NetworkCall.isSessionInvalidState())
            {
                CameraUtils.logDebug("h9.c",
                                     "requestLocationUpdates: mGoogleApiClient: "
                                     + GoogleApiClientHelper.INSTANCE.client.toString());

                try
                {
                    // Looper.myLooper() is null on a thread without a looper.
                    fusedClient.d(createLocationRequest(), locationCallback, Looper.myLooper());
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
     * Fields are assigned before connect. If the shared client is already connected, onConnected
     * and requestLocationUpdates run during this call.
     */
    public LocationProducer(Context context, Callback2 callback,ak.a_2 client) {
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
