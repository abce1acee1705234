/*
 * OK handler for the Wi-Fi connection-success dialog: OK dismisses the dialog, Cancel does
 * nothing, and nothing is written to a parcel.
 */
package com.caldeto.tc2.video.unicorn.view.uiflow;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

public final class WifiTestResultDialogListener implements ConfirmationDialogFragment.OkCancelListener {
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void onNegative(DialogInterface dialogInterface) {
    }

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        // A null dialog is skipped, so the call then does nothing.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
