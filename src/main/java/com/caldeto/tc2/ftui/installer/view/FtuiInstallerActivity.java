/*
 * Sets the toolbar title, logs and tags the welcome screen for analytics, then builds a
 * device-camera flow for the request named "MainFlow". When the saved state holds a non-empty
 * "DiyActivity.CurrentFlow" value, it resumes that step through goToFlowStep. Otherwise it
 * advances the flow once and shows the page, but only if that first item is a MenuLeaf.
 */
package com.caldeto.tc2.ftui.installer.view;

import android.os.Bundle;

import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import app.devicelist.DeviceCameraList;
import app.menu.MenuItem2;
import app.menu.MenuLeaf;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.diy.view.DIYBaseActivity;

import flow.FlowRequest;

public final class FtuiInstallerActivity extends DIYBaseActivity {
    public final String tag4 = FtuiInstallerActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String string = getString(R.string.add_devices);
        setToolbarTitle(string);
        CameraUtils.logDebug(this.tag4, "Tagging welcome screen");
        AnalyticsTagger.trackScreen(this, "Welcome");
        currentFlow = new DeviceCameraList(new FlowRequest(null, "MainFlow"), getSupportFragmentManager());
        String savedFlow = bundle != null ? bundle.getString("DiyActivity.CurrentFlow") : null;
        boolean hasSavedFlow = true;
        // Both a missing key (null) and an empty string count as having no saved step.
        if (savedFlow == null || savedFlow.length() == 0) {
            hasSavedFlow = false;
        }
        if (hasSavedFlow) {
            goToFlowStep(bundle != null ? bundle.getString("DiyActivity.CurrentFlow") : null, null);
            return;
        }
        MenuItem2 item = this.currentFlow.next();
        // If the first item is not a MenuLeaf, no fragment is shown here.
        if (item instanceof MenuLeaf) {
            showFragment(((MenuLeaf) item).getPage());
        }
    }
}
