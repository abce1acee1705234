/*
 * Dialog button listener that dismisses the dialog on the positive button and does nothing on the
 * negative one; as a Parcelable it reports no special contents, and its writeToParcel only logs
 * under SmartScenesTabFragment's tag.
 */
package com.caldeto.tc2.scenes.view;

import android.content.DialogInterface;
import android.os.Parcel;

import app.camera.util.CameraUtils;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

class PageLoadErrorListener implements ConfirmationDialogFragment.OkCancelListener {

    public PageLoadErrorListener(SmartScenesTabFragment fragment) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public void onNegative(DialogInterface dialog) {

    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        String str = SmartScenesTabFragment.TAG;
        CameraUtils.logInfo(SmartScenesTabFragment.TAG, "writeToParcel");
    }
}
