/*
 * Shows the success screen at the end of panel Wi-Fi setup and relabels the next button to the
 * "done" text. Back returns to the "PANEL_CONNECTIVITY_INSTRUCTION" screen, and finishing closes
 * the hosting activity.
 */
package com.caldeto.tc2.home.panelwifisetup.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import app.diy.fragments.BaseDiyFragment;
import app.camera.util.CameraUtils;

/**
 * This Fragment displays panel Wi-Fi setup successful screen
 */
public class PanelWifiSuccessFragment extends BaseDiyFragment {

    public static final String TAG = PanelWifiSuccessFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_panel_wifi_setup_success, container, false);
        ((PanelEnrollmentActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.setup_wifi));
        ((DIYBaseActivity) getActivity()).setNextButtonText(getString(R.string.done_caps));
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void navigateBackToRoot() {
        // Back goes to the named instruction screen, not to the previous Wi-Fi step.
        showScreen("PANEL_CONNECTIVITY_INSTRUCTION");
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug(TAG, "onResume");
    }

    @Override
    public void finishDiyFlow() {
        // After the fragment has detached, getActivity() returns null; the check skips finish()
        // then.
        Activity mActivity = getActivity();
        if (null != mActivity)
            getActivity().finish();
    }
}
