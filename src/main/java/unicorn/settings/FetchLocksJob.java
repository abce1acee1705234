/*
 * Coroutine body that fetches lock info through AutomationManager and logs when a non-empty lock
 * list came back. It then clears the view model's result and reloads its settings. The fetch
 * outcome is only logged, so the reset and reload happen whether the fetch succeeded, failed or
 * returned no locks.
 */
package unicorn.settings;

import com.caldeto.tc2.core.data.model.Result;
import app.automation3.AutomationManager;
import app.camera.util.CameraUtils;
import doorbell.LockInfoResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.GeneralViewModel$fetchLocks$1", f = "GeneralViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchLocksJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public FetchLocksJob(UnicornSettingsViewModel generalViewModel, Continuation continuation) {
        super(2,continuation);
        this.generalViewModel = generalViewModel;
    }
    public final UnicornSettingsViewModel generalViewModel;
    @Override
    public final Object invokeSuspend(Object $result) {
        Result<LockInfoResult> result = AutomationManager.INSTANCE.fetchLocks();
        // The null check must come first, or the isEmpty call below would throw on a Success with
        // no lock list.
        if (result instanceof Result.Success && ((Result.Success<LockInfoResult>) result).getData().getLockInfo() != null) {
            if (!((Result.Success<LockInfoResult>) result).getData().getLockInfo().isEmpty()) {
                CameraUtils.logDebug(UnicornSettingsViewModel.TAG, "fetch locks for Unicorn is success");
            }
        }
        // Clearing and reloading run only after fetchLocks has returned.
        generalViewModel.result.postValue(null);
        generalViewModel.loadSettings();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchLocksJob(generalViewModel,continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a fresh instance and runs its body synchronously, returning Unit.
        FetchLocksJob p3 = (FetchLocksJob) this.create(p1, (Continuation) p2);
        Unit u = Unit.INSTANCE;
        p3.invokeSuspend(u);
        return u;
    }
}
