/*
 * Runs when the inactivity timer fires and either logs the user out or re-arms the timer for the
 * time still left.
 */
package com.caldeto.tc2.core.broadcast;

import app.analytics.AnalyticsTagger;

import app.automation.ui.DebugLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseActivity;

import app.camera.util.CameraUtils;

public class InactivityTimeoutReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CameraUtils.logDebug("InactivityTimeoutReceiver", "InactivityTimeoutReceiver onReceive");
        // Remaining time is the session timeout minus the time since the last interaction; for
        // example, a 900000 ms timeout with the last touch 600000 ms ago leaves 300000 ms.
        long logoutFromAppAfter = AppHelper.getSessionTimeoutMs() - (System.currentTimeMillis() - BaseActivity.lastUserInteractionMillis);
        DebugLog.logWithValue("logoutFromAppAfter :: ", logoutFromAppAfter, "InactivityTimeoutReceiver");
        // More than one second left means the user acted after the timer was set, so the timer is
        // rescheduled; 1000 ms or less, including negative values, leads to logout.
        if (logoutFromAppAfter > 1000L) {
            UIUtils.restartInactivityTimer(context, logoutFromAppAfter);
            return;
        }
        AnalyticsTagger.tagLocalyticsEvent(context,"Logout","Exited" ,"Time Out");
        UIUtils.logout(context, true, false);
    }
}
