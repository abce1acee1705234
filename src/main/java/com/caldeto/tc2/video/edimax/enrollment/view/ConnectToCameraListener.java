package com.caldeto.tc2.video.edimax.enrollment.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

/**
 * Unlike CameraListDialogListener, the negative button is the one that acts. It dismisses the dialog and then starts
 * connectToCamera on the fragment held here.
 */
class ConnectToCameraListener implements ConfirmationDialogFragment.OkCancelListener {
    public final EdimaxCameraListFragment listFragment;

    public ConnectToCameraListener(EdimaxCameraListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    /**
     * Positive Button Clicked
     *
     * @param dialog
     */
    @Override
    public void onPositive(DialogInterface dialog) {
        dialog.dismiss();
    }

    /**
     * Negative Button Clicked
     *
     * @param dialog
     */
    @Override
    public void onNegative(DialogInterface dialog) {
        dialog.dismiss();
        this.listFragment.connectToCamera();
    }
}
