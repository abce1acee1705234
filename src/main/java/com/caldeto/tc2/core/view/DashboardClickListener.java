/*
 * Dashboard click listener whose type picks the action. Type 0 shows a confirmation dialog whose
 * message is msg_do_you_want_to_go formatted with the app_name string. Any other type opens the
 * location picker.
 */
package com.caldeto.tc2.core.view;

import android.util.SparseArray;
import android.view.View;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

public final class DashboardClickListener implements View.OnClickListener {
    public final int type;
    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity dashboardActivity, int i) {
        this.type = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                DashboardActivity dashboardActivity = this.activity;
                SparseArray<String> sparseArray = DashboardActivity.tabNames;
                ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
                An360LaunchListener listener = new An360LaunchListener(dashboardActivity);
                // The no text is passed before the yes text, and An360LaunchListener is handed to
                // the dialog as its listener.
                confirmationDialogFragment.setDialogArguments(null, java.lang.String.format(dashboardActivity.getString(R.string.msg_do_you_want_to_go), dashboardActivity.getString(com.adssecurity.adsaniware.R.string.app_name)), dashboardActivity.getString(android.R.string.no), dashboardActivity.getString(android.R.string.yes), listener);
                // Because the dialog is not cancelable, back presses and touches outside it do not
                // dismiss it.
                confirmationDialogFragment.setCancelable(false);
                // The tag go_back_to_an360 identifies this dialog in the support fragment manager.
                confirmationDialogFragment.show(dashboardActivity.getSupportFragmentManager(), "go_back_to_an360");
                break;
            }
            default: {
                DashboardActivity dashboardActivity = this.activity;

                SparseArray<String> sparseArray = DashboardActivity.tabNames;
                dashboardActivity.showLocationPicker();
            }
        }
    }
}
