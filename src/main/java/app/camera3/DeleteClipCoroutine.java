/*
 * Runs DeleteClipCoroutineKt.deleteClip as a resumable coroutine body built by hand. invoke makes
 * a fresh instance through create and runs invokeSuspend on it. invokeSuspend steps through label:
 * it starts deleteClip with itself as the continuation, then returns either the suspension marker
 * or Unit. When the coroutine is resumed, invokeSuspend runs again at label 1 and only checks the
 * result.
 */
package app.camera3;

import com.caldeto.tc2.network.camera.ICameraManager;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Deletes Unicorn clips (see DeleteClipCoroutineKt.deleteClip) as a coroutine body; the callback
 * gets true when the server accepted the deletion.
 */
public final class DeleteClipCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function1<? super Boolean, Unit> callback;
    public final ICameraManager cameraManager;
    public final long deviceId;
    public final List<String> mediaIds;
    /**
     * 0 before deleteClip is started, 1 after; any other value means resume came before invoke and
     * throws.
     */
    public int label;

    public DeleteClipCoroutine(Function1<? super Boolean, Unit> callback, ICameraManager cameraManager, long deviceId,
            List<String> mediaIds, Continuation<? super DeleteClipCoroutine> continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.callback = callback;
        this.cameraManager = cameraManager;
        this.deviceId = deviceId;
        this.mediaIds = mediaIds;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Every start gets its own instance, so label begins at 0 and parallel deletions share no
        // state.
        return (Continuation) new DeleteClipCoroutine(callback, cameraManager, deviceId, mediaIds, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((DeleteClipCoroutine) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // Passing this makes a suspended deleteClip resume this object, which re-enters
            // invokeSuspend with label 1.
            if (DeleteClipCoroutineKt.deleteClip(callback, cameraManager, deviceId, mediaIds, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // A failure of the resumed deleteClip is rethrown here instead of ending as Unit.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
