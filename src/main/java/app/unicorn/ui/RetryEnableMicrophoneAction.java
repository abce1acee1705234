/*
 * Zero-argument callback for the error dialog's retry button; invoke calls the fragment's static
 * requestVolumeLevel and returns Unit.
 */
package app.unicorn.ui;

import com.caldeto.tc2.video.unicorn.view.UnicornWatchLiveStreamFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryEnableMicrophoneAction extends Lambda implements Function0 {
    public final UnicornWatchLiveStreamFragment fragment;

    public RetryEnableMicrophoneAction(UnicornWatchLiveStreamFragment unicornWatchLiveStreamFragment) {
        // An arity of 0 matches Function0.
        super(0);
        this.fragment = unicornWatchLiveStreamFragment;
    }

    @Override
    public Object invoke() {
        UnicornWatchLiveStreamFragment.requestVolumeLevel(this.fragment);
        return Unit.INSTANCE;
    }
}
