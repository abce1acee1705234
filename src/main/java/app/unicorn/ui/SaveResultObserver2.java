/*
 * Turns each save Result of the night-vision view model into screen changes for
 * NightVisionSummaryFragment: Loading shows progress, Success dismisses it and goes to
 * SETUP_SUCCESS, Error dismisses it and shows SAVING_ERROR_DIALOG with the unable-to-save message,
 * and any other result only dismisses progress. Results are ignored while the fragment's context
 * is null, and Unit is always returned.
 */
package app.unicorn.ui;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.camera.util.CameraUtils;

public final class SaveResultObserver2 extends Lambda implements Function1 {

    public final NightVisionSummaryFragment fragment;

    public SaveResultObserver2(NightVisionSummaryFragment fragment) {
        // Arity one matches invoke, which takes the single Result.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Result result2 = (Result) o;
        if (this.fragment.fragmentContext == null) {
            return Unit.INSTANCE;
        }
        if (result2 instanceof Result.Loading) {
            this.fragment.showLoadingProgress();
        } else if (result2 instanceof Result.Success) {
            CameraUtils.logDebug(this.fragment.logTag, "handleSaveSuccess");
            NightVisionSummaryFragment fragment = this.fragment;
            fragment.dismissProgress();
            fragment.showScreen("SETUP_SUCCESS");
        } else if (result2 instanceof Result.Error) {
            CameraUtils.logDebug(this.fragment.logTag, "handleSaveFailure");
            NightVisionSummaryFragment fragment3 = this.fragment;
            fragment3.dismissProgress();
            String objectType2 = fragment3.getString(R.string.error);
            String msg2 = fragment3.getString(R.string.msg_unable_to_save_camera_settings);
            // The dialog gets the error title, the message and an OK label, with null for the
            // fourth text and true as the last flag.
            fragment3.showConfirmationDialog("SAVING_ERROR_DIALOG", objectType2, msg2, fragment3.getString(R.string.ok), (String) null, true);
        } else {
            this.fragment.dismissProgress();
        }
        return Unit.INSTANCE;
    }
}
