/*
 * Confirmation-dialog listener in which both the positive and the negative button just dismiss the
 * dialog and take no other action. Its Parcel methods write no fields and describeContents returns
 * 0, so a parcelled copy carries no state.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

class CameraListDialogListener implements ConfirmationDialogFragment.OkCancelListener {

    public CameraListDialogListener(EdimaxCameraListFragment listFragment) {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
    @Override
    public int describeContents() {
        return 0;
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
    }
}
