/*
 * Coroutine body that sends an enable-microphone DeviceOperationRequest through CameraManager and
 * acts on the outcome. A Result.Success posts a mode-2 WatchLiveDelayRunnable on the fragment's
 * main handler, and that runnable later calls observeVideoConfig. Any other result starts
 * EnableMicrophoneFailureCoroutine to restore the controls and show an error. create copies
 * request and fragment into a fresh instance, and invoke runs that copy, so each launch keeps its
 * own state.
 */
package app.unicorn.ui;

import kotlin.ResultKt;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.video.unicorn.view.UnicornWatchLiveStreamFragment;
import app.camera3.CameraManager;
import app.request.models.DeviceOperationRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

@DebugMetadata(c = "com.caldeto.tc2.video.unicorn.view.UnicornWatchLiveStreamFragment$enableMicrophone$1", f = "UnicornWatchLiveStreamFragment.kt", l = {}, m = "invokeSuspend")
public final class EnableMicrophoneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnicornWatchLiveStreamFragment fragment;
    public final DeviceOperationRequest request;

    public EnableMicrophoneCoroutine(DeviceOperationRequest request2, UnicornWatchLiveStreamFragment unicornWatchLiveStreamFragment, Continuation<? super EnableMicrophoneCoroutine> continuation) {
        // An arity of 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, (Continuation) continuation);
        this.request = request2;
        this.fragment = unicornWatchLiveStreamFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new EnableMicrophoneCoroutine(this.request, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so passing any other type fails with
        // ClassCastException.
        return ((EnableMicrophoneCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure. The body has no suspension points, so this is
        // the only resume check.
        ResultKt.throwOnFailure(obj);
        // controlCamera takes only the request and no continuation, so it runs without suspending
        // on whatever dispatcher launched this coroutine.
        if (CameraManager.INSTANCE.controlCamera(this.request) instanceof Result.Success) {
            UnicornWatchLiveStreamFragment unicornWatchLiveStreamFragment = this.fragment;
            // Mode 2 selects the default branch of WatchLiveDelayRunnable. The delay of 20000L
            // milliseconds is 20 seconds.
            unicornWatchLiveStreamFragment.mainHandler.postDelayed(new WatchLiveDelayRunnable(unicornWatchLiveStreamFragment, 2), 20000L);
        } else {
            // Failure hands the UI updates to EnableMicrophoneFailureCoroutine with a new scope
            // from CoroutineScopeKt.MainScope().
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnableMicrophoneFailureCoroutine(this.fragment, null));
        }
        return Unit.INSTANCE;
    }
}
