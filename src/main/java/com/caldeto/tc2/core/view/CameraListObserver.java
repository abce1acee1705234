/*
 * Observes the camera list while a push notification is handled. Once a non-null list arrives, it
 * starts the live stream for the stored camera id and stops observing.
 */
package com.caldeto.tc2.core.view;

import java.util.List;

import app.camera3.CameraManager;
import app.camera.util.CameraUtils;

public final class CameraListObserver implements androidx.lifecycle.Observer {

    public final long cameraId;
    public final MainFragment fragment;

    public CameraListObserver(MainFragment mainFragment, long j) {
        this.fragment = mainFragment;
        this.cameraId = j;
    }

    @Override
    public final void onChanged(Object t) {
        MainFragment mainFragment = this.fragment;
        long j = this.cameraId;
        List list = (List) t;
        // Progress is dismissed before the null check, so it is hidden even when the list is null.
        mainFragment.dismissProgress();
        if (list == null) {
            CameraUtils.logDebug(MainFragment.TAG, "[PushNotification] camera's list: null ");
            return;
        }
        CameraUtils.logDebug(MainFragment.TAG, "[PushNotification] observer camera's list: " + list.size());
        CameraManager cameraManager = CameraManager.INSTANCE;
        // Looks the camera up by the stored device id rather than from the delivered list. A null
        // list returns early and keeps the observer for a later update.
        mainFragment.startUnicornWatchLiveStream(cameraManager.getCameraByDeviceId(j));
        // Removes every observer that mainFragment owns on the camera list, so this callback
        // starts the stream only once.
        cameraManager.getObservableCameraList().removeObservers(mainFragment);
    }
}
