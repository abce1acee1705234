/*
 * Handles the answer to a confirmation dialog raised from NewUserWalkThroughFragment. Either
 * button dismisses the dialog and turns the fragment's switch back off without its change listener
 * seeing that change, and the positive button then opens the app's settings screen. The class
 * reads the fragment's switchView, checkedChangeListener and context fields directly, so these
 * must be set before the dialog is answered.
 */
package com.caldeto.tc2.login.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

/**
 * The type Checkbox reset listener.
 */
class CheckboxResetListener implements ConfirmationDialogFragment.OkCancelListener {
    public final NewUserWalkThroughFragment fragment;

    /**
     * Instantiates a new Checkbox reset listener.
     *
     * @param newUserWalkThroughFragment the fragment
     */
    public CheckboxResetListener(NewUserWalkThroughFragment newUserWalkThroughFragment) {
        this.fragment = newUserWalkThroughFragment;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        dialog.dismiss();
        // The listener is detached so that setChecked(false) does not call the fragment's
        // checkedChangeListener, then put back two lines later so the user's later toggles still
        // reach it.
        fragment.switchView.setOnCheckedChangeListener(null);
        fragment.switchView.setChecked(false);
        fragment.switchView.setOnCheckedChangeListener(fragment.checkedChangeListener);
        // Runs after the switch is reset, so the switch already shows off when the user comes back
        // from settings.
        UIUtils.openAppSettings(fragment.context);
    }

    @Override
    public void onNegative(DialogInterface dialog) {
        dialog.dismiss();
        // Same reset as in onPositive, without opening settings, so both answers leave the switch
        // off.
        fragment.switchView.setOnCheckedChangeListener(null);
        fragment.switchView.setChecked(false);
        fragment.switchView.setOnCheckedChangeListener(fragment.checkedChangeListener);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
