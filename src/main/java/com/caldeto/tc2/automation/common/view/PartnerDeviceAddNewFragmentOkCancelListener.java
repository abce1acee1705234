/*
 * Confirmation-dialog listener in which both the positive and the negative button simply dismiss
 * the dialog. It keeps no state, so it writes nothing to a Parcel and reports 0 content flags.
 */
package com.caldeto.tc2.automation.common.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

class PartnerDeviceAddNewFragmentOkCancelListener implements ConfirmationDialogFragment.OkCancelListener {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onNegative(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    /**
     * Accepts the fragment but stores nothing from it.
     */
    public PartnerDeviceAddNewFragmentOkCancelListener(PartnerDeviceAddNewFragment partnerDeviceAddNewFragment) {
    }
}
