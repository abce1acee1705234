/*
 * Drives the visible and audible side of a snapshot flash. While an animation runs on the flash
 * view, it shows the view at the start, hides it again at the end, and plays a shutter sound
 * through the owning SnapshotHelper's context. Cancel and repeat events are only logged.
 */
package app.snapshot2;

import android.animation.Animator;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;

import java.util.Objects;

import app.camera.util.CameraUtils;
import kotlin.jvm.internal.Intrinsics;


public final class FlashAnimatorListener implements Animator.AnimatorListener
{
    /**
     * Supplies the context used both for the audio service lookup and for loading the sound
     * resource.
     */
    public final SnapshotHelper owner;
    public final View view;
    
    public FlashAnimatorListener(final View view, final SnapshotHelper owner) {
        this.view = view;
        this.owner = owner;
    }
    
    @Override
    public void onAnimationCancel(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        CameraUtils.logError("a", "onAnimationCancel");
    }
    
    @Override
    public void onAnimationEnd(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // The view keeps its layout space.
        this.view.setVisibility(View.INVISIBLE);
    }
    
    @Override
    public void onAnimationRepeat(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        CameraUtils.logError("a", "onAnimationRepeat");
    }
    
    @Override
    public void onAnimationStart(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.view.setVisibility(View.VISIBLE);
        final Context context = this.owner.context;
        final int defaultValue = AppHelper.DEFAULT_VALUE;
        final AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        // Throws NullPointerException if the audio service is unavailable, ending the start
        // callback before any sound is played.
        Objects.requireNonNull(audioManager);
        // 2 is the normal ringer mode; the shutter sound is only played then
        if (2 == audioManager.getRingerMode()) {
            final MediaPlayer player = MediaPlayer.create(context, R.raw.camera_snap);
            player.start();
            // Releasing on completion frees the player once the one-shot sound finishes; no
            // reference to it is kept.
            player.setOnCompletionListener(MediaPlayer::release);
        }
    }
}
