/*
 * Tab fragment that inflates its layout and logs resume and pause, leaving all other behaviour to
 * BaseTabFragment.
 */
package com.caldeto.tc2.core.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adssecurity.adsaniware.R;

import app.camera.util.CameraUtils;

public class SmartActionsTabFragment extends BaseTabFragment {

    public static final String TAG = SmartActionsTabFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the view to the container.
        View view = inflater.inflate(R.layout.fragment_video, container, false);

        return  view;
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug(TAG, "onResume: SmartActionsTabFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        CameraUtils.logDebug(TAG, "onPause: SmartActionsTabFragment");
    }


}
