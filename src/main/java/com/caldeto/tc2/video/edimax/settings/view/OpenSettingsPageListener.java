/*
 * Dialog listener that keeps the container id and selection code from when the dialog was shown;
 * Continue opens that page through the activity's showSettingsFragment, Cancel does nothing.
 */
package com.caldeto.tc2.video.edimax.settings.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

class OpenSettingsPageListener implements ConfirmationDialogFragment.OkCancelListener {

    public final int position;
    public final int selection;
    public final EdimaxSettingsActivity activity;

    public OpenSettingsPageListener(EdimaxSettingsActivity activity,final int position, final int selection) {
        this.activity = activity;
        this.position = position;
        this.selection = selection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    @Override
    public void onPositive(DialogInterface dialog) {
        int defaultCode = EdimaxSettingsActivity.defaultCode;
        // The stored position and selection are used, so the page opens in the container chosen
        // when the dialog appeared.
        activity.showSettingsFragment(position, selection);
    }

    @Override
    public void onNegative(DialogInterface dialog) {

    }
}
