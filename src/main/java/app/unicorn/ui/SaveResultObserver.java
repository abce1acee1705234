/*
 * Turns each save result of DoorLockSummaryFragment's ViewModel into UI. Loading shows progress,
 * success dismisses it and moves to MOTION_ZONE, and an error dismisses it and shows a
 * SAVING_ERROR_DIALOG with an OK button. Any other value only dismisses progress. Once the
 * fragment's context is null, results are ignored.
 */
package app.unicorn.ui;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;

import app.camera.util.CameraUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveResultObserver extends Lambda implements Function1 {
    public final DoorLockSummaryFragment fragment;

    public SaveResultObserver(DoorLockSummaryFragment doorLockSummaryFragment) {
        super(1);
        this.fragment = doorLockSummaryFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        // getString and screen changes need an attached fragment, so a result arriving after
        // onAttach's context is cleared or before it is set does nothing.
        if (this.fragment.context != null) {
            if (result instanceof Result.Loading) {
                this.fragment.showLoadingProgress();
            } else if (result instanceof Result.Success) {
                CameraUtils.logDebug(this.fragment.logTag, "handleSaveSuccess");
                this.fragment.dismissProgress();
                this.fragment.showScreen("MOTION_ZONE");
            } else if (result instanceof Result.Error) {
                CameraUtils.logDebug(this.fragment.logTag, "handleSaveFailure");
                this.fragment.dismissProgress();
                this.fragment.showConfirmationDialog("SAVING_ERROR_DIALOG", this.fragment.getString(R.string.error),
                        this.fragment.getString(R.string.msg_unable_to_save_camera_settings),
                        this.fragment.getString(R.string.ok), (String) null, true);
            } else {
                this.fragment.dismissProgress();
            }
        }
        return Unit.INSTANCE;
    }
}
