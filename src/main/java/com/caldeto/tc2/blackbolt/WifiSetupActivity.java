/*
 * Opens the device Wi-Fi change setup: it titles the toolbar, builds a SetupMenuGroup from a
 * "MainFlow" request, shows the page of the flow's first item and records the screen for
 * analytics.
 */
package com.caldeto.tc2.blackbolt;

import android.os.Bundle;

import app.analytics.AnalyticsTagger;
import app.sydalin.SetupMenuGroup;
import app.menu.MenuItem2;
import app.menu.MenuLeaf;

import com.caldeto.tc2.diy.view.DIYBaseActivity;

import flow.FlowRequest;

public class WifiSetupActivity extends DIYBaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setToolbarTitle(getString(com.adssecurity.adsaniware.R.string.setup));
        FlowRequest flowRequest = new FlowRequest(null, "MainFlow");
        currentFlow = new SetupMenuGroup(flowRequest, getSupportFragmentManager(), 0);
        MenuItem2 firstItem = currentFlow.next();
        // Only a MenuLeaf has a page, so any other first item leaves no fragment shown.
        if (firstItem instanceof MenuLeaf) {
            showFragment(((MenuLeaf) firstItem).getPage());
        }
        AnalyticsTagger.trackScreen(this, "Change Device Wi-Fi Network");
    }
}
