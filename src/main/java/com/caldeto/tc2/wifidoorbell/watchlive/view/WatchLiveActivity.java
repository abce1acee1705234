/*
 * Hosts one WatchLiveFragment under the tag "watch_live_fragment_id", giving it the DoorBell
 * parsed from the launching intent, and wires a presenter into it. onCreate picks
 * WatchLivePresenter2 or WatchLivePresenter from AppConfig.loginType and hands the fragment to
 * that presenter. If the intent carries a signal strength extra, onCreate also starts a seek. As
 * the fragment's Host, the activity handles back presses: landscape first returns to portrait, and
 * portrait clears the error views and retries before finishing.
 */
package com.caldeto.tc2.wifidoorbell.watchlive.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.panelsecurityactions.view.PanelLockActionFragment;
import com.caldeto.tc2.core.panelsecurityactions.view.PanelSecurityActionFragment;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.video.model.camera.DoorBell;

import app.events4.AppConfig;

import doorbell.DoorBellParser;

import app.view.player.PlayerView2;

import app.security.SecurityPresenter;

import streaming.WatchLivePresenter;
import streaming.WatchLivePresenter2;

import app.camera.util.CameraUtils;

public class WatchLiveActivity extends BaseActivity implements WatchLiveFragment.Host {
    public final String tag = "WatchLiveActivity";

    public PanelSecurityActionFragment securityFragment;

    public SecurityPresenter securityPresenter;

    public PanelLockActionFragment lockFragment;

    public boolean landscapeAllowed = false;

    @Override
    public void onBackHandled() {
        WatchLiveFragment fragment = (WatchLiveFragment) getSupportFragmentManager().findFragmentByTag("watch_live_fragment_id");
        if (fragment != null) {
            // In landscape, the first back press only requests portrait and returns without
            // finishing. A later back press, once in portrait, finishes. With no fragment found,
            // it finishes directly.
            if (!fragment.isPortraitLayout) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return;
            }
            fragment.setErrorVisibility(View.GONE, View.GONE);
            fragment.presenter.onRetry();

        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_live);
        Intent intent = getIntent();
        // -1 marks an absent extra and suppresses the seek at the end of onCreate.
        int seekIndex = intent.getIntExtra("SkyBell_signal_strength", -1);
        DoorBell wifiDoorBellCamera = DoorBellParser.getInstance().getDoorBell(getIntent());
        // toString() is called unconditionally, so getDoorBell must return a non-null DoorBell
        // here.
        CameraUtils.logDebug(tag,"wifiDoorBellCamera details "+wifiDoorBellCamera.toString());

        CameraUtils.logInfo(tag,"Creating Fragment....");

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("watch_live_fragment_id");
        // A fragment restored by the FragmentManager keeps its earlier arguments; only a newly
        // created one gets this intent's DoorBell.
        if (fragment == null) {
            fragment = new WatchLiveFragment();
            Bundle extras = new Bundle();
            extras.putParcelable("skybell_object", wifiDoorBellCamera);
            fragment.setArguments(extras);
        }
        ((WatchLiveFragment) fragment).host = this;
        FragmentTransaction trans = fragmentManager.beginTransaction();
        trans.replace(R.id.container, fragment, "watch_live_fragment_id");
        trans.commit();

        WatchLiveFragment watchLiveFragment = (WatchLiveFragment) fragment;
        PlayerView2 watchLivePresenter;

        // The presenter implementation depends on the configured app variant
        if (AppConfig.loginType == 2001) {
            watchLivePresenter = new WatchLivePresenter2();
        } else {
            watchLivePresenter = new WatchLivePresenter();
        }
        // A new presenter is created and assigned on every onCreate, even when the fragment itself
        // was reused.
        watchLiveFragment.presenter = watchLivePresenter;

        CameraUtils.logDebug(watchLiveFragment.TAG,"watchLivePresenter"+watchLivePresenter);
        watchLivePresenter.onDataReady(watchLiveFragment);
         // The seek runs after onDataReady, so the presenter already has its view when it receives
         // the index.
         if (seekIndex != -1) {
            watchLivePresenter.onSeekStarted(seekIndex);
        }
    }

    @Override
    public void applyPortraitLock() {
        // landscapeAllowed is true only when the portrait_only resource is false. The orientation
        // is forced to portrait either way.
        landscapeAllowed = !getResources().getBoolean(R.bool.portrait_only);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
