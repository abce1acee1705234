/*
 * Keeps one shared GoogleApiClient for the location API and passes its connection events to a
 * single stored ConnectionCallback. The client is built on the first connect call and reused after
 * that. Each connect call replaces the stored listener, so only the most recent caller hears
 * onConnected, and earlier callers waiting on a connection in progress are dropped. Suspension and
 * failure are only logged and never reach the listener. disconnect and isConnected also work when
 * no client has been built yet.
 */
package app.location;

import com.google.android.gms.location.LocationServices;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;


import com.google.android.gms.common.ConnectionResult;

import androidx.collection.ArrayMap;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import app.camera.util.CameraUtils;

/**
 * Holds a single GoogleApiClient for the location API and notifies a callback once it is connected.
 */
public class GoogleApiClientHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{

    /**
     * Shared instance used by LocationProducer, so every caller shares one client and one listener
     * slot.
     */
    public static final GoogleApiClientHelper INSTANCE = new GoogleApiClientHelper();

    /**
     * Null until the first connect call. After that the same client is kept, so the Context given
     * on later calls is not used to build anything.
     */
    public GoogleApiClient client;

    /**
     * Replaced on every connect call. onConnected calls it directly, so it has to be set before
     * the client can report a connection.
     */
    public ConnectionCallback listener;

    /**
     * Stores the listener, builds the client on the first call, then, depending on client state,
     * only logs, calls onConnected at once, or calls connect().
     */
    public void connect(Context context, ConnectionCallback listener)
    {
        // The listener is assigned before the client is built and connected, so it is already in
        // place when the connection callback comes in.
        this.listener = listener;

        if (this.client == null)
        {
            this.client = new GoogleApiClient.Builder(context).addApi(LocationServices.API)
                    .addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
        }

        if (this.client.isConnecting())
        {
            // Only a log is written here. The listener is called later only if onConnected runs.
            CameraUtils.logDebug("h9.a", "GoogleApiClient is connecting");
        }
        else if (this.client.isConnected())
        {
            CameraUtils.logDebug("h9.a", "GoogleApiClient is already connected");
            // The listener runs on the caller's thread before connect returns.
            this.listener.onConnected();
        }
        else
        {
            CameraUtils.logDebug("h9.a", "GoogleApiClient : calling connect");
            // The result comes later through onConnected or onConnectionFailed on this same
            // object, which the builder registered as both listeners.
            this.client.connect();
        }
    }

    @Override
    public void onConnectionSuspended(int cause)
    {
        CameraUtils.logDebug("h9.a", "GoogleApiClient onConnectionSuspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult result)
    {
        CameraUtils.logDebug("h9.a", "GoogleApiClient onConnectionFailed");
    }

    public void disconnect()
    {
        CameraUtils.logDebug("h9.a", "Disconnecting GoogleApiClient.");
        // If the client was never built or is already idle, this does nothing beyond the log line.
        if (client != null && (client.isConnected() || client.isConnecting()))
        {
            client.disconnect();
        }
    }

    public boolean isConnected()
    {
        if (client == null)
        {
            CameraUtils.logDebug("h9.a", "GoogleApiClient not initialized");
            // Reports false without building a client.
            return false;
        }
        CameraUtils.logDebug("h9.a", "GoogleApiClient initialized");
        return client.isConnected();
    }

    @Override
    public void onConnected(Bundle connectionHint)
    {
        CameraUtils.logDebug("h9.a", "GoogleApiClient onConnected");
        // Only the listener from the most recent connect call is notified.
        listener.onConnected();
    }
}
