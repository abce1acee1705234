/*
 * Click listener for UnicornWatchLiveStreamFragment with two actions chosen by mode. Mode 0
 * switches between portrait and landscape. Any other value resets the stream-ended state: it
 * clears controlsTimedOut, hides streamEndedLayout, shows the "starting live video" loading
 * message and pauses the stream manager.
 */
package app.unicorn.ui;

import android.view.View;
import android.widget.TextView;

import com.adssecurity.adsaniware.R;
import app.cameracontrol.MediaPlayerControl;
import com.caldeto.tc2.video.unicorn.view.UnicornWatchLiveStreamFragment;

public final class WatchLiveClickListener2 implements View.OnClickListener {
    public final int mode;
    public final UnicornWatchLiveStreamFragment fragment;

    public WatchLiveClickListener2(UnicornWatchLiveStreamFragment unicornWatchLiveStreamFragment, int i) {
        this.mode = i;
        this.fragment = unicornWatchLiveStreamFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                UnicornWatchLiveStreamFragment this$0 = this.fragment;
                // Passes 1 when the layout is not portrait and 0 when it is; for example,
                // isPortraitLayout true gives applyOrientation(0).
                this$0.applyOrientation(!this$0.isPortraitLayout ? 1 : 0);
                return;
            default:
                UnicornWatchLiveStreamFragment this$02 = this.fragment;
                this$02.controlsTimedOut = false;
                View streamEndedLayout = this$02.streamEndedLayout;
                if (streamEndedLayout != null) {
                    streamEndedLayout.setVisibility(View.GONE);
                }
                // The loading text is set before setLoadingVisibility makes the loading views
                // visible, so the new message is what appears.
                TextView textView = this$02.loadingText;
                if (textView != null) {
                    textView.setText(this$02.getString(R.string.msg_starting_live_video));
                }
                this$02.setLoadingVisibility(View.VISIBLE);
                // A null streamManager skips the pause, but the loading state set above stays in
                // place.
                MediaPlayerControl mediaPlayerControl = this$02.streamManager;
                if (mediaPlayerControl != null) {
                    mediaPlayerControl.pause();
                }
        }
    }
}
