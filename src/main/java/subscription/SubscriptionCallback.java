package subscription;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * A receiver of live updates pushed by the server (SignalR) and passed on by EventsBroadcaster:
 * each update whose object type the receiver listens to, and the state of the live connection.
 */
public interface SubscriptionCallback {

    /** A live update of a type this receiver listens to. */
    void onDataReceived(BaseResponseModel response);

    /** The live connection is up. */
    void onConnected();

    /** The live connection is down. */
    void onDisconnected();

    /** An update handed on by EventsBroadcaster; it is delivered as received data. */
    default void onResponse(BaseResponseModel response) {
        onDataReceived(response);
    }

    /** The live connection came back after a drop. */
    default void onReconnected() {
        onConnected();
    }

    /** The live connection is being set up for this receiver. */
    default void onSignalRInitialize() {
    }

    /** Asks the receiver to set up what it needs from the live connection. */
    default void initSignalR() {
        onSignalRInitialize();
    }

    /** The updates for this receiver were cancelled. */
    default void onCancelled() {
    }
}
