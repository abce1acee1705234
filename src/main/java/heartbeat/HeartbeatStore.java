package heartbeat;

import com.google.firebase.inject.Provider;

/**
 * Gives the heartbeats waiting to be sent; HeartbeatTask drains them into the request header.
 */
public final class HeartbeatStore {
    public final Provider<HeartbeatSnapshot> holder;

    public HeartbeatStore(Provider<HeartbeatSnapshot> holder) {
        this.holder = holder;
    }
}
