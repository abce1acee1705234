/*
 * Acts as a tab root that places a CameraTabFragment into its root frame once the fragment is
 * attached, visible and in the foreground, reusing a child already registered under a fixed tag.
 * The constructor creates a SettingsPresenter and links it to this view in both directions, and
 * getPresenter returns it. The first resume and each return from background trigger that load.
 * Reselecting and deselecting the tab pass codes 1 and 2 to updateChildFragments.
 */
package com.caldeto.tc2.video.camera.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseTabFragment;

import presenter.ScreenContract;

import app.camera.util.CameraUtils;

import app.camera.view.CameraEventCallbacks;

import app.camera4.SettingsPresenter;

import app.camera5.CameraViewBase;

/**
 * Root fragment that hosts the camera tab in its root frame.
 */

public class CameraRootFragment extends BaseTabFragment implements CameraViewBase {

    public static final String TAG = CameraRootFragment.class.getCanonicalName();
    public CameraEventCallbacks presenter;

    public CameraRootFragment() {
        // The cast below depends on this field holding a SettingsPresenter, and the back-reference
        // lets the presenter reach this fragment.
        presenter = new SettingsPresenter();
        CameraUtils.logDebug(TAG, "VideoPresenter" + presenter);
        ((SettingsPresenter) presenter).view = this;
    }

    /*Loads the CameraTabFragment into the root frame*/
    public final void showCameraTab() {
        // Nothing runs unless the fragment is attached and visible, and the commit also needs the
        // foreground flag, so a call while in the background finds or builds the child but adds
        // nothing.
        if (getActivity() != null && getIsVisible()) {
            CameraTabFragment cameraTabFragment = (CameraTabFragment) getChildFragmentManager().findFragmentByTag("camera_home_fragment");
            // Looking up the tagged child first means repeated resumes reuse one tab fragment
            // instead of stacking new ones.
            if (cameraTabFragment == null) {
                cameraTabFragment = new CameraTabFragment();
            }
            CameraUtils.logInfo(TAG, "getActivity:" + getActivity());
            if (getActivity() != null && isInForeground) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                // Reusing the same tag in replace keeps the lookup above finding this child on the
                // next call.
                transaction.replace(R.id.root_frame, cameraTabFragment, "camera_home_fragment");
                // commit only schedules the transaction; the child appears in the frame when the
                // fragment manager runs it.
                transaction.commit();
            }
        }
    }

    @Override
    public boolean isPending() {
        // Reports the user-visible flag as the pending state.
        return userVisible;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.automation_root_fragment, container, false);
        CameraUtils.logDebug(TAG, "onCreateView");
        return view;
    }

    @Override
    public void onFirstResume() {
        super.onFirstResume();
        showCameraTab();
    }

    @Override
    public void onResumeFromBackground() {
        super.onResumeFromBackground();
        showCameraTab();
    }

    @Override
    public void onTabReselected() {
        updateChildFragments(1);
    }

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

    @Override
    public void onTabDeselected() {
        updateChildFragments(2);
    }
}
