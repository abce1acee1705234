/*
 * Wraps a media3 Player so that previous and next availability, and the seeks themselves, come
 * from SeekCallbacks instead of the wrapped player's own playlist. isCommandAvailable answers the
 * previous and next commands from the callbacks, so controls that check commands follow them.
 * ForwardingPlayer passes every other command and call through unchanged. The seek overrides also
 * log under the class's simple name.
 */
package app.playback;

import androidx.activity.h_2;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

import app.camera.util.CameraUtils;

import kotlin.jvm.internal.Reflection;

public final class SeekControlPlayer extends ForwardingPlayer {
    public final SeekCallbacks callbacks;
    public final String tag;

    public SeekControlPlayer(Player player, SeekCallbacks seekCallbacks) {
        super(player);
        this.callbacks = seekCallbacks;
        // The class's simple name, taken through Kotlin reflection, is used as the tag for every
        // log line.
        this.tag = Reflection.getOrCreateKotlinClass(SeekControlPlayer.class).getSimpleName();
    }

    @Override
    public boolean hasPreviousMediaItem() {
        String str = this.tag;
        // hasPrevious is called twice, once for the log line and once for the result, so the
        // callback should give the same answer both times.
        h_2.k("hasPreviousMediaItem ", this.callbacks.hasPrevious(), str);
        return this.callbacks.hasPrevious();
    }

    @Override
    public void seekToPrevious() {
        CameraUtils.logDebug(this.tag, "seekToPrevious");
        CameraUtils.logDebug(this.tag, "seekToPreviousMediaItem");
        // super.seekToPrevious is not called, so the wrapped player does not seek by itself; the
        // callback alone does the move.
        this.callbacks.seekPrevious();
    }

    @Override
    public boolean hasNextMediaItem() {
        String str = this.tag;
        h_2.k("hasNextMediaItem ", this.callbacks.hasNext(), str);
        return this.callbacks.hasNext();
    }

    @Override
    public boolean isCommandAvailable(int command) {
        // 7 and 9 are the seek-to-previous and seek-to-next commands
        if (command == 7) {
            return hasPreviousMediaItem();
        }
        // Only commands other than 7 and 9 get the wrapped player's answer.
        if (command != 9) {
            return super.isCommandAvailable(command);
        }
        return hasNextMediaItem();
    }

    @Override
    public void seekToNext() {
        CameraUtils.logDebug(this.tag, "seekToNext");
        CameraUtils.logDebug(this.tag, "seekToNextMediaItem");
        // As with seekToPrevious, the wrapped player is bypassed and the callback does the move.
        this.callbacks.seekNext();
    }
}
