/*
 * Handles the buttons of a confirmation dialog on the Wi-Fi password screen: the positive button
 * closes the dialog and sends the fragment back to the Wi-Fi setup screen, and the negative button
 * does nothing.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

class EdimaxBackToWifiSetupListener implements ConfirmationDialogFragment.OkCancelListener {
    public final EdimaxWifiPasswordFragment fragment;

    public EdimaxBackToWifiSetupListener(EdimaxWifiPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // left blank
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        dialog.dismiss();
        fragment.showScreen("WIFI_SETUP");
    }

    @Override
    public void onNegative(DialogInterface dialog) {
        // left blank
    }
}
