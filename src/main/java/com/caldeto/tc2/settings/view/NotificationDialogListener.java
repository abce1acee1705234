/*
 * Handles both buttons of a confirmation dialog shown for NotificationFragment. Each button closes
 * the dialog and turns the fragment's notification switch back off. The switch listener is
 * detached during that change and then reattached. Only the positive button also opens the app's
 * settings through UIUtils. The Parcelable methods write nothing.
 */
package com.caldeto.tc2.settings.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

class NotificationDialogListener implements ConfirmationDialogFragment.OkCancelListener {
    public final NotificationFragment fragment;

    public NotificationDialogListener(NotificationFragment notificationFragment) {
        this.fragment = notificationFragment;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        dialog.dismiss();
        // Without detaching, setChecked(false) would run notificationSwitchListener as if the user
        // had turned the switch off.
        fragment.notificationSwitch.setOnCheckedChangeListener(null);
        fragment.notificationSwitch.setChecked(false);
        fragment.notificationSwitch.setOnCheckedChangeListener(fragment.notificationSwitchListener);
        // Uses the fragment's context field, which must be set by the time the button is pressed.
        UIUtils.openAppSettings(fragment.context);
    }

    @Override
    public void onNegative(DialogInterface dialog) {
        dialog.dismiss();
        fragment.notificationSwitch.setOnCheckedChangeListener(null);
        fragment.notificationSwitch.setChecked(false);
        // The negative path resets the switch the same way but stays in the app.
        fragment.notificationSwitch.setOnCheckedChangeListener(fragment.notificationSwitchListener);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
