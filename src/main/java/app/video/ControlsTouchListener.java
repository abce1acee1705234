/*
 * Toggles the video player's controls and close button on touch. The close button's visibility is
 * the only record of which state is currently shown.
 */
package app.video;

import android.view.MotionEvent;
import android.view.View;

import androidx.media3.ui.PlayerView;

import com.caldeto.tc2.core.videoplayer.VideoPlayerFragment;

public final class ControlsTouchListener implements View.OnTouchListener {
    public final VideoPlayerFragment fragment;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A null event leaves action null, so nothing toggles.
        Integer action = null;
        if (event != null) {
            action = Integer.valueOf(event.getAction());
        }
        // Action 0 is MotionEvent.ACTION_DOWN, so each touch toggles once, at first contact; moves
        // and lifts do nothing.
        if (action != null && action.intValue() == 0) {
            // A tap toggles the player controls and the close button.
            View closeLayout = this.fragment.closeLayout;
            if (closeLayout.getVisibility() == View.VISIBLE) {
                PlayerView playerView = this.fragment.playerView;
                if (playerView!= null) {
                    playerView.hideController();
                }
                View view2 = this.fragment.closeLayout;
                if (view2!= null) {
                    view2.setVisibility(View.GONE);
                }
                // Hiding cancels any pending progressRunnable so it cannot run while the controls
                // are hidden.
                this.fragment.handler.removeCallbacks(this.fragment.progressRunnable);
            } else {
                PlayerView playerView = this.fragment.playerView;
                if (playerView!= null) {
                    playerView.showController();
                }
                View view2 = this.fragment.closeLayout;
                if (view2!= null) {
                    view2.setVisibility(View.VISIBLE);
                }
                // Showing schedules progressRunnable to run once, about five seconds later, unless
                // a hide removes it first.
                this.fragment.handler.postDelayed(this.fragment.progressRunnable, 5000L);
            }
        }
        // Every touch is consumed, including ignored actions, so the view's own touch handling
        // never runs.
        return true;
    }

    public ControlsTouchListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }
}
