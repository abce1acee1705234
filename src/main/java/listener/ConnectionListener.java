package listener;

/**
 * Receives what the GET half of the RTSP tunnel reads from the server.
 */
public interface ConnectionListener {

    /** The server accepted the GET request (200 OK). */
    void onGetConnected();

    /**
     * Data read from the server: the raw bytes and the same bytes as trimmed text.
     */
    void onPlayerData(byte[] data, String message);
}
