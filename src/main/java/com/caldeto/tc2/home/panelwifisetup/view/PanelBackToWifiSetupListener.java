/*
 * When OK is pressed, dismisses the dialog and sends PanelWifiPasswordFragment back to the
 * WIFI_SETUP screen. The negative handler and the Parcelable methods do nothing.
 */
package com.caldeto.tc2.home.panelwifisetup.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

class PanelBackToWifiSetupListener implements ConfirmationDialogFragment.OkCancelListener {
    public final PanelWifiPasswordFragment fragment;

    public PanelBackToWifiSetupListener(PanelWifiPasswordFragment fragment) {
        this.fragment = fragment;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
    }

    public void onPositive(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        this.fragment.showScreen("WIFI_SETUP");
    }

    /**
     * Takes no action; the dialog is not dismissed here.
     */
    public void onNegative(DialogInterface dialogInterface) {
    }
}
