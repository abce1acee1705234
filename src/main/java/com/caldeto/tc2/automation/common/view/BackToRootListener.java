/*
 * Handles the buttons of a confirmation dialog for PartnerNoLocationFragment: OK calls its
 * navigateBackToRoot, Cancel does nothing. The Parcelable methods write no state, so nothing about
 * the fragment is written to a parcel.
 */
package com.caldeto.tc2.automation.common.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

class BackToRootListener implements ConfirmationDialogFragment.OkCancelListener {
    public final PartnerNoLocationFragment fragment;

    public BackToRootListener(PartnerNoLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override

    public void onPositive(DialogInterface dialog) {
        fragment.navigateBackToRoot();
    }

    @Override

    public void onNegative(DialogInterface dialog) {
    }

    @Override

    public void writeToParcel(Parcel dest, int flags) {
    }
}
