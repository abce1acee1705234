/*
 * Handles push broadcasts for the app through one shared instance. A broadcast carrying a
 * notification id, a camera device id and a signal strength becomes a camera press notification,
 * with the device name looked up in the matching location's device list. Any other broadcast shows
 * its message text in a long toast. While rapidViewEnabled is set, every broadcast is dropped
 * before either branch.
 */
package com.caldeto.tc2.core.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.h_2;

import app.camera3.CameraManager;

import session.SessionManager;
import app.camera.util.CameraUtils;

import com.caldeto.tc2.core.data.model.Device;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.video.camera.VideoUtils;

import java.util.ArrayList;

public class PushNotificationReceiver extends BroadcastReceiver {
    /**
     * Created lazily by getInstance; the private constructor makes callers share this one object
     * and its rapidViewEnabled flag.
     */
    public static PushNotificationReceiver instance;
    public boolean rapidViewEnabled = false;

    private PushNotificationReceiver() {}

    public static PushNotificationReceiver getInstance() {
        if (instance == null) {
            instance = new PushNotificationReceiver();
        }
        return instance;
    }

    /**
     * Sets the RapidView state; incoming notifications are ignored while it is on.
     *
     * @param rapidViewEnabled true if the app is in RapidView mode
     */

    public void setRapidViewEnabled(boolean rapidViewEnabled) {
        h_2.k("setting value ", rapidViewEnabled, "PushNotificationReceiver");
        this.rapidViewEnabled = rapidViewEnabled;
    }

    /**
     * Kept on the instance across broadcasts and overwritten only when a matching device is found.
     */
    public String deviceName;

    @Override
    public void onReceive(Context context, Intent intent) {
        CameraUtils.logDebug("PushNotificationReceiver", "onReceive and rapid view value " + rapidViewEnabled);
        Log.d("PushNotificationReceiver", "onReceive:");

        Bundle extras = intent.getExtras();

        // Checked before either branch, so in RapidView mode neither the camera notification nor
        // the toast appears.
        if (rapidViewEnabled) {
            return;
        }

        // All three extras must be present; if any is absent, the broadcast falls through to the
        // toast branch.
        if (extras != null && intent.hasExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ID") && intent.hasExtra("skybell_camera_device_id") && intent.hasExtra("SkyBell_signal_strength")) {

            long notificationId = extras.getLong("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ID");
            long cameraDeviceId = extras.getLong("skybell_camera_device_id");
            int cameraSignalPowerLT = extras.getInt("SkyBell_signal_strength");

            // Stops without notifying when the camera manager has no entry for this device id.
            if (CameraManager.instance.getCameraByDeviceId(cameraDeviceId) == null) {
                CameraUtils.logDebug("PushNotificationReceiver", "onReceive: Dont' have camera data");
                return;
            }

            // The notification id is used as the location key here.
            Location locationObject = SessionManager.getLocation(notificationId);

            if (locationObject != null) {
                ArrayList<Device> lstDevices = locationObject.getDeviceList();
                if (lstDevices != null) {
                    for (int i = 0; i < lstDevices.size(); i++) {
                        // Stops at the first device whose id equals the camera id.
                        if (lstDevices.get(i).getDeviceID() == cameraDeviceId) {
                            deviceName = lstDevices.get(i).getDeviceName();
                            break;
                        }
                    }
                }
            } else {
                app.automation.ui.DebugLog.logValue("Location object is not available on PanelLocationUtil with locationId: ", notificationId, "PushNotificationReceiver");
            }

            // Called even when no location was found, in which case locationObject is null.
            VideoUtils.showSkyBellPressNotification(context, locationObject, cameraDeviceId, cameraSignalPowerLT, deviceName);
        } else {
            CameraUtils.logDebug("PushNotificationReceiver", "displaying toast " + intent.getStringExtra("com.caldeto.tc2.INTENT_PUSH_NOTIFICATION_MESSAGE"));
            Toast.makeText(context, intent.getStringExtra("com.caldeto.tc2.INTENT_PUSH_NOTIFICATION_MESSAGE"), Toast.LENGTH_LONG).show();
        }
    }
}
