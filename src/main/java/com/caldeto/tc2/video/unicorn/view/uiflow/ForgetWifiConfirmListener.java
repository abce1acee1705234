/*
 * Handles the "forget network?" confirmation from the Wi-Fi info screen. On Continue it dismisses
 * the dialog, then asks the fragment's device controller to forget Wi-Fi and shows either progress
 * or a failure dialog on that fragment.
 */
package com.caldeto.tc2.video.unicorn.view.uiflow;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;

public final class ForgetWifiConfirmListener implements ConfirmationDialogFragment.OkCancelListener {
    public final UnicornOutdoorWifiInfoFragment fragment;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void onNegative(DialogInterface dialogInterface) {
    }

    public ForgetWifiConfirmListener(UnicornOutdoorWifiInfoFragment unicornOutdoorWifiInfoFragment) {
        this.fragment = unicornOutdoorWifiInfoFragment;
    }

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        // A false return from forgetWifi() means the request was not sent, so the request-failed
        // dialog is shown instead of progress.
        if (this.fragment.deviceController.forgetWifi()) {
            this.fragment.showProgressDialog();
        } else {
            this.fragment.showRequestFailedDialog(null);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
