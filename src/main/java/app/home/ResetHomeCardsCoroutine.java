package app.home;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body started by HomeCardDataManager.reset(). It passes null to k() on the home-card
 * order holder.
 */
@DebugMetadata(c = "com.caldeto.tc2.home.data.HomeCardDataManager$reset$1", f = "HomeCardDataManager.kt", l = {}, m = "invokeSuspend")
public final class ResetHomeCardsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public ResetHomeCardsCoroutine(Continuation<? super ResetHomeCardsCoroutine> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ResetHomeCardsCoroutine((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The holder is emptied directly: getInstance() would send a fetch, which after a logout
        // goes without a token and its failed renewal logs out again.
        HomeCardDataManager.homeCardOrder.setValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invocation builds a fresh instance and runs it at once with Unit as input.
        return ((ResetHomeCardsCoroutine) (Continuation) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
