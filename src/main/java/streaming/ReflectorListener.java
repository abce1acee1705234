package streaming;

/**
 * Told when the reflector can be reached by the local player, at the given RTSP URL.
 */
public interface ReflectorListener {

    void onReflectorReady(String url);
}
