/*
 * Handles a click on the thermostat detail screen, with kind choosing the action. Kind 0 opens
 * schedule editing: under login type 2002 it only shows a feature-not-available dialog. Otherwise
 * it shows a Play Store dialog when the device type has a launch message, or opens the schedule
 * page in WebViewActivity, and then tags an Edit Schedule analytics event. Any other kind calls
 * adjustTempHoldTime with false.
 */
package com.caldeto.tc2.automation.thermostat.view;

import android.content.Intent;
import android.view.View;

import app.analytics.AnalyticsTagger;
import app.events4.AppConfig;
import thermostat.KeyUtils;
import app.camera.util.CameraUtils;
import onboarding.StateHelper;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.webview.view.WebViewActivity;

import java.util.HashMap;

public final class EditScheduleClickListener implements View.OnClickListener {
    public final int kind;
    public final ThermostatDetailFragment fragment;

    public EditScheduleClickListener(ThermostatDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ThermostatDetailFragment fragment = this.fragment;
                CameraUtils.logDebug(ThermostatDetailFragment.TAG, "EditSchedule pressed");
                // This branch skips the analytics call, so no Edit Schedule event is tagged for
                // login type 2002.
                if (AppConfig.loginType == 2002) {
                    fragment.showFeatureNotAvailableDialog(null, fragment.getString(R.string.msg_this_feature_is), fragment.getString(R.string.ok), null);
                } else {
                    // A nonzero launch message resource selects the Play Store dialog path, and
                    // zero falls through to the in-app web view.
                    if (StateHelper.getLaunchMessageRes(fragment.mStatDevice.mDeviceType) != 0) {
                        int messageRes;
                        // Body text by device type: types 1, 3 and 5 get
                        // msg_you_are_about_to_leave_the, type 2 gets msg_you_are_about_total, and
                        // any other type leaves messageRes at 0.
                        if (fragment.mStatDevice.mDeviceType != 1) {
                            if (fragment.mStatDevice.mDeviceType != 2) {
                                if (fragment.mStatDevice.mDeviceType != 3 && fragment.mStatDevice.mDeviceType != 5) {
                                    messageRes = 0;
                                } else {
                                    messageRes = R.string.msg_you_are_about_to_leave_the;
                                }
                            } else {
                                messageRes = R.string.msg_you_are_about_total;
                            }
                        } else {
                            messageRes = R.string.msg_you_are_about_to_leave_the;
                        }

                        fragment.showPlayStoreDialog(fragment.getString(StateHelper.getLaunchMessageRes(fragment.mStatDevice.mDeviceType)), fragment.getString(messageRes), fragment.getString(R.string.continue_small).toUpperCase(), fragment.getString(R.string.no));
                    } else {
                        Intent intent = new Intent(fragment.context, WebViewActivity.class);
                        // The URL is the schedule base URL, a slash and the automation device ID;
                        // for device ID 42 it ends in /42.
                        intent.putExtra("URL", AnalyticsTagger.thermostatScheduleUrl + "/" + fragment.mStatDevice.mAutomationDeviceID);
                        intent.putExtra("webview_title", fragment.getString(R.string.edit_schedule));
                        fragment.context.startActivity(intent);
                    }

                    String deviceType = KeyUtils.getDeviceTypeName(fragment.mStatDevice.mDeviceType);
                    HashMap map = new HashMap<>();
                    map.put("device type", deviceType);
                    AnalyticsTagger.trackEvent(fragment.context, "Edit Schedule", map);
                }
                break;
            }

            default: {
                this.fragment.adjustTempHoldTime(false);
                break;
            }
        }

    }

}
