/*
 * Top-level container of the Wi-Fi doorbell screen. It inflates the root layout and creates a
 * CameraPresenter in onCreate, which getPresenter then returns. On each resume it places a
 * WiFiDoorBellFragment in root_frame when none is attached under that tag. Permission results that
 * reach it are passed on to its child fragments.
 */
package com.caldeto.tc2.wifidoorbell.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.diy.fragments.BaseDiyFragment;
import app.camera.util.CameraUtils;
import camera.CameraPresenter;
import presenter.ScreenContract;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseFragment;

import java.util.Iterator;

public class WiFiDoorBellRootFragment extends BaseDiyFragment {
    /**
     * Simple class name, used as the log tag in onCreateView and onCreate.
     */
    public static final String TAG = WiFiDoorBellRootFragment.class.getSimpleName();
    public ScreenContract presenter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.root_fragment, viewGroup, false);
        CameraUtils.logDebug(TAG, "onCreateView");
        return inflate;
    }

    @Override
    public void onResume() {
        // The check runs on every resume rather than only once, so the child is put back whenever
        // it has been removed by the time the fragment resumes.
        super.onResume();
        FragmentManager childManager = getChildFragmentManager();
        // Adds a WiFiDoorBellFragment under its TAG when none is attached yet.
        if (childManager.findFragmentByTag(WiFiDoorBellFragment.TAG) == null) {
            androidx.fragment.app.FragmentTransaction transaction = childManager.beginTransaction();
            transaction.replace(R.id.root_frame, new WiFiDoorBellFragment(), WiFiDoorBellFragment.TAG);
            transaction.commit();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CameraUtils.logDebug(TAG, "oncreate");
        // getPresenter returns null until onCreate has run.
        CameraPresenter cameraPresenter = new CameraPresenter(2);
        this.presenter = cameraPresenter;
        cameraPresenter.onDataReady(this);
    }

    @Override
    public ScreenContract getPresenter() {
        return this.presenter;
    }

    @Override
    public int getTitleRes() {
        return 8;
    }

    @Override
    public void onPermissionResult(int i2, String[] strArr, int[] iArr) {
        CameraUtils.logInfo(this.logTag, "onPermissionResult");
        // Forward the permission result to every child fragment
        Iterator<Fragment> it = getChildFragmentManager().getFragments().iterator();
        // Every child must be a BaseFragment or the cast throws ClassCastException; with no
        // children, nothing is forwarded.
        while (it.hasNext()) {
            ((BaseFragment) it.next()).onPermissionResult(i2, strArr, iArr);
        }
    }
}
