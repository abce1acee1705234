/*
 * Hosts the panel connectivity setup flow. onCreate builds a FlowPagerAdapter over a FlowRequest
 * named MainFlow and selects enrollmentType. It then either shows the flow's first page or jumps
 * to the step name saved under DiyActivity.CurrentFlow.
 */
package com.caldeto.tc2.home.panelwifisetup.view;

import android.os.Bundle;

import com.caldeto.tc2.diy.view.DIYBaseActivity;
import enrollment.FlowPagerAdapter;
import flow.FlowRequest;
import app.menu.MenuItem2;
import app.menu.MenuLeaf;

public class PanelEnrollmentActivity extends DIYBaseActivity {

    public int enrollmentType = 1;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("Panel Connectivity setup");
        final FlowRequest mainFlow = new FlowRequest(null, "MainFlow");
        final FlowPagerAdapter flowAdapter = new FlowPagerAdapter(mainFlow, getSupportFragmentManager(), 1);
        currentFlow = flowAdapter;
        flowAdapter.onSelected(enrollmentType);
        // A missing, null or empty saved step name means a fresh start. Only a MenuLeaf next step
        // has a page to show; for any other step nothing is shown.
        if (savedInstanceState == null ||
                savedInstanceState.getString("DiyActivity.CurrentFlow") == null ||
                savedInstanceState.getString("DiyActivity.CurrentFlow").isEmpty()) {
            final MenuItem2 nextStep = currentFlow.next();
            if (nextStep instanceof MenuLeaf) {
                showFragment(((MenuLeaf) nextStep).getPage());
            }
        } else {
            goToFlowStep(savedInstanceState.getString("DiyActivity.CurrentFlow"), null);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Written before super saves its own state. onCreate in this class does not read this key
        // and always starts with enrollmentType 1.
        outState.putInt("panelEnrollmentType", enrollmentType);
        super.onSaveInstanceState(outState);
    }
}
