/*
 * Listens to PanelConnectivityFragment's enable-Bluetooth dialog. OK turns Bluetooth on, the
 * negative button only dismisses, and the Parcelable methods write nothing.
 */
package com.caldeto.tc2.home.panelwifisetup.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;

import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

class EnableBluetoothListener implements ConfirmationDialogFragment.OkCancelListener {
    public final PanelConnectivityFragment fragment;

    public EnableBluetoothListener(PanelConnectivityFragment fragment) {
        this.fragment = fragment;
    }

    public int describeContents() {
        return 0;
    }

    public void onPositive(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        // When isAndroid13OrNewer is true, this asks the user through the system enable request
        // with request code -9998. Otherwise it calls enable() directly on the fragment's
        // bluetoothAdapter.
        if (AppHelper.isAndroid13OrNewer()) {
            Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            this.fragment.startActivityForResult(intent, -9998);
        } else {
            this.fragment.bluetoothAdapter.enable();
        }

    }

        public void onNegative(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    public void writeToParcel(Parcel parcel, int i) {

    }
}
