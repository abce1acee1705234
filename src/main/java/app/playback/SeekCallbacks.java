/*
 * Tells a player whether a previous or next item exists and carries out the move, for a player
 * that hands seeking over to it.
 */
package app.playback;

public interface SeekCallbacks {
    boolean hasNext();

    boolean hasPrevious();

    void seekNext();

    void seekPrevious();
}
