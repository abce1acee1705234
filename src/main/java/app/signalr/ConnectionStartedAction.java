package app.signalr;

import java.util.ArrayList;
import java.util.Map;

import androidx.activity.g_2;

import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.microsoft.signalr.HubConnection;

import io.reactivex.rxjava3.functions.Action;
import kotlinx.coroutines.Job;
import subscription.SubscriptionCallback;

/**
 * Runs when the SignalR hub connection has started: every subscriber hears onConnected, the
 * client subscribes to its location's events, and the retry count starts again from zero.
 */
public final class ConnectionStartedAction implements Action {
    private final SignalRClient signalRClient;

    public ConnectionStartedAction(SignalRClient signalRClient) {
        this.signalRClient = signalRClient;
    }

    @Override
    public void run() {
        HubConnection hubConnection = signalRClient.hubConnection;
        g_2.h("Connection Status: ", hubConnection != null ? hubConnection.getConnectionId() : null, signalRClient.tag);
        // Listeners are notified while holding the EventsBroadcaster.INSTANCE lock.
        synchronized (EventsBroadcaster.INSTANCE) {
            for (Map.Entry<SubscriptionCallback, ArrayList<Job>> entry : EventsBroadcaster.callJobs.entrySet()) {
                entry.getKey().onConnected();
            }
        }
        // Subscribe is sent only once connected, with the current location id.
        if (signalRClient.isConnected()) {
            g_2.h("inside subscribe with locationId: ", signalRClient.getLocationId(), signalRClient.tag);
            HubConnection connection = signalRClient.hubConnection;
            if (connection != null) {
                connection.invoke("Subscribe", "1", signalRClient.getLocationId());
            }
        }
        SignalRClient.retryCount = 0;
    }
}
