/*
 * Looks up the camera named by the launch intent, resets the shared AppConfig and seeds it for
 * this flow, then selects the change-network flow and shows its first page. AppConfig is cleared
 * first so that values from an earlier flow do not carry over.
 */
package com.caldeto.tc2.video.unicorn.view;

import android.os.Bundle;

import app.camera.presenters.SetupFlow;
import app.camera3.CameraManager;
import app.events4.AppConfig;
import app.menu.MenuItem2;
import app.menu.MenuLeaf;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import flow.FlowRequest;

/**
 * Camera settings: moves a camera to another Wi-Fi network. Runs the settings change-network flow
 * (1016), which starts at SETTINGS_CHANGE_NETWORK and goes on to camera set-up, QR code and
 * network selection.
 */
public final class UnicornSettingsChangeWiFiActivity extends DIYBaseActivity {
    public static final int FLOW_CHANGE_NETWORK = 1016;
    public UnicornCamera unicornCamera;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing extra gives device id 0.
        int deviceId = getIntent().getIntExtra("key_unicorn_camera_device_id", 0);
        ICamera camera = CameraManager.INSTANCE.getCameraByDeviceId(deviceId);
        // A camera that is not a UnicornCamera, or no camera at all, leaves this null.
        unicornCamera = camera instanceof UnicornCamera ? (UnicornCamera) camera : null;
        AppConfig.clearInstance();
        AppConfig.getInstance().retryCount = FLOW_CHANGE_NETWORK;
        // With no camera, the empty string is stored here.
        AppConfig.getInstance().macAddress = unicornCamera == null ? "" : unicornCamera.getDeviceModel();
        SetupFlow setupFlow = new SetupFlow(new FlowRequest(null, "MainFlow"), getSupportFragmentManager());
        currentFlow = setupFlow;
        setupFlow.onSelected(FLOW_CHANGE_NETWORK);
        setToolbarTitle(getString(R.string.change_wifi));
        // onSelected has to run first, so that next() returns the flow's first item; only a
        // MenuLeaf has a page, and any other item shows nothing.
        MenuItem2 currentItem = currentFlow.next();
        if (currentItem instanceof MenuLeaf) {
            showFragment(((MenuLeaf) currentItem).getPage());
        }
    }
}
