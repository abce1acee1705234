package com.caldeto.tc2.video.edimax.enrollment.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

/**
 * Buttons of the scan-failure dialog. Retry re-arms the one-minute timeout; the other button
 * leaves for camera setup.
 */
class EdimaxQRCodeFragment$2 implements ConfirmationDialogFragment.OkCancelListener {
    public final EdimaxQRCodeFragment fragment;

    public EdimaxQRCodeFragment$2(EdimaxQRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Does nothing
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        // The timeout is re-armed only while the fragment still holds its receiver.
        fragment.scheduleTimeout();
        dialog.dismiss();
    }

    @Override
    public void onNegative(DialogInterface dialog) {
        dialog.dismiss();
        fragment.showScreen("CAMERA_SETUP");
    }
}
