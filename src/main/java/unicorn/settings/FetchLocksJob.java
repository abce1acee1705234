package unicorn.settings;

import com.caldeto.tc2.core.data.model.Result;
import app.automation3.AutomationManager;
import app.camera.util.CameraUtils;
import doorbell.LockInfoResult;

/**
 * Fetches locks, but the outcome is only logged. Whatever the result, null is handed to result and
 * loadSettings runs again, so the list is rebuilt after every fetch.
 */
@lq.e_2(c = "com.caldeto.tc2.video.unicorn.viewmodel.GeneralViewModel$fetchLocks$1", f = "GeneralViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchLocksJob extends lq.h_2 implements qq.p_2 {
    public FetchLocksJob(UnicornSettingsViewModel generalViewModel, jq.d_2 continuation) {
        super(2,continuation);
        this.generalViewModel = generalViewModel;
    }
    public final UnicornSettingsViewModel generalViewModel;
    @Override
    public final Object invokeSuspend(Object $result) {
        Result<LockInfoResult> result = AutomationManager.INSTANCE.fetchLocks();
        if (result instanceof Result.Success && ((Result.Success<LockInfoResult>) result).getData().getLockInfo() != null) {
            // An empty lock list is not treated as an error; it only skips the log line.
            if (!((Result.Success<LockInfoResult>) result).getData().getLockInfo().isEmpty()) {
                CameraUtils.logDebug(UnicornSettingsViewModel.TAG, "fetch locks for Unicorn is success");
            }
        }
        generalViewModel.result.l(null);
        generalViewModel.loadSettings();
        return gq.n_2.a;
    }

    @Override
    public final jq.d_2 create(Object obj, jq.d_2 continuation) {
        return new FetchLocksJob(generalViewModel,continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FetchLocksJob p3 = (FetchLocksJob) this.create(p1, (jq.d_2) p2);
        gq.n_2 u = gq.n_2.a;
        p3.invokeSuspend(u);
        return u;
    }
}
