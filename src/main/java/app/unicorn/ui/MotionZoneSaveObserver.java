/*
 * Observes each save Result for the fragment it holds and turns it into progress, navigation or an
 * error dialog. Loading shows progress; Success dismisses it and moves on; Error dismisses it and
 * shows SAVING_ERROR_DIALOG with the unable-to-save message; any other result only dismisses
 * progress. Nothing is done while the fragment's context is null.
 */
package app.unicorn.ui;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.camera.util.CameraUtils;
import app.automation3.AutomationManager;

public final class MotionZoneSaveObserver extends Lambda implements Function1 {
    public final FragmentTags fragment;

    public MotionZoneSaveObserver(FragmentTags fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        Result result = (Result) p1;
        if (this.fragment.fragmentContext != null) {
            if (result instanceof Result.Loading) {
                this.fragment.showLoadingProgress();
            } else if (result instanceof Result.Success) {
                CameraUtils.logDebug(this.fragment.logTag, "handleSaveSuccess");
                this.fragment.dismissProgress();
                // isEmpty() ^ true means the list has entries, which leads to LOCK_SETTINGS; an
                // empty lockInfoList leads to MOTION_ZONE.
                this.fragment.showScreen(AutomationManager.lockInfoList.isEmpty() ^ true ? "LOCK_SETTINGS" : "MOTION_ZONE");
            } else if (result instanceof Result.Error) {
                CameraUtils.logDebug(this.fragment.logTag, "handleSaveFailure");
                FragmentTags fragment = this.fragment;
                fragment.dismissProgress();
                fragment.showConfirmationDialog("SAVING_ERROR_DIALOG", fragment.getString(R.string.error), fragment.getString(R.string.msg_unable_to_save_camera_settings), fragment.getString(R.string.ok), null, true);
            } else {
                this.fragment.dismissProgress();
            }
        }
        return Unit.INSTANCE;
    }
}
