/*
 * Listens to an AddNetworkFragment dialog, and its constructor ignores the fragment passed in. OK
 * dismisses the dialog, the negative button does nothing (not even dismiss), and the Parcelable
 * methods write no data.
 */
package com.caldeto.tc2.home.panelwifisetup.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

class PanelAddNetworkDialogListener implements ConfirmationDialogFragment.OkCancelListener {
    public PanelAddNetworkDialogListener(AddNetworkFragment fragment) {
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
    }
}
