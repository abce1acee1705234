/*
 * Handles the call-to-action buttons of the what's-new pager, choosing behaviour from the action
 * code fixed at construction. Action 0 stores the "google_home" flag and launches the app with the
 * given package id, or its store page. Every other code leads to geofencing, but first shows a
 * confirmation dialog when cached user info exists and reports a push-notification status other
 * than 2.
 */
package com.caldeto.tc2.login.view;

import android.view.View;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import whatsnew.KeyUtils;

import app.session2.CommonCache;

public final class WhatsNewClickListener implements View.OnClickListener {

    public final int action;
    public final WhatsNewFragment fragment;

    public WhatsNewClickListener(WhatsNewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View dialog) {
        switch (action) {
            case 0:
                KeyUtils.putBoolean(fragment.context, "google_home", true);
                UIUtils.launchAppOrStore(fragment.context, "com.google.android.apps.chromecast.app");
                break;
            // When CommonCache holds no user info, the status check is skipped and geofencing
            // opens directly.
            default:
                // Ask to turn on push notifications first when they are not enabled
                if (CommonCache.getInstance().userInfo != null
                        && (CommonCache.getInstance().userInfo.getPushNotificationStatus() != 2)) {
                    ConfirmationDialogFragment offlineDialogFragment = new ConfirmationDialogFragment();
                    // The dialog has no title, and its button handling is delegated to a
                    // GenericCancelListener bound to the same fragment.
                    offlineDialogFragment.setDialogArguments(null, fragment.getString(R.string.msg_to_receive_a), fragment.getString(android.R.string.cancel),
                            fragment.getString(R.string.turn_on), new WhatsNewFragment.GenericCancelListener(fragment));
                    offlineDialogFragment.show(fragment.requireActivity().getSupportFragmentManager(), "geofence_dialog");
                } else {
                    UIUtils.openGeoFencing(fragment.context);
                }
                break;
        }
    }

}
