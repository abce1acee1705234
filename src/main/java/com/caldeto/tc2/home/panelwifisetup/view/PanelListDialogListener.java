/*
 * Listens to a PanelListFragment dialog and ignores the fragment passed in. Both buttons only
 * dismiss the dialog, and the Parcelable methods write no data.
 */
package com.caldeto.tc2.home.panelwifisetup.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

class PanelListDialogListener implements ConfirmationDialogFragment.OkCancelListener {
    public PanelListDialogListener(PanelListFragment fragment) {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
    }

    public void onPositive(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    public void onNegative(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
