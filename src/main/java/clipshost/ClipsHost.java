package clipshost;

/**
 * A screen hosting the clips list that wants to know once clips have loaded.
 */
public interface ClipsHost {
    void onClipsAvailable(boolean available);
}
