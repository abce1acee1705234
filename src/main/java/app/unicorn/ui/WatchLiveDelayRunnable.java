/*
 * Runnable posted for UnicornWatchLiveStreamFragment, where mode selects the work. Modes 0 and 1
 * both call updatePreviewSize. Any other value logs a debug line and calls observeVideoConfig.
 * EnableMicrophoneCoroutine posts it with mode 2 after a successful microphone request.
 */
package app.unicorn.ui;

import app.camera.util.CameraUtils;

import com.caldeto.tc2.video.unicorn.view.UnicornWatchLiveStreamFragment;

public final class WatchLiveDelayRunnable implements Runnable {
    public final int mode;
    public final UnicornWatchLiveStreamFragment fragment;

    public WatchLiveDelayRunnable(UnicornWatchLiveStreamFragment unicornWatchLiveStreamFragment, int i) {
        this.mode = i;
        this.fragment = unicornWatchLiveStreamFragment;
    }

    @Override
    public final void run() {
        // mode is fixed at construction, so each posted instance always runs the same branch.
        switch (this.mode) {
            case 0:
                UnicornWatchLiveStreamFragment this$0 = this.fragment;
                this$0.updatePreviewSize();
                return;
            case 1:
                UnicornWatchLiveStreamFragment this$02 = this.fragment;
                this$02.updatePreviewSize();
                return;
            default:
                UnicornWatchLiveStreamFragment this$03 = this.fragment;
                CameraUtils.logDebug(this$03.TAG, "30 sec Wait over, call fetch device configurations");
                this$03.observeVideoConfig();
        }
    }
}
