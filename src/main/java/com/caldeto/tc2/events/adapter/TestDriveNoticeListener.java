/*
 * Closes a notice dialog on either button and clears the fragment's confirmationDialog reference,
 * so both outcomes leave the fragment with no dialog recorded.
 */
package com.caldeto.tc2.events.adapter;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

class TestDriveNoticeListener implements ConfirmationDialogFragment.OkCancelListener {
    public final EventsTabFragment fragment;

    public TestDriveNoticeListener(EventsTabFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        dialog.dismiss();
        // Positive and negative run the same two steps, so the fragment ends in the same state
        // whichever button is pressed.
        this.fragment.confirmationDialog = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public void onNegative(DialogInterface dialog) {
        dialog.dismiss();
        this.fragment.confirmationDialog = null;
    }
}
