/*
 * Handles two walkthrough buttons by action. Action 0 opens the Bluetooth disarm setup activity
 * and tags that screen for analytics at most once per fragment. Any other value marks the Alexa
 * entry as seen and opens the Alexa integration.
 */
package com.caldeto.tc2.login.view;

import android.content.Intent;
import android.view.View;

import app.analytics.AnalyticsTagger;

import whatsnew.KeyUtils;

import app.camera.util.CameraUtils;

import com.caldeto.tc2.core.utils.UIUtils;

public final class WalkThroughClickListener implements View.OnClickListener {
    public final int action;
    public final NewUserWalkThroughFragment fragment;

    public WalkThroughClickListener(NewUserWalkThroughFragment newUserWalkThroughFragment, int action) {
        this.action = action;
        this.fragment = newUserWalkThroughFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NewUserWalkThroughFragment newUserWalkThroughFragment = this.fragment;
                // bleSetupScreenTagged is kept on the fragment, so repeat taps tag nothing more
                // while the activity still starts on each tap.
                if (!newUserWalkThroughFragment.bleSetupScreenTagged) {
                    CameraUtils.logDebug(NewUserWalkThroughFragment.TAG, "tag screen ble set-up instruction screen");
                    newUserWalkThroughFragment.bleSetupScreenTagged = true;
                    AnalyticsTagger.tagScreen(newUserWalkThroughFragment.context, "FTUI - Bluetooth disarm set up instructions");
                }
                newUserWalkThroughFragment.startActivity(new Intent(newUserWalkThroughFragment.context, BluetoothDisarmSetupActivity.class));
                return;
            default:
                NewUserWalkThroughFragment newUserWalkThroughFragment2 = this.fragment;
                // alexa_new is written before the integration opens. WalkThroughPageClickListener
                // writes the same key.
                KeyUtils.putBoolean(newUserWalkThroughFragment2.context, "alexa_new", true);
                UIUtils.openAlexaIntegration(newUserWalkThroughFragment2.context);
                return;
        }
    }
}
