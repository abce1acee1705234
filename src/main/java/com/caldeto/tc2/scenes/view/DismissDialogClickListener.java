/*
 * Click listener for a dialog button that clears the trigger-type fragment's dialogShowing flag,
 * so that fragment's state no longer records its dialog as open.
 */
package com.caldeto.tc2.scenes.view;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final SceneTriggerTypeFragment fragment;

    public DismissDialogClickListener(SceneTriggerTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        SceneTriggerTypeFragment fragment = this.fragment;
        int companion = SceneTriggerTypeFragment.DEFAULT_INDEX;
        // A null fragment fails here with a NullPointerException before the flag is touched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dialogShowing = false;
    }
}
