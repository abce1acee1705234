/*
 * Handles the positive button of an alarm dialog by restoring the RapidVerifyCancelView it was
 * given. It shows the cancel and countdown texts, empties and re-enables the confirm button,
 * resets its drag start and rebuilds its views, then closes the dialog. The negative button and
 * parceling do nothing.
 */
package com.caldeto.tc2.home.view;

import android.content.DialogInterface;
import android.os.Parcel;
import android.view.View;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

public final class SecurityErrorDialogListener
        implements ConfirmationDialogFragment.OkCancelListener {
    /**
     * The view whose confirm button is rebuilt; onPositive reads its fields directly.
     */
    public final RapidVerifyCancelView alarm;

    public SecurityErrorDialogListener(RapidVerifyCancelView alarm) {
        this.alarm = alarm;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        alarm.cancelAlarmTextView.setVisibility(View.VISIBLE);
        alarm.countDownTimerTextView.setVisibility(View.VISIBLE);
        // Children are removed before initViews runs, so the rebuild starts from an empty button.
        alarm.confirmAlarmButton.removeAllViews();
        alarm.confirmAlarmButton.enabled = true;
        // The drag start goes back to 0 so the next drag is not measured from an earlier gesture.
        alarm.confirmAlarmButton.dragStartX = 0.0F;

        alarm.confirmAlarmButton.initViews(alarm.confirmAlarmButton.getContext());
        dialog.dismiss();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onNegative(DialogInterface dialog) {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
