package com.caldeto.tc2.video.unicorn.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import app.unicorn.ui.MotionAdjustAreasFragment;

import rq.i_2;

public final class UnicornMotionAdjustAreasFragment$showUnsavedChangesDialog$1
        implements ConfirmationDialogFragment.OkCancelListener {

    public final MotionAdjustAreasFragment settingsFragment;

    public UnicornMotionAdjustAreasFragment$showUnsavedChangesDialog$1(MotionAdjustAreasFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onNegative(DialogInterface dialog) {
        i_2.f(dialog, "dialog");
        // Negative only dismisses, so the user stays on the screen with unsaved changes.
        dialog.dismiss();
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        i_2.f(dialog, "dialog");
        dialog.dismiss();
        // Positive dismisses first, then calls finish() on what d7 returns, discarding the unsaved
        // changes.
        this.settingsFragment.d7().finish();
    }

    @Override
    public void writeToParcel(Parcel p0, int i) {
        i_2.f(p0, "p0");
    }
}
