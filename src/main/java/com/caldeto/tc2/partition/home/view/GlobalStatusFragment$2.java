/*
 * Listens to a GlobalStatusFragment confirmation dialog where both buttons dismiss the dialog and
 * set the fragment's confirmDialog to null, so the fragment no longer refers to a closed dialog.
 */
package com.caldeto.tc2.partition.home.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

class GlobalStatusFragment$2 implements ConfirmationDialogFragment.OkCancelListener {
    public final GlobalStatusFragment fragment;

    public GlobalStatusFragment$2(GlobalStatusFragment globalStatusFragment) {
        this.fragment = globalStatusFragment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so no state from this listener, including the fragment reference, goes into
     * the parcel.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        dialog.dismiss();
        this.fragment.confirmDialog = null;
    }

    @Override
    public void onNegative(DialogInterface dialog) {
        dialog.dismiss();
        this.fragment.confirmDialog = null;
    }
}
