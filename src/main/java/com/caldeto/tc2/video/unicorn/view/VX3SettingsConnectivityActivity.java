/*
 * Opens the camera setup flow for one camera, which is looked up by the device id in the launching
 * intent. The shared AppConfig is reset and seeded before the flow is built, so the setup steps
 * read fresh values. A SetupFlow over this activity's fragment manager becomes currentFlow, is
 * moved to entry 1020, and its next item is shown when that item is a leaf page.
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

public final class VX3SettingsConnectivityActivity extends DIYBaseActivity {
    public UnicornCamera unicornCamera;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Defaults to 0 when the extra is missing. Only a UnicornCamera is kept; any other result
        // leaves the field null.
        int intExtra = getIntent().getIntExtra("key_unicorn_camera_device_id", 0);
        ICamera cameraByDeviceId = CameraManager.INSTANCE.getCameraByDeviceId(intExtra);
        unicornCamera = null;
        if (cameraByDeviceId instanceof UnicornCamera) {
            unicornCamera = (UnicornCamera) cameraByDeviceId;
        }
        // Clearing first means getInstance returns a new config, so no values carry over from an
        // earlier flow.
        AppConfig.clearInstance();
        AppConfig.getInstance().retryCount = 1020;
        AppConfig instance = AppConfig.getInstance();
        // A missing camera stores an empty string instead of failing.
        instance.macAddress = unicornCamera == null ? "" : unicornCamera.getDeviceModel();
        FlowRequest flowRequest = new FlowRequest(null, "MainFlow");
        SetupFlow setupFlow = new SetupFlow(flowRequest, getSupportFragmentManager());
        currentFlow = setupFlow;
        setupFlow.onSelected(1020);
        setToolbarTitle(getString(R.string.setup));
        // Only a MenuLeaf has a page to show; any other item leaves the activity without a
        // fragment from here.
        MenuItem2 currentItem = currentFlow.next();
        if (currentItem instanceof MenuLeaf) {
            showFragment(((MenuLeaf) currentItem).getPage());
        }
    }

}
