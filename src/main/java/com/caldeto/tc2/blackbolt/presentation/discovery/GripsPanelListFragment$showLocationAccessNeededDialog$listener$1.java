/*
 * Listens for the only button on the location-access dialog that showPermissionDialog shows. OK
 * dismisses the dialog, sends the user back through navigateBackToRoot, and clears the fragment's
 * shared confirmationDialog. Because that field is cleared, the next showPermissionDialog call
 * builds a fresh dialog. The negative callback only null-checks its argument and does not dismiss
 * anything.
 */
package com.caldeto.tc2.blackbolt.presentation.discovery;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GripsPanelListFragment$showLocationAccessNeededDialog$listener$1 implements ConfirmationDialogFragment.OkCancelListener {
    @Override
    public int describeContents() { return 0; }

    @Override
    public void onNegative(DialogInterface dialog) { Intrinsics.checkNotNullParameter(dialog, "dialog"); }

    @Override
    public void writeToParcel(Parcel dest, int flags) { Intrinsics.checkNotNullParameter(dest, "dest"); }

    @Override
    public void onPositive(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        this.fragment.navigateBackToRoot();
        // This runs after navigation. The old dialog instance is not reused once it has been
        // dismissed here.
        this.fragment.confirmationDialog = null;
    }

    public final GripsPanelListFragment fragment;

    public GripsPanelListFragment$showLocationAccessNeededDialog$listener$1(GripsPanelListFragment fragment) {
        this.fragment = fragment;
    }
}
