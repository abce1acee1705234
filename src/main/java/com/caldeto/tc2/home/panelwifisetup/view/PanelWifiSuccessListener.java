/*
 * Listens to a PanelWifiSetupFragment dialog. OK dismisses it and moves to the
 * PANEL_SETUP_WIFI_SUCCESS screen, the negative button only dismisses, and the Parcelable methods
 * write no data.
 */
package com.caldeto.tc2.home.panelwifisetup.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

class PanelWifiSuccessListener implements ConfirmationDialogFragment.OkCancelListener {
    public final PanelWifiSetupFragment fragment;

    public PanelWifiSuccessListener(PanelWifiSetupFragment fragment) {
        this.fragment = fragment;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
    }

    public void onPositive(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        this.fragment.showScreen("PANEL_SETUP_WIFI_SUCCESS");
    }

    public void onNegative(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
