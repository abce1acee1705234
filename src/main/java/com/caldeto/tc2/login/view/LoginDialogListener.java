/*
 * Handles the answer to a dialog from LoginFragment. The positive button only dismisses the dialog
 * and the negative button does nothing. The fragment passed to the constructor is not kept, and
 * writeToParcel writes no data and only logs under LoginFragment's tag.
 */
package com.caldeto.tc2.login.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import app.camera.util.CameraUtils;

/**
 * Listener class for the dialog.
 */
class LoginDialogListener implements ConfirmationDialogFragment.OkCancelListener {
    /**
     * Instantiates a new Login dialog listener.
     *
     * @param fragment the fragment
     */
    public LoginDialogListener(LoginFragment fragment) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public void onNegative(DialogInterface dialog) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CameraUtils.logInfo(LoginFragment.TAG, "writeToParcel");
    }
}
