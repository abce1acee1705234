/*
 * Listener for the plain error dialog: both buttons only dismiss it. The Parcelable methods carry
 * no state, so nothing is written when the dialog saves its arguments.
 */
package com.caldeto.tc2.core.videoplayer;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

public final class VideoPlayerFragment$showErrorDialog$1 implements ConfirmationDialogFragment.OkCancelListener {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        // Nothing else happens, so the player screen stays open after the error.
        dialogInterface.dismiss();
    }

    @Override
    public void onNegative(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // nothing to write
    }
}
