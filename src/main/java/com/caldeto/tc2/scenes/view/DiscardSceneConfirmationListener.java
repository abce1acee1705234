/*
 * Dialog callbacks for confirming that scene editing should be left. The OK button finishes the
 * activity hosting the held SceneSummaryFragment, and Cancel only dismisses the dialog.
 */
package com.caldeto.tc2.scenes.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

public final class DiscardSceneConfirmationListener implements
        ConfirmationDialogFragment.OkCancelListener {

    public final SceneSummaryFragment summaryFragment;

    public DiscardSceneConfirmationListener(SceneSummaryFragment sceneSummaryFragment)
    {
        this.summaryFragment = sceneSummaryFragment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        // getActivity() returns null once the fragment is detached, so OK then does nothing.
        Activity activity = this.summaryFragment.getActivity();
        if(activity != null)
        {
            activity.finish();
        }
    }

    @Override
    public void onNegative(DialogInterface dialog) {
        dialog.dismiss(); // Close the dialog
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
