/*
 * Answers the unsaved-changes dialog from the motion area screen: the negative answer dismisses
 * the dialog and closes the fragment, while the positive one only dismisses it.
 */
package com.caldeto.tc2.video.edimax.settings.view;

import android.content.DialogInterface;
import android.os.Parcel;

import app.camera.util.CameraUtils;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

class CloseMotionAreaListener implements ConfirmationDialogFragment.OkCancelListener {
    public final     AdjustMotionAreaFragment       fragment;
    public final     String              buttonText;
    public final     ConfirmationDialogFragment dialog;


    public CloseMotionAreaListener(final AdjustMotionAreaFragment fragment, final String buttonText, ConfirmationDialogFragment dialog) {
        this.fragment = fragment;

        this.buttonText = buttonText;

        this.dialog = dialog;
    }

    /**
     * Reports no special parcel contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        // An empty button text makes the positive answer do nothing, leaving the dialog open.
        if (this.buttonText.isEmpty()) {
            return;
        }

        dialogInterface.dismiss();
    }

    @Override
    public void onNegative(DialogInterface dialogInterface) {
        this.dialog.dismiss();
        this.fragment.close();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Nothing is written to the parcel; the call is only logged.
        CameraUtils.logInfo(fragment.TAG, "writeToParcel");
    }
}
