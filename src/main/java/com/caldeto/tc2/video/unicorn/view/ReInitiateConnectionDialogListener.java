/*
 * Confirmation-dialog listener for re-initiating a stream connection. Both button handlers begin
 * by rejecting a null dialog. The Parcelable members report no special contents and write no
 * fields.
 */
package com.caldeto.tc2.video.unicorn.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReInitiateConnectionDialogListener implements ConfirmationDialogFragment.OkCancelListener {

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        int i = UnicornWatchLiveStreamFragment.REQUEST_CODE_CONSTANT;
        throw null;
    }

    @Override
    public void onNegative(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        throw null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Throws when the parcel is null; nothing else is written.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }

}
