package com.caldeto.tc2.video.unicorn.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

/**
 * Listener of a settings screen's validation dialog (a duplicate zone name): OK only dismisses it,
 * so the user can correct the value; nothing is written to a parcel.
 */
public final class DismissSettingsDialogListener implements ConfirmationDialogFragment.OkCancelListener {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onNegative(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
