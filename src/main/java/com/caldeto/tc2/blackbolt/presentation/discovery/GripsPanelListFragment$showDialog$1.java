/*
 * Listens for the button presses on the "Bluetooth off" dialog that checkBleState shows. Cancel
 * only closes the dialog. Turn on closes it and then asks for Bluetooth to be switched on. The
 * dialog listener contract requires the Parcelable methods, but describeContents returns 0 and
 * writeToParcel stores nothing.
 */
package com.caldeto.tc2.blackbolt.presentation.discovery;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;

import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GripsPanelListFragment$showDialog$1 implements ConfirmationDialogFragment.OkCancelListener {

    public final GripsPanelListFragment fragment;

    public GripsPanelListFragment$showDialog$1(GripsPanelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void onNegative(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { Intrinsics.checkNotNullParameter(dest, "dest"); }

    @Override
    public void onPositive(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        if (AppHelper.isAndroid13OrNewer()) {
            Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            // The request code -9998 is the one onActivityResult checks to log that Bluetooth was
            // enabled. On Android 13 or newer, the system enable request is used instead of
            // calling the adapter directly.
            this.fragment.startActivityForResult(intent, -9998);
        } else {
            // This is the adapter that checkBleState cached before it showed this dialog. It is
            // null when the device has no Bluetooth adapter, and then nothing happens.
            BluetoothAdapter bluetoothAdapter = this.fragment.bluetoothAdapter;
            if (bluetoothAdapter != null) {
                bluetoothAdapter.enable();
            }
        }
    }
}
