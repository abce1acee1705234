/*
 * Tab fragment whose view is a frame holding one HomeFragment in its child fragment manager. The
 * same HomeFragment instance is kept across view rebuilds and re-registered as this fragment's
 * listener each time. Permission results go to that home fragment, and received events are passed
 * to every child BaseFragment. Home start and stop callbacks become the codes 1 and 2 for the
 * inherited updateChildFragments.
 */
package com.caldeto.tc2.core.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.home.view.HomeFragment;

import java.util.List;

import app.camera.util.CameraUtils;

public class RootFragment extends BaseTabFragment implements HomeFragment.HomeListener {

    public static final String TAG = RootFragment.class.getSimpleName();

    //Home fragment shown in the root frame
    public HomeFragment homeFragment;
    public RootFragmentListener listener;

    public interface RootFragmentListener {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.root_fragment, container, false);
        CameraUtils.logDebug(TAG, "onCreateView");
        FragmentManager manager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction fragTransation = manager.beginTransaction();

        // Created once and reused when the view is rebuilt, so the same instance is put back
        // rather than a new one.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }

        // Set on every view creation so the home fragment reports its start and stop to this
        // fragment.
        homeFragment.listener = this;
        // Replace rather than add, so a rebuilt view never holds two home fragments; the tag lets
        // the fragment be found by name later.
        fragTransation.replace(R.id.root_frame, homeFragment,
                HomeFragment.CANONICAL_NAME);
        fragTransation.commit();
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        CameraUtils.logInfo(logTag, "onPermissionResult");
        // If the home fragment has not been created yet, the results are dropped.
        if (homeFragment != null) {
            homeFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onEventReceived() {
        super.onEventReceived();
        CameraUtils.logDebug(TAG, "onEventReceived");
        // Only children that are BaseFragment receive the event; other fragment types are skipped.
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onEventReceived();
                }
            }
        } else {
            CameraUtils.logDebug(TAG, "fragmentList is null");
        }
    }

    @Override
    public void onHomeStarted() {
        // Code 1 is passed for start and 2 for stop; the receiving method is inherited.
        int FRAGMENT_ON_START = 1;
        updateChildFragments(FRAGMENT_ON_START);
    }

    @Override
    public void onHomeStopped() {
        int FRAGMENT_ON_STOP = 2;
        updateChildFragments(FRAGMENT_ON_STOP);
    }

}
