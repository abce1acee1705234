package app.location;

/**
 * Told by GoogleApiClientHelper once the shared location client is connected.
 */
public interface ConnectionCallback {
    void onConnected();
}
