package app.home;

import async.TaskScope;

import config.AppConfig;

import functions.BinaryFunction;

import resume.ResumeHandle;

import runtime.EmptyResult;

import suspension.SuspendBlock;
import suspension.SuspendMetadata;

/**
 * Coroutine body started by HomeCardDataManager.reset(). It passes null to k() on the home-card
 * order holder.
 */
@SuspendMetadata(c = "com.caldeto.tc2.home.data.HomeCardDataManager$reset$1", f = "HomeCardDataManager.kt", l = {}, m = "invokeSuspend")
public final class ResetHomeCardsCoroutine extends SuspendBlock implements BinaryFunction {

    public ResetHomeCardsCoroutine(ResumeHandle<? super ResetHomeCardsCoroutine> completion) {
        super(2, (ResumeHandle) completion);
    }

    @Override
    public final ResumeHandle<EmptyResult> create(Object obj, ResumeHandle<?> completion) {
        return (ResumeHandle<EmptyResult>) (ResumeHandle) new ResetHomeCardsCoroutine((ResumeHandle) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppConfig.checkResult(obj);
        // This goes through getInstance(), so if d() returns null here, a fetch is also sent
        // before k(null) runs.
        HomeCardDataManager.INSTANCE.getInstance().k(null);
        return EmptyResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invocation builds a fresh instance and runs it at once with EmptyResult as input.
        return ((ResetHomeCardsCoroutine) create((TaskScope) scope, (ResumeHandle<?>) completion)).invokeSuspend(EmptyResult.INSTANCE);
    }
}
