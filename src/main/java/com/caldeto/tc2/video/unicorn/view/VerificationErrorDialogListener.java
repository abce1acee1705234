/*
 * Listener for a verification-error dialog on QrVerificationFragment. The positive button
 * dismisses the dialog, stops BLE pairing through SydaLinManager and moves to a camera-naming
 * screen chosen by AppConfig.loggingEnabled. The negative button only dismisses the dialog. Both
 * Parcelable methods write nothing.
 */
package com.caldeto.tc2.video.unicorn.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import app.sydalin.SydaLinManager;

import app.unicorn.ui.QrVerificationFragment;


import app.events4.AppConfig;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationErrorDialogListener
        implements ConfirmationDialogFragment.OkCancelListener {

    public final QrVerificationFragment verificationFragment;

    public VerificationErrorDialogListener(QrVerificationFragment verificationFragment) {
        this.verificationFragment = verificationFragment;
    }

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
        //stop the BLE pairing
        SydaLinManager bleNetworkLogic = SydaLinManager.Companion.getInstance();
        // checkNotNull throws if SydaLinManager has no instance, so the screen change below is not
        // reached then.
        Intrinsics.checkNotNull(bleNetworkLogic);
        bleNetworkLogic.stopBlePairing();
        // loggingEnabled true leads to CAMERA_NAME, and false leads to
        // SELECT_UNICORN_CAMERA_NAME_SCREEN.
        if (AppConfig.getInstance().loggingEnabled) {
            this.verificationFragment.showScreen("CAMERA_NAME");
        } else {
            this.verificationFragment.showScreen("SELECT_UNICORN_CAMERA_NAME_SCREEN");
        }
    }

    @Override
    public void onNegative(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Pairing is left running and the fragment stays on its current screen.
        dialogInterface.dismiss();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
    }
}
