/*
 * Click listener for the success dialog of the scene summary. When the button is pressed, it ends
 * the activity hosting the summary fragment and hands a positive result back to whatever started
 * that activity.
 */
package com.caldeto.tc2.scenes.view;

import android.app.Activity;
import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final SceneSummaryFragment summaryFragment;

    public ExitDialogClickListener(SceneSummaryFragment summaryFragment) {
        this.summaryFragment = summaryFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        SceneSummaryFragment summaryFragment = this.summaryFragment;
        int companion = SceneSummaryFragment.COMPANION;
        Intrinsics.checkNotNullParameter(summaryFragment, "this$0");
        // Each getActivity() result is null-checked on its own, so a fragment that is already
        // detached makes this click do nothing instead of throwing.
        Activity activity = summaryFragment.getActivity();
        if (activity != null) {
            // -1 is Activity.RESULT_OK, and it has to be set before finish() so the caller
            // receives it.
            activity.setResult(-1);
        }
        Activity activity2 = summaryFragment.getActivity();
        if (activity2 != null) {
            activity2.finish();
        }
    }
}
