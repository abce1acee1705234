package app.signalr;

import android.util.SparseArray;

import java.util.HashSet;

import subscription.SubscriptionCallback;

/**
 * What the screens share about the SignalR hub: which screens listen to each subscription key,
 * and the count of events that arrived live and are not seen yet.
 */
public final class SignalRAvailability {
    public static final SignalRAvailability INSTANCE = new SignalRAvailability();

    public final String tag = SignalRAvailability.class.getSimpleName();

    /**
     * Screens subscribed per subscription key. BaseFragment adds itself on resume and removes its
     * class on exit; logout clears it.
     */
    public final SparseArray<HashSet<SubscriptionCallback>> subscribers = new SparseArray<>();

    /** Events received live since the events tab was last shown; drawn as the tab's badge. */
    public int eventCount;
    /** Events received live while the events list is open, shown as a "new events" prompt. */
    public int newEventCount;

    private SignalRAvailability() {
    }

    /**
     * Whether live status comes from the hub: the hub connection of this session is connected.
     * Without one, screens poll.
     */
    public boolean isAvailable() {
        SignalRClient client = SignalRClient.instance;
        return client != null && client.isConnected();
    }
}
