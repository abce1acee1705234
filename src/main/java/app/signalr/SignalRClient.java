/*
 * Keeps one process-wide SignalR hub connection and starts, stops and retries it. startConnection
 * subscribes to the hub's asynchronous start; a failure logs and cancels all broadcaster events,
 * while completion runs a CallbackDispatcher. ConnectionClosedCallback posts retryRunnable on the
 * main-looper handler, and each run restarts the shared instance and increments the static
 * retryCount. stopConnection resets that count and removes pending retries before stopping the
 * hub.
 */
package app.signalr;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.g_2;

import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;




import app.camera.util.CameraUtils;

import io.reactivex.rxjava3.core.Completable;


import app.ime.CallbackDispatcher;

import app.codes.CodeMappings;

import session.SessionManager;

import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignalRClient {

    public static final SignalRClient nullInstance = null;
    /**
     * Static, so the count is shared across instances; ConnectionClosedCallback compares it
     * against 3 before posting another retry.
     */
    public static int retryCount;
    public static SignalRClient instance = new SignalRClient();

    public final String tag = SignalRClient.class.getSimpleName();


    public HubConnection hubConnection;
    /**
     * Bound to the main looper, so delayed retries run on the main thread and can be withdrawn
     * with removeCallbacks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());


    public static final class RetryConnectRunnable implements Runnable {
        @Override
        public void run() {
            SignalRClient signalRClient = SignalRClient.nullInstance;
            SignalRClient instance = SignalRClient.instance;
            if (instance != null) {
                // Goes through the static instance because this nested class is static and has no
                // enclosing client.
                instance.startConnection();
            }
            CodeMappings.validateConcat("Retrying to connect again: ", retryCount, "SignalRClient");
            // Incremented on every attempt whether or not the connection then succeeds.
            SignalRClient.retryCount++;
        }
    }
    public final RetryConnectRunnable retryRunnable = new RetryConnectRunnable();

    @SuppressLint("CheckResult")
    public final void startConnection() {
        // Nothing happens while no hub connection has been assigned; start() is asynchronous, so
        // this returns before the connection is up.
        HubConnection hubConnection = this.hubConnection;
        if (hubConnection != null) {
            Completable start = hubConnection.start();
            if (start != null) {
                // The first callback handles a start error and the second runs when start
                // completes.
                start.subscribe(new CallbackCompletableObserver(th2 -> {
                        String tag = SignalRClient.this.tag;
                        CameraUtils.logDebug(tag, "Connection Error: " + (th2 != null ? th2.getLocalizedMessage() : null));
                        EventsBroadcaster.INSTANCE.cancelAll();
                }, new CallbackDispatcher(this, 7)::run));
            }
        }
    }

    public final void stopConnection() {
        // Resetting the count and removing queued retries first keeps a pending retry from
        // restarting the hub after this stop.
        retryCount = 0;
        this.handler.removeCallbacks(this.retryRunnable);
        CameraUtils.logDebug(this.tag, "Stop connection");
        CameraUtils.logDebug(this.tag, "unsubscribe SignalR Client");
        // UnSubscribe, with "1" and the session user ID, is sent only while connected; the hub is
        // stopped either way.
        if (isConnected()) {
            HubConnection hubConnection = this.hubConnection;
            if (hubConnection != null) {
                hubConnection.invoke("UnSubscribe", "1", getUserIdString());
            }
        }
        HubConnection hubConnection2 = this.hubConnection;
        if (hubConnection2 != null) {
            hubConnection2.stop();
        }
    }

    public final boolean isConnected() {
        HubConnection hubConnection = this.hubConnection;
        // A null connection compares as null, so it counts as not connected.
        return (hubConnection != null ? hubConnection.getConnectionState() : null) == HubConnectionState.CONNECTED;
    }

    public final String getUserIdString() {
        return String.valueOf(SessionManager.getUserId());
    }

    /**
     * The location whose status the hub sends, as sent with Subscribe.
     */
    public final String getLocationId() {
        return String.valueOf(SessionManager.getCurrentLocationId());
    }
}
