/*
 * Drives the countdown shown by a RapidVerifyCancelView. Each tick refreshes the parent's
 * minutes-and-seconds text, and expiry switches the parent to its post-response layout as verified
 * and logs the "No Action" outcome.
 */
package com.caldeto.tc2.home.view;

import android.os.CountDownTimer;

import app.analytics.AnalyticsTagger;

public final class CancelAlarmCountDownTimer extends CountDownTimer {
    public final RapidVerifyCancelView parent;

    public CancelAlarmCountDownTimer(long millisInFuture, long countDownInterval, RapidVerifyCancelView view, int mSixty) {
        super(millisInFuture, countDownInterval);
        parent = view;
    }

    @Override
    public void onFinish() {
        // No user action before timeout: treated as verified
        parent.userActionState = 1;
        parent.showUserActionSuccess();
        AnalyticsTagger.tagAlarmVerifyAndCancel(parent.context, "No Action");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Passes 60 and 1000 so the parent can split the remaining milliseconds into whole minutes
        // and seconds.
        parent.updateCountdownText(millisUntilFinished, 60, 1000L);
    }
}
