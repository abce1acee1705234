/*
 * Puts UnicornWatchLiveStreamFragment into its loading look: the progress bar is shown, the
 * speaker button is hidden, and then the fragment's volume level is requested. A null view only
 * skips its own step.
 */
package app.unicorn.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.caldeto.tc2.video.unicorn.view.UnicornWatchLiveStreamFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WatchLiveStreamLoadingAction extends Lambda implements Function0 {
    public final UnicornWatchLiveStreamFragment fragment;

    public WatchLiveStreamLoadingAction(UnicornWatchLiveStreamFragment unicornWatchLiveStreamFragment) {
        super(0);
        this.fragment = unicornWatchLiveStreamFragment;
    }

    @Override
    public Object invoke() {
        ProgressBar progressBar = this.fragment.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        ImageView imageView = this.fragment.speakerButton;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        // Requested whether or not either view was present.
        UnicornWatchLiveStreamFragment.requestVolumeLevel(this.fragment);
        return Unit.INSTANCE;
    }
}
