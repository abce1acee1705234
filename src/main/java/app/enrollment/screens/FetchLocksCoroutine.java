/*
 * A Kotlin suspend block that, when launched in a coroutine scope, calls
 * AutomationManager.INSTANCE.fetchLocks once and completes with Unit. It has no suspension points,
 * so invokeSuspend runs straight through on its first resumption. create makes a fresh instance
 * for each launch. invoke chains create and then invokeSuspend, which is how the coroutine
 * machinery starts a two-argument suspend lambda.
 */
package app.enrollment.screens;

import app.automation3.AutomationManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caldeto.tc2.video.unicorn.view.uiflow.EnrollmentCameraPreviewFragment$fetchLocks$1", f = "EnrollmentCameraPreviewFragment.kt", l = {}, m = "invokeSuspend")
public final class FetchLocksCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public FetchLocksCoroutine(Continuation<? super FetchLocksCoroutine> continuation) {
        // Arity 2 counts the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The receiving object is ignored; only the continuation is carried into the new instance.
        return (Continuation<Unit>) (Continuation) new FetchLocksCoroutine((Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FetchLocksCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, so fetchLocks is never reached after an
        // error.
        ResultKt.throwOnFailure(obj);
        AutomationManager.INSTANCE.fetchLocks();
        return Unit.INSTANCE;
    }
}
