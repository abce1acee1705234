/*
 * Listener for an unsaved-changes dialog on MotionAdjustAreasFragment. The negative button only
 * dismisses the dialog and leaves the user on the screen. The positive button dismisses it and
 * then closes the hosting activity. Both Parcelable methods write nothing.
 */
package com.caldeto.tc2.video.unicorn.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import app.unicorn.ui.MotionAdjustAreasFragment;
import kotlin.jvm.internal.Intrinsics;


public final class UnsavedChangesDialogListener
        implements ConfirmationDialogFragment.OkCancelListener {

    /**
     * The fragment whose activity is finished on confirm. requireActivity throws
     * IllegalStateException if the fragment is no longer attached by then.
     */
    public final MotionAdjustAreasFragment settingsFragment;

    public UnsavedChangesDialogListener(MotionAdjustAreasFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onNegative(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The fragment and its edits stay as they are.
        dialog.dismiss();
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        // Positive dismisses first, then calls finish() on what requireActivity returns, discarding the unsaved
        // changes.
        this.settingsFragment.requireActivity().finish();
    }

    @Override
    public void writeToParcel(Parcel p0, int i) {
        // Nothing is written; the listener puts no state into the parcel.
        Intrinsics.checkNotNullParameter(p0, "p0");
    }
}
