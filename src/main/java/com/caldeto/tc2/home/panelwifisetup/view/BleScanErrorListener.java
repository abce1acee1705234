/*
 * Listens to the buttons of PanelConnectivityFragment's BLE scan error dialog. It keeps the
 * fragment so it can reach errorDialog and startBleScan; its Parcelable methods write no data.
 */
package com.caldeto.tc2.home.panelwifisetup.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

class BleScanErrorListener implements ConfirmationDialogFragment.OkCancelListener {
    /**
     * Kept so both buttons can set the fragment's errorDialog to null after dismissing.
     */
    public final PanelConnectivityFragment fragment;

    public BleScanErrorListener(PanelConnectivityFragment fragment) {
        this.fragment = fragment;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
    }

    /**
     * Both buttons clear fragment.errorDialog. Cancel also restarts the BLE scan, but only when
     * getActivity() is not null.
     */
    public void onPositive(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        fragment.errorDialog = null;
    }

    public void onNegative(DialogInterface dialogInterface) {
        dialogInterface.dismiss();

            if (fragment.getActivity() != null) {
                fragment.startBleScan();
            }

        fragment.errorDialog = null;
    }
}
