package app.signalr;

/**
 * Connection side of the SignalR hub as the screens and command handlers see it.
 */
public final class SignalRManager {
    public static final SignalRManager instance = new SignalRManager();

    /**
     * Told when the hub connection drops, with the arming state known at that moment, so the
     * screen can fall back to polling.
     */
    public interface SignalRListener {
        void onSignalRDisconnect(int state);
    }

    private SignalRManager() {
    }

    /** Whether the hub connection is up, so status changes arrive without polling. */
    public boolean isActive() {
        SignalRClient client = SignalRClient.instance;
        return client != null && client.isConnected();
    }

    /**
     * A subscription key got its first screen. The hub connection is started if it is set up but
     * not connected, so the screen receives live status.
     */
    public static void onNewSubscription() {
        SignalRClient client = SignalRClient.instance;
        if (client != null && client.hubConnection != null && !client.isConnected()) {
            client.startConnection();
        }
    }
}
