/*
 * Runnable bound to a UnicornWatchLiveStreamFragment in which every mode calls updatePreviewSize;
 * mode 0 and any other value take separate branches with the same effect.
 */
package app.unicorn.ui;

import com.caldeto.tc2.video.unicorn.view.UnicornWatchLiveStreamFragment;

public final class WatchLiveUpdateRunnable implements Runnable {
    public final int mode;
    public final UnicornWatchLiveStreamFragment fragment;

    public WatchLiveUpdateRunnable(UnicornWatchLiveStreamFragment unicornWatchLiveStreamFragment, int i) {
        this.mode = i;
        this.fragment = unicornWatchLiveStreamFragment;
    }

    @Override
    public final void run() {
        // Both branches call updatePreviewSize, so the mode value does not change what runs.
        switch (this.mode) {
            case 0:
                UnicornWatchLiveStreamFragment this$0 = this.fragment;
                this$0.updatePreviewSize();
                return;
            default:
                UnicornWatchLiveStreamFragment this$02 = this.fragment;
                this$02.updatePreviewSize();
        }
    }
}
