/*
 * Coroutine body run after a failed microphone-enable request. It hides the fragment's progress
 * bar, shows the speaker button again and refreshes its icon. It then opens an error dialog whose
 * retry action is RetryEnableMicrophoneAction. EnableMicrophoneCoroutine launches it on MainScope,
 * which uses the main dispatcher, so these view changes happen on the UI thread.
 */
package app.unicorn.ui;

import kotlin.ResultKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.video.unicorn.view.UnicornWatchLiveStreamFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caldeto.tc2.video.unicorn.view.UnicornWatchLiveStreamFragment$enableMicrophone$1$2", f = "UnicornWatchLiveStreamFragment.kt", l = {}, m = "invokeSuspend")
public final class EnableMicrophoneFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnicornWatchLiveStreamFragment fragment;

    public EnableMicrophoneFailureCoroutine(UnicornWatchLiveStreamFragment unicornWatchLiveStreamFragment, Continuation<? super EnableMicrophoneFailureCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = unicornWatchLiveStreamFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new EnableMicrophoneFailureCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnableMicrophoneFailureCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before any view is touched.
        ResultKt.throwOnFailure(obj);
        ProgressBar progressBar = this.fragment.progressBar;
        // Each view is null-checked on its own, and updateSpeakerIcon still runs when either view
        // is missing.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        ImageView imageView = this.fragment.speakerButton;
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
        this.fragment.updateSpeakerIcon();
        UnicornWatchLiveStreamFragment unicornWatchLiveStreamFragment = this.fragment;
        // Passes the title, message and retry-button string resources, then null in the next slot,
        // the retry callback, and a trailing 8 that goes to the helper as it is. Choosing retry
        // calls requestVolumeLevel again.
        UnicornWatchLiveStreamFragment.showStreamErrorDialogWithDefaults(unicornWatchLiveStreamFragment, R.string.unexpected_error, R.string.msg_delete_error, R.string.retry, null, new RetryEnableMicrophoneAction(unicornWatchLiveStreamFragment), 8);
        return Unit.INSTANCE;
    }
}
