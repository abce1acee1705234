/*
 * One click listener class serves two live-stream buttons, chosen by mode. Mode 0 toggles the
 * siren and every other value sends a hang-up request.
 */
package app.unicorn.ui;

import android.view.View;

import com.caldeto.tc2.video.unicorn.view.UnicornWatchLiveStreamFragment;

public final class WatchLiveClickListener implements android.view.View.OnClickListener {

    /**
     * Fixed at construction; only 0 is told apart, so any other value, negative ones included,
     * acts as hang-up.
     */
    public final int mode;
    public final UnicornWatchLiveStreamFragment fragment;

    public WatchLiveClickListener(UnicornWatchLiveStreamFragment unicornWatchLiveStreamFragment, int mode) {
        this.mode = mode;
        this.fragment = unicornWatchLiveStreamFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                UnicornWatchLiveStreamFragment liveStreamFragment = this.fragment;
                int requestCode = UnicornWatchLiveStreamFragment.REQUEST_CODE_CONSTANT;
                // The siren toggle and the hang-up request are both carried out by the fragment;
                // this listener only picks which one to call.
                liveStreamFragment.toggleSiren();
                return;
            }
            default: {
                UnicornWatchLiveStreamFragment liveStreamFragment = this.fragment;
                int requestCode = UnicornWatchLiveStreamFragment.REQUEST_CODE_CONSTANT;
                liveStreamFragment.makeHangUpRequest();
                return;
            }
        }
    }
}
