package listener;

/**
 * Receives the RTSP requests that the local media player sends to the player-side server.
 */
public interface PlayerListener {

    void onPlayerMessage(String message);
}
