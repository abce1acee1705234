/*
 * Handles the buttons of the dialog shown after a failed camera name save; the positive button
 * dismisses the dialog passed to the constructor.
 */
package com.caldeto.tc2.video.aio.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import app.camera.util.CameraUtils;

// Listener of the save error dialog: the positive button closes the dialog.
class SaveNameErrorListener implements ConfirmationDialogFragment.OkCancelListener {

    public final ConfirmationDialogFragment dialog;

    public SaveNameErrorListener(final EditAIOCameraNameFragment fragment, final ConfirmationDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        this.dialog.dismiss();
    }

    /**
     * The negative button does nothing.
     */
    @Override
    public void onNegative(DialogInterface dialogInterface) {
    }

    /**
     * Parcelable method required by the listener type; it only logs and writes no data, and
     * describeContents returns 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CameraUtils.logInfo(EditAIOCameraNameFragment.TAG, "writeToParcel");
    }
}
