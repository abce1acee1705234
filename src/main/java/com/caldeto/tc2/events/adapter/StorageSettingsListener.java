/*
 * Supplies the confirmation dialog callbacks for the events tab. Confirming dismisses the dialog
 * and opens the app's system settings page through the fragment's context, while cancelling only
 * dismisses.
 */
package com.caldeto.tc2.events.adapter;

import android.content.DialogInterface;
import android.os.Parcel;

import app.camera.util.CameraUtils;

import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

class StorageSettingsListener implements ConfirmationDialogFragment.OkCancelListener {
    public final EventsTabFragment fragment;

    public StorageSettingsListener(EventsTabFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        dialog.dismiss();
        // Uses the fragment's context field, so the fragment must still hold a context when the
        // button is pressed.
        UIUtils.openAppSettings(this.fragment.context);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only logs the call. Nothing is written to the parcel.
        CameraUtils.logInfo(EventsTabFragment.TAG, "writeToParcel");
    }

    @Override
    public void onNegative(DialogInterface dialog) {
        dialog.dismiss();
    }
}
