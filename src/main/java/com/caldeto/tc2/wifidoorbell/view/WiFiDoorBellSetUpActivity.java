/*
 * Starts the login flow with a SetupMenuGroup. It resumes a saved non-empty step name when there
 * is one; otherwise it shows the group's first page, but only if that item is a leaf.
 */
package com.caldeto.tc2.wifidoorbell.view;

import android.os.Bundle;

import com.adssecurity.adsaniware.R;
import app.sydalin.SetupMenuGroup;
import app.menu.MenuItem2;
import app.menu.MenuLeaf;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import flow.FlowRequest;

public class WiFiDoorBellSetUpActivity extends DIYBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getString(R.string.log_in));
        FlowRequest flowRequest = new FlowRequest(null, "MainFlow");
        // The group gets the same "MainFlow" request as the new setup activity, plus the constant
        // 1 passed as given.
        currentFlow = new SetupMenuGroup(flowRequest, getSupportFragmentManager(), 1);
        if (null != savedInstanceState && null != savedInstanceState.getString("DiyActivity.CurrentFlow") &&
                !savedInstanceState.getString("DiyActivity.CurrentFlow").isEmpty()) {
            goToFlowStep(savedInstanceState.getString("DiyActivity.CurrentFlow"), null);
        } else {
            MenuItem2 flowMenuItem = currentFlow.next();
            if (flowMenuItem instanceof MenuLeaf) {
                MenuLeaf menuLeaf = (MenuLeaf) flowMenuItem;
                showFragment(menuLeaf.getPage());
            }
        }
    }
}
