/*
 * Listens to the OK and cancel buttons of a confirmation dialog raised by GlobalStatusFragment. OK
 * dismisses the dialog and sets CommonCache.menuVisible back to true; cancel does nothing. The
 * listener type also declares the Parcelable methods, but writeToParcel here only logs and stores
 * no state.
 */
package com.caldeto.tc2.partition.home.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import app.session2.CommonCache;
import app.camera.util.CameraUtils;

class GlobalStatusFragment$1 implements ConfirmationDialogFragment.OkCancelListener {

    public final GlobalStatusFragment fragment;

    @Override
    public int describeContents() {
        return 0;
    }

    public GlobalStatusFragment$1(GlobalStatusFragment globalStatusFragment) {
        this.fragment = globalStatusFragment;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        CameraUtils.logInfo(this.fragment.TAG, "writeToParcel");
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        dialog.dismiss();
        CommonCache.getInstance().menuVisible = true;
    }

    @Override
    public void onNegative(DialogInterface dialog) {
    }
}
