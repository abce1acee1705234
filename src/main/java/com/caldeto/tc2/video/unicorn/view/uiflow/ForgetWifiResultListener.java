/*
 * OK handler for the dialog shown when a forget-Wi-Fi operation fails. It dismisses the dialog
 * and, only when built with canSelectNetwork true, moves the fragment to the Wi-Fi network
 * selection screen.
 */
package com.caldeto.tc2.video.unicorn.view.uiflow;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

public final class ForgetWifiResultListener implements ConfirmationDialogFragment.OkCancelListener {
    public final boolean canSelectNetwork;
    public final UnicornOutdoorWifiInfoFragment fragment;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void onNegative(DialogInterface dialogInterface) {
    }

    public ForgetWifiResultListener(boolean z, UnicornOutdoorWifiInfoFragment unicornOutdoorWifiInfoFragment) {
        this.canSelectNetwork = z;
        this.fragment = unicornOutdoorWifiInfoFragment;
    }

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        // The Wi-Fi fragment builds this listener only after a failed operation and passes false,
        // so there OK only dismisses.
        if (this.canSelectNetwork) {
            this.fragment.showScreen("SELECT_WIFI_NETWORK");
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
