/*
 * Handles the buttons of a confirmation dialog on the Edimax Wi-Fi list screen. The positive
 * button only closes the dialog. The negative button closes it and, when a network is selected and
 * the list is loaded, shows a connecting message and asks the fragment to join that network.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import static logging.Logger.logInfo;

import android.content.DialogInterface;
import android.os.Parcel;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import app.camera.util.CameraUtils;

class ConnectToWifiListener implements ConfirmationDialogFragment.OkCancelListener {
    public final EdimaxWifiListFragment fragment;

    public ConnectToWifiListener(EdimaxWifiListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        logInfo(fragment.TAG, "writeToParcel");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public void onNegative(DialogInterface dialog) {
        dialog.dismiss();
        // A selectedIndex of -1 means nothing is picked; together with the null check it guards
        // the list lookup below.
        if (fragment.selectedIndex != -1 && fragment.networks != null) {
            fragment.showProgressWithoutTitle(fragment.getString(R.string.connecting_to_server));
            fragment.connectToWifi(fragment.networks.get(fragment.selectedIndex));
        }
    }
}
