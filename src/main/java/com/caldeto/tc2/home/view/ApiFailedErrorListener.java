/*
 * Handles the buttons of the API-failure dialog: the positive button closes the dialog, the
 * negative button does nothing, and parceling writes no fields and reports 0 for describeContents.
 */
package com.caldeto.tc2.home.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

/**
 * Listener of the error dialog shown when an API call failed.
 */
public final class ApiFailedErrorListener implements ConfirmationDialogFragment.OkCancelListener {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        // A null dialog is skipped, so the positive button never calls dismiss on null.
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    @Override
    public void onNegative(DialogInterface dialog) {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
