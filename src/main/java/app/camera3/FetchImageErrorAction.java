/*
 * Coroutine body launched by CameraImageFetcher when an exception escapes its snapshot fetch. It
 * reports the failure by calling the BitmapCallback's onFailed once and returns. It does not read
 * the cache or retry, and it has no suspension points.
 */
package app.camera3;

import com.caldeto.tc2.core.utils.BitmapCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caldeto.tc2.home.card.camera.data.CamerasManager$fetchImage$1$2", f = "CamerasManager.kt", l = {}, m = "invokeSuspend")
public final class FetchImageErrorAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BitmapCallback callback;

    public FetchImageErrorAction(BitmapCallback bitmapCallback, Continuation<? super FetchImageErrorAction> continuation) {
        super(2, (Continuation) continuation);
        this.callback = bitmapCallback;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // create makes a fresh instance holding the same callback, and its body runs with Unit as
        // the resumed value.
        return ((FetchImageErrorAction) (Continuation) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchImageErrorAction(this.callback, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // If resumed with a failure, this rethrows before onFailed is called.
        ResultKt.throwOnFailure(result);
        // The callback is invoked on whatever dispatcher the launching AppSession scope uses.
        this.callback.onFailed();
        return Unit.INSTANCE;
    }
}
