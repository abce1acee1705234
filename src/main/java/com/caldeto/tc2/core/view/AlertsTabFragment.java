/*
 * Tab fragment that only inflates its layout and writes a debug log entry at each lifecycle step.
 * Every override calls the superclass first and adds nothing but that log line, so the lifecycle
 * behaviour all comes from BaseTabFragment.
 */
package com.caldeto.tc2.core.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adssecurity.adsaniware.R;

import app.camera.util.CameraUtils;

public class AlertsTabFragment extends BaseTabFragment {

    public static final String TAG = AlertsTabFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CameraUtils.logDebug(TAG, "onCreateView: AlertsTabFragment");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true here would attach it twice.
        View view = inflater.inflate(R.layout.fragment_users, container, false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CameraUtils.logDebug(TAG, "onCreate: AlertsTabFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug(TAG, "onResume: AlertsTabFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        CameraUtils.logDebug(TAG, "onPause: AlertsTabFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CameraUtils.logDebug(TAG, "onDestroy: AlertsTabFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CameraUtils.logDebug(TAG, "onDestroyView: AlertsTabFragment");
    }
}
