/*
 * Dialog button handler for the live-stream fragment that offers the app settings screen. Each
 * button first dismisses the dialog. Positive opens the app settings with the fragment's context.
 * Negative re-enables the fragment's push-to-talk button, if it exists. The Parcelable members
 * write nothing to the parcel.
 */
package com.caldeto.tc2.video.unicorn.view;

import android.content.DialogInterface;
import android.os.Parcel;
import android.widget.ImageButton;

import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GoToSettingsDialogListener implements ConfirmationDialogFragment.OkCancelListener {
    public final UnicornWatchLiveStreamFragment fragment;

    public GoToSettingsDialogListener(UnicornWatchLiveStreamFragment watchLiveStreamFragment) {
        this.fragment = watchLiveStreamFragment;
    }

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
        UIUtils.openAppSettings(this.fragment.context);
    }

    @Override
    public void onNegative(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
        // The button may be null when the fragment's views are absent, so it is only re-enabled
        // when present.
        ImageButton imageButton = this.fragment.pushToTalkButton;
        if (imageButton != null) {
            imageButton.setEnabled(true);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only rejects a null parcel; no fields are written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
    }

}
