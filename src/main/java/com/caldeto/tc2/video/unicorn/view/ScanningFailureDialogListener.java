/*
 * Listener for a scanning-failure dialog on QrVerificationFragment. The positive button restarts
 * the fragment's scan timer and then dismisses the dialog, while the negative button only
 * dismisses it. Both Parcelable methods write nothing.
 */
package com.caldeto.tc2.video.unicorn.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import app.unicorn.ui.QrVerificationFragment;
import kotlin.jvm.internal.Intrinsics;


public final class ScanningFailureDialogListener
        implements ConfirmationDialogFragment.OkCancelListener {

    public final QrVerificationFragment verificationFragment;

    public ScanningFailureDialogListener(QrVerificationFragment verificationFragment) {
        this.verificationFragment = verificationFragment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onNegative(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The scan timer restarts before the dialog is dismissed, so scanning resumes as the
        // dialog closes.
        this.verificationFragment.startScanTimer();
        dialog.dismiss();
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // No fields are written; the listener puts nothing into the parcel.
        Intrinsics.checkNotNullParameter(dest, "dest");
    }
}
