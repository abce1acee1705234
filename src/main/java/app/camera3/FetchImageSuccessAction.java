/*
 * Coroutine body launched by CameraImageFetcher when the snapshot service returns a null body
 * rather than throwing. Its body does the same as FetchImageErrorAction: it calls the
 * BitmapCallback's onFailed once and returns. The receiver therefore cannot tell a null body from
 * an exception. It has no suspension points and no state besides the callback.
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

@DebugMetadata(c = "com.caldeto.tc2.home.card.camera.data.CamerasManager$fetchImage$1$1", f = "CamerasManager.kt", l = {}, m = "invokeSuspend")
public final class FetchImageSuccessAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BitmapCallback callback;

    public FetchImageSuccessAction(BitmapCallback bitmapCallback, Continuation<? super FetchImageSuccessAction> continuation) {
        super(2, (Continuation) continuation);
        this.callback = bitmapCallback;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // create makes a fresh instance holding the same callback, and its body runs with Unit as
        // the resumed value.
        return ((FetchImageSuccessAction) (Continuation) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchImageSuccessAction(this.callback, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // If resumed with a failure, this rethrows before the callback is reached.
        ResultKt.throwOnFailure(result);
        this.callback.onFailed();
        return Unit.INSTANCE;
    }
}
