/*
 * Runnable that, when run, clears the notification flag from the given intent, sends navigation
 * request 21 to the fragment and logs the device id. Only when that id is not -1 does it also set
 * the id on the DoorBell's camera and start the live-watch screen for the stored position.
 */
package com.caldeto.tc2.core.view;

import android.content.Intent;

import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.video.model.camera.DoorBell;
import devices.DeviceType;
import app.camera.util.CameraUtils;

public final class Analytics implements Runnable {
    public final MainFragment mainFragment;
    public final Intent intent;
    public final int position;
    public final long deviceId;

    public Analytics(MainFragment mainFragment, Intent intent, int position, long deviceId) {
        this.mainFragment = mainFragment;
        this.intent = intent;
        this.position = position;
        this.deviceId = deviceId;
    }

    @Override
    public final void run() {
        MainFragment mainFragment = this.mainFragment;
        Intent intent = this.intent;
        int position = this.position;
        long deviceId = this.deviceId;
        // Removing the extra means later reads of this intent no longer see it as coming from a
        // notification.
        intent.removeExtra("from_notifications");
        mainFragment.handleNavigationRequest(21);
        CameraUtils.logInfo(MainFragment.TAG, "startSkyBellWatchLive called with SBSignalStrength and device Id == " + deviceId);
        if (deviceId != -1) {
            DoorBell skybellDeviceId = DeviceType.getDoorBell();
            skybellDeviceId.camera.setWifiChannel((int) deviceId);
            UIUtils.startWatchLiveActivity(mainFragment.context, position, "Notifications", "action_watch_live", skybellDeviceId);
        }
    }
}
