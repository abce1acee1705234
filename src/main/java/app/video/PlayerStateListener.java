/*
 * Reacts to media3 player events for the video player fragment. When playback ends it shows the
 * close button. On an error it clears progress and loading, disables the controls and shows an
 * error dialog. When playback starts it enables the controls and requests a viewed event for the
 * fragment's record.
 */
package app.video;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.request.events.ViewAwarenessEventRequest;
import com.caldeto.tc2.core.videoplayer.VideoPlayerFragment;

import app.camera.util.CameraUtils;
import app.events3.EventsDataManager;
import subscription.SubscriptionManager;

public final class PlayerStateListener implements Player.Listener {
    public final VideoPlayerFragment fragment;

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // 4 is Player.STATE_ENDED, so this runs once the clip finishes.
        if (playbackState == 4) {
            VideoPlayerFragment videoPlayerFragment = this.fragment;
            VideoPlayerFragment.setViewVisibility(videoPlayerFragment, 0, videoPlayerFragment.closeLayout);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        CameraUtils.logError(VideoPlayerFragment.TAG, "Clip video play error");
        this.fragment.dismissProgress();
        this.fragment.hideLoading();
        PlayerView playerView = this.fragment.playerView;
        if (playerView!= null) {
            // The controller is turned off before it is hidden, so it cannot be shown again while
            // the error dialog is up.
            playerView.setUseController(false);
        }
        PlayerView playerView2 = this.fragment.playerView;
        if (playerView2!= null) {
            playerView2.hideController();
        }
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        videoPlayerFragment.showErrorDialog(videoPlayerFragment.getString(R.string.loading_error), this.fragment.getString(R.string.msg_there_was_an));
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // isPlaying turns true again after each pause and resume, so this block, including the
        // viewed request, runs on every resume.
        if (isPlaying) {
            this.fragment.dismissProgress();
            this.fragment.hideLoading();
            PlayerView playerView = this.fragment.playerView;
            if (playerView!= null) {
                playerView.setUseController(true);
            }
            VideoPlayerFragment videoPlayerFragment = this.fragment;
            videoPlayerFragment.shouldFireViewedEvent = true;
            SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
            // -1 is sent when the fragment has no event record id.
            long j = -1;
            Long l = videoPlayerFragment.eventRecordId;
            if (l != null) {
                j = l.longValue();
            }
            // The fragment is passed as the subscriber and receives the request's result.
            subscriptionManager.request(new ViewAwarenessEventRequest(j), EventsDataManager.getInstance(), this.fragment);
        }
    }

    public PlayerStateListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }
}
