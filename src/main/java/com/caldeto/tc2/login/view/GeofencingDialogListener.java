/*
 * Handles the answer to a dialog from NewUserWalkThroughFragment. The positive button opens the
 * geofencing screen through UIUtils with the fragment's context, and the negative button does
 * nothing. Neither callback dismisses the dialog itself, and writeToParcel writes no data and only
 * logs.
 */
package com.caldeto.tc2.login.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import app.camera.util.CameraUtils;

class GeofencingDialogListener implements ConfirmationDialogFragment.OkCancelListener {
    public final NewUserWalkThroughFragment fragment;

    public GeofencingDialogListener(NewUserWalkThroughFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        UIUtils.openGeoFencing(fragment.context);
    }

    @Override
    public void onNegative(DialogInterface dialog) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        CameraUtils.logInfo(NewUserWalkThroughFragment.TAG, "writeToParcel");
    }
}
