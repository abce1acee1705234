/*
 * Handles the buttons of the keypad error dialog by finishing the hosting activity on either
 * choice. onPositive dismisses the dialog before finishing, while onNegative only finishes. The
 * parcel methods store no fields, and writing only logs a debug line under the fragment's log tag.
 */
package com.caldeto.tc2.keypad.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;


import app.camera.util.CameraUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityKeyPadFragment$showErrorDialog$1 implements ConfirmationDialogFragment.OkCancelListener {
    public final SecurityKeyPadFragment fragment;

    public SecurityKeyPadFragment$showErrorDialog$1(SecurityKeyPadFragment securityKeyPadFragment) {
        this.fragment = securityKeyPadFragment;
    }

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
        // When getActivity() returns null, nothing is finished.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Unlike onPositive, this does not dismiss the dialog itself before finishing the activity.
     */
    @Override
    public void onNegative(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        CameraUtils.logDebug(this.fragment.logTag, "writeToParcel");
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }
}
