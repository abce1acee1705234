/*
 * First step of the Wi-Fi doorbell setup. Moving on requires fine location permission and enabled
 * location services, after which the flow continues with settings_state 100 in the extras. Back
 * navigation finishes the host activity.
 */
package com.caldeto.tc2.wifidoorbell.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.diy.view.DIYBaseActivity;

import app.diy.fragments.BaseDiyFragment;
import app.camera.util.CameraUtils;
import app.location2.GeofenceManager;

public class WifiDoorBellStartSetupFragment extends BaseDiyFragment {
    public static final String TAG = WifiDoorBellStartSetupFragment.class.getSimpleName();

    /**
     * Each call checks one gate at a time. A missing permission is requested with code 112, and
     * disabled location opens the location settings. Only when both gates pass are the extras
     * filled and the base flow advanced, so neither prompt advances the flow on this call.
     */
    @Override
    public void finishDiyFlow() {
        String[] strArr = {"android.permission.ACCESS_FINE_LOCATION"};
        if (!PermissionUtils.hasAllPermissionsOrSkipped(getActivity(), strArr)) {
            PermissionUtils.requestPermissionsDirectly(this, strArr, 112);
        } else if (!GeofenceManager.isLocationEnabled(getActivity())) {
            CameraUtils.logDebug(TAG, "location service Not enabled");
            GeofenceManager.requestLocationSettings(getActivity());
        } else {
            CameraUtils.logDebug(TAG, "location service enabled");
            super.initExtras();
            this.extras.putInt("settings_state", 100);
            super.finishDiyFlow();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_wifi_door_bell_new_start_setup, viewGroup, false);
        ((DIYBaseActivity) getActivity()).applyButtonTheme(true);
        return inflate;
    }

    @Override
    public void initExtras() {
        super.initExtras();
        this.extras.putInt("settings_state", 100);
    }

    @Override
    public void navigateBackToRoot() {
        getActivity().finish();
    }
}
