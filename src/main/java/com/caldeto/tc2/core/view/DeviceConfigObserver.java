/*
 * Observes the device-configuration result while a camera is opened from a push notification.
 * Loading shows progress and a failure only logs and dismisses it. On success it dismisses
 * progress and, if the configured id matches the camera's device id, schedules a motion-detection
 * check and stops observing.
 */
package com.caldeto.tc2.core.view;

import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import app.camera3.CameraManager;
import com.google.gson.Gson;
import app.camera.model.CameraSettings;
import app.camera.util.CameraUtils;

public final class DeviceConfigObserver implements androidx.lifecycle.Observer {

    public final ICamera camera;
    public final MainFragment fragment;

    public DeviceConfigObserver(MainFragment mainFragment, ICamera iCamera) {
        this.fragment = mainFragment;
        this.camera = iCamera;
    }

    @Override
    public final void onChanged(Object t) {
        MainFragment mainFragment = this.fragment;
        ICamera iCamera = this.camera;
        Result r = (Result) t;
        if (r instanceof Result.Loading) {
            mainFragment.showLoadingProgress();
        } else if (r instanceof Result.Success) {
            mainFragment.dismissProgress();
            CameraManager cameraManager = CameraManager.INSTANCE;
            // Reads the settings from the static CameraManager.configuration, not from the
            // delivered Result.
            CameraSettings cameraSettings = CameraManager.configuration;
            CameraUtils.logDebug(MainFragment.TAG, "[PushNotification] fetchDeviceConfiguration success: with deviceId: " + cameraSettings.lastUpdateTime + " - " + new Gson().toJson(cameraSettings));
            // The cast requires the camera passed in to be a UnicornCamera; any other ICamera
            // throws ClassCastException on success.
            UnicornCamera unicornCamera = (UnicornCamera) iCamera;
            // The id compared is CameraSettings.lastUpdateTime. On a mismatch the observer stays
            // registered and waits for the next success.
            if (unicornCamera.getDeviceId() == cameraSettings.lastUpdateTime) {
                CameraUtils.logDebug(MainFragment.TAG, "[PushNotification] configuration deviceId is matching with camera device id: " + cameraSettings.lastUpdateTime + " device id: " + iCamera.getDeviceId());
                // Posted on delayHandler with a 500 ms delay, passing the same camera twice: once
                // as a UnicornCamera and once as an ICamera.
                mainFragment.delayHandler.postDelayed(() -> mainFragment.validateMotionDetection(unicornCamera, iCamera), 500L);
                // Removes all of mainFragment's observers on configResult, so a later success is
                // not handled again.
                CameraManager.configResult.removeObservers(mainFragment);
            }
        } else {
            CameraUtils.logDebug(MainFragment.TAG, "[PushNotification] failed fetchDeviceConfiguration api");
            mainFragment.dismissProgress();
        }
    }
}
