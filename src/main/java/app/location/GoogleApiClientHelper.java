package app.location;

import ak.g_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import bj.e_2;

import cj.c2_2;
import cj.k0_2;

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
public class GoogleApiClientHelper implements e_2.a_2, e_2.b_2
{

    /**
     * Shared instance. The client and listener live on it, so each connect call replaces the
     * listener for every caller.
     */
    public static final GoogleApiClientHelper INSTANCE = new GoogleApiClientHelper();

    public e_2 client;

    public ConnectionCallback listener;

    /**
     * Stores the listener, builds the client on the first call, then, depending on client state,
     * only logs, calls onConnected at once, or calls a() to connect.
     */
    public void connect(Context context, ConnectionCallback listener)
    {
        this.listener = listener;

        // The client is built once and reused. Later calls with another context keep the looper
        // and package name taken from the first context.
        if (this.client == null)
        {
            // Builds the client for the location API the same way GoogleApiClient.Builder does
            Set scopes = new HashSet<>();
            Set requestedScopes = new HashSet<>();
            ArrayMap optionalApiSettings = new ArrayMap<>();
            ArrayMap apis = new ArrayMap<>();
            Object availabilityLock = aj.b_2.c;
            aj.b_2 availability = aj.b_2.d;
            bj.a_2.a_3<gk.a_2, fk.a_2> signInClientBuilder = fk.c_2.a;
            ArrayList<e_2.a_2> connectionCallbacks = new ArrayList<>();
            ArrayList<e_2.b_2> failedListeners = new ArrayList<>();
            Looper mainLooper = context.getMainLooper();
            String packageName = context.getPackageName();
            String className = context.getClass().getName();
            bj.a_2 locationApi = g_2.a;
            Preconditions.checkNotNull(locationApi, "Api must not be null");
            apis.put(locationApi, null);
            Preconditions.checkNotNull(locationApi.a, "Base client builder must not be null");
            List emptyList = Collections.emptyList();
            requestedScopes.addAll(emptyList);
            scopes.addAll(emptyList);
            // This object is both the connection and the failure callback, so its overrides below
            // receive the client's events.
            connectionCallbacks.add(this);
            failedListeners.add(this);
            // The location API was put into apis just above, so this check cannot fail here.
            Preconditions.checkArgument(!apis.isEmpty(), "must call addApi() to add at least one API");
            bj.a_2<fk.a_2> signInApiKey = fk.c_2.b;
            // Only the location API was added, so the key is absent and the fallback options are
            // used.
            fk.a_2 signInOptions = apis.containsKey(signInApiKey) ? (fk.a_2) apis.get(signInApiKey) : fk.a_2.k;
            ej.b_2 clientSettings = new ej.b_2(null, scopes, optionalApiSettings, 0, null, packageName, className, signInOptions);
            Map optionalApis = clientSettings.d;
            ArrayMap apiOptionality = new ArrayMap<>();
            ArrayMap clients = new ArrayMap<>();
            ArrayList<c2_2> clientCallbacks = new ArrayList<>();
            bj.a_2 signInApi = null;
            for (Object key : apis.keySet())
            {
                bj.a_2 api = (bj.a_2) key;
                Object apiOptions = apis.get(api);
                boolean isOptional = optionalApis.get(api) != null;
                apiOptionality.put(api, isOptional);
                c2_2 callbacks = new c2_2(api, isOptional);
                clientCallbacks.add(callbacks);
                bj.a_2.a_3 builder = api.a;
                Objects.requireNonNull(builder, "null reference");
                bj.a_2.f builtClient = builder.a(context, mainLooper, clientSettings, apiOptions, callbacks, callbacks);
                clients.put(api.b, builtClient);
                // At most one built client may report f() true. A second one throws
                // IllegalStateException naming both APIs.
                if (builtClient.f())
                {
                    if (signInApi != null)
                    {
                        throw new IllegalStateException(api.c + " cannot be used with " + signInApi.c);
                    }
                    signInApi = api;
                }
            }
            if (signInApi != null)
            {
                // When such a client exists, scopes must equal requestedScopes. Both are empty
                // here.
                Preconditions.checkState(scopes.equals(requestedScopes),
                      "Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.",
                      signInApi.c);
            }
            int signInMode = k0_2.i(clients.values(), true);
            ReentrantLock lock = new ReentrantLock();
            k0_2 googleApiClient = new k0_2(context,
                                            lock,
                                            mainLooper,
                                            clientSettings,
                                            availability,
                                            signInClientBuilder,
                                            apiOptionality,
                                            connectionCallbacks,
                                            failedListeners,
                                            clients,
                                            -1,
                                            signInMode,
                                            clientCallbacks);
            Set<e_2> set = e_2.k;
            // The set is static and shared, so the addition is synchronized on it.
            synchronized (set)
            {
                set.add(googleApiClient);
            }
            this.client = googleApiClient;
        }

        if (this.client.g())
        {
            // Only a log is written here. The listener is called later only if j0 runs.
            CameraUtils.logDebug("h9.a", "GoogleApiClient is connecting");
        }
        else if (this.client.f())
        {
            CameraUtils.logDebug("h9.a", "GoogleApiClient is already connected");
            // The listener is called synchronously, before connect returns.
            this.listener.onConnected();
        }
        else
        {
            CameraUtils.logDebug("h9.a", "GoogleApiClient : calling connect");
            this.client.a();
        }
    }

    /**
     * Suspension is only logged. The listener is not told and no reconnect is started here.
     */
    @Override
    public void J(int cause)
    {
        CameraUtils.logDebug("h9.a", "GoogleApiClient onConnectionSuspended");
    }

    /**
     * Failure is only logged, so a caller waiting for onConnected is never called back.
     */
    @Override
    public void W(ConnectionResult result)
    {
        CameraUtils.logDebug("h9.a", "GoogleApiClient onConnectionFailed");
    }

    /**
     * Disconnects only when f() or g() is true. The client and listener are kept, so a later
     * connect reuses them.
     */
    public void disconnect()
    {
        CameraUtils.logDebug("h9.a", "Disconnecting GoogleApiClient.");
        if (client != null && (client.f() || client.g()))
        {
            client.b();
        }
    }

    /**
     * Returns false until the first connect call has built the client.
     */
    public boolean isConnected()
    {
        if (client == null)
        {
            CameraUtils.logDebug("h9.a", "GoogleApiClient not initialized");
            return false;
        }
        CameraUtils.logDebug("h9.a", "GoogleApiClient initialized");
        return client.f();
    }

    /**
     * Notifies whichever listener was passed to the most recent connect call.
     */
    @Override
    public void j0(Bundle connectionHint)
    {
        CameraUtils.logDebug("h9.a", "GoogleApiClient onConnected");
        listener.onConnected();
    }
}
