/*
 * Confirmation-dialog listener tied to the add-network fragment: the positive button dismisses the
 * dialog and the negative callback does nothing. The fragment is held only so that writeToParcel
 * can log under its TAG; nothing is written to the parcel, and describeContents returns 0.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import app.camera.util.CameraUtils;

class EdimaxAddNetworkDialogListener implements ConfirmationDialogFragment.OkCancelListener {

    public final EdimaxAddNetworkFragment fragment;

    public EdimaxAddNetworkDialogListener(EdimaxAddNetworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public void onNegative(DialogInterface dialog) {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        CameraUtils.logInfo(this.fragment.TAG, "writeToParcel");
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
