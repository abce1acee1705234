/*
 * Coroutine body that EventDataManager.reset launches on the immediate main dispatcher to drop
 * both cached event responses. Afterwards addEventRecord does nothing until a new Success reaches
 * eventsLiveData. The next successful EventsCallback or EventPageCallback reply builds a fresh
 * response object, and a fresh paged object takes hasMore from its page size.
 */
package app.events3;

import kotlin.ResultKt;
import app.camera.util.CameraUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caldeto.tc2.events.data.manager.EventDataManager$reset$1", f = "EventDataManager.kt", l = {}, m = "invokeSuspend")
public final class ResetEventsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public ResetEventsCoroutine(Continuation<? super ResetEventsCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResetEventsCoroutine((Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs the body directly on a fresh instance without suspending.
        return new ResetEventsCoroutine((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        CameraUtils.logDebug("a", "reset");
        EventDataManager eventDataManager = EventDataManager.INSTANCE;
        // The LiveData holders keep their last values; only the cached objects are cleared.
        EventDataManager.pagedEventsResponse = null;
        EventDataManager.eventsResponse = null;
        return Unit.INSTANCE;
    }
}
