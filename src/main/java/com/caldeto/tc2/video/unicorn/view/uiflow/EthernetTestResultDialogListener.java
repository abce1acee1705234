/*
 * Handles the buttons of the Ethernet test result dialog: the positive button dismisses it, the
 * negative does nothing, and it writes nothing when parcelled because it holds no fields.
 */
package com.caldeto.tc2.video.unicorn.view.uiflow;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

public final class EthernetTestResultDialogListener implements ConfirmationDialogFragment.OkCancelListener {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onNegative(DialogInterface dialogInterface) {
    }

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        // A null dialog interface is skipped, so nothing is dismissed.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }
}
