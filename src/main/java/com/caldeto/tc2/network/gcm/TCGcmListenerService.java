/*
 * Turns each incoming push message into either an in-app broadcast or a system notification.
 * onMessageReceived reads the payload keys and pulls an optional snapshot media URL out of the
 * JSON in ctext. It drops messages whose ecid is not a known device class, then branches on
 * whether the app is in the foreground. If it is, a package-scoped broadcast carries the message
 * to the running app; if not, NotificationHelper posts a rich notification when a media URL was
 * found and a plain one otherwise. onNewToken hands registration off to
 * TCGcmRegistrationIntentService.
 */
package com.caldeto.tc2.network.gcm;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import devices.DeviceType;

import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.UIUtils;
import app.camera.util.CameraUtils;
import app.notification.NotificationHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TCGcmListenerService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        try {
            CameraUtils.logDebug("TCGcmListenerService", "onMessageReceived");
            Map<String, String> data = message.getData();
            String pushNotificationMsg = data.get("message");
            String pushNotificationID = data.get("lid");
            String pushNotificationDeviceID = data.get("deid");
            String deviceClassID = data.get("ecid");
            String messageClassId = data.get("mcid");
            String sound = data.get("sound");
            String eventTypeID = data.get("etid");
            String deviceID = data.get("did");
            String richNotificationText = data.get("ctext");
            String richNotificationTitle = data.get("etitle");
            String eventContactFlags = data.get("efid");
            String mediaUrl = "";
            String token = "";
            // ctext is optional JSON, and optString yields an empty string for a missing url.
            // mediaUrl therefore stays empty unless ctext holds a snapshotData object with a url;
            // for example, {"snapshotData":{"url":"u"}} gives mediaUrl "u". Malformed JSON throws
            // JSONException, which is caught at the end, and the message is dropped.
            if ((richNotificationText != null) && (!richNotificationText.isEmpty())) {
                JSONObject richTextJson = new JSONObject(richNotificationText);
                JSONObject obj = richTextJson.optJSONObject("snapshotData");
                if (obj != null) {
                    mediaUrl = obj.optString("url");
                    token = obj.optString("token");
                }
            }

            CameraUtils.logDebug("TCGcmListenerService",
                    "ecid = " + deviceClassID + " Sound " + sound + " etID " +
                            eventTypeID + " DeID:" + pushNotificationDeviceID +
                            " DeviceID:" + deviceID + " MCID:" + messageClassId);
            // Computed only for the log line below; the same lookup is repeated for the actual
            // decision.
            boolean containsKey = DeviceType.getDeviceClassMap()
                    .get(AppHelper.parseIntOrDefault(deviceClassID)) != null;
            CameraUtils.logInfo("TCGcmListenerService",
                    "containsKey " + containsKey + " Application Foreground is " +
                            UIUtils.isAppInForeground(getApplicationContext()));

            // Messages for device classes absent from the map end here, without a broadcast or a
            // notification.
            if (DeviceType.getDeviceClassMap().get(AppHelper.parseIntOrDefault(deviceClassID)) == null) {
                return;
            }
            if (UIUtils.isAppInForeground(getApplicationContext())) {
                // No component is set; setPackage limits delivery to receivers in this app that
                // are registered for the action.
                Intent intent = new Intent();
                int evtType = AppHelper.parseIntOrDefault(eventTypeID);
                // Only event type 80007 from device class 80000 carries the camera extras, with a
                // fixed signal strength of -1. Events 81005 and 81008 get the notification id and
                // a camera device id under a different key. Every other event gets only the
                // message text.
                if (evtType == 80007 && AppHelper.parseIntOrDefault(deviceClassID) == 80000) {
                    intent.putExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ID", AppHelper.parseLongOrDefault(pushNotificationID));
                    intent.putExtra("skybell_camera_device_id", AppHelper.parseLongOrDefault(deviceID));
                    intent.putExtra("com.caldeto.tc2.INTENT_PUSH_NOTIFICATION_MESSAGE", pushNotificationMsg);
                    intent.putExtra("SkyBell_signal_strength", -1);
                } else {
                    boolean notificationRed = evtType == 81005 || evtType == 81008;
                    if (notificationRed) {
                        intent.putExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ID", AppHelper.parseLongOrDefault(pushNotificationID));
                        intent.putExtra("unicorn_camera_device_id", AppHelper.parseLongOrDefault(deviceID));
                    }
                    intent.putExtra("com.caldeto.tc2.INTENT_PUSH_NOTIFICATION_MESSAGE", pushNotificationMsg);
                }
                intent.setAction("custom.action.PUSHNOTIFICATION_RECEIVED");
                intent.setPackage(getApplicationContext().getPackageName());
                getApplicationContext().sendBroadcast(intent);
            } else {
                // falls back to 1 when the event type is not a number
                int eventType = 1;
                try {
                    eventType = Integer.parseInt(eventTypeID);
                } catch (Exception e) {
                    eventType = 1;
                }
                // A missing did is passed on to the notification as "0".
                if (deviceID == null) {
                    deviceID = "0";
                }
                CameraUtils.logDebug("TCGcmListenerService", "Rich notification media url=" + mediaUrl + " message=" + pushNotificationMsg);
                if (!mediaUrl.isEmpty()) {
                    NotificationHelper.getInstance()
                            .sendRichNotification(richNotificationTitle, pushNotificationMsg
                                    , pushNotificationID,
                                    AppHelper.parseLongOrDefault(pushNotificationDeviceID),
                                    AppHelper.parseIntOrDefault(deviceClassID),
                                    AppHelper.parseLongOrDefault(deviceID), sound, eventType, getApplicationContext(), false, mediaUrl, messageClassId, AppHelper.parseLongOrDefault(eventContactFlags));
                } else {
                    NotificationHelper.getInstance().sendNotification(richNotificationTitle, pushNotificationMsg
                            , pushNotificationID,
                            AppHelper.parseLongOrDefault(pushNotificationDeviceID),
                            AppHelper.parseIntOrDefault(deviceClassID),
                            AppHelper.parseLongOrDefault(deviceID), sound, eventType, messageClassId
                            , getApplicationContext(), false);
                }
            }
        } catch (JSONException | NullPointerException e) {
            // Malformed ctext JSON or a null dereference anywhere above is only logged, and the
            // push is dropped.
            CameraUtils.logDebug("TCGcmListenerService", e.getLocalizedMessage());
        }
    }

    @Override
    public void onNewToken(String newToken) {
        CameraUtils.logDebug("TCGcmListenerService", "onNewToken");
        // The registration service fetches the current token itself, so newToken is not put in the
        // intent. enqueueWork runs it as background work under job id 1000.
        Intent intent = new Intent(this, TCGcmRegistrationIntentService.class);
        JobIntentService.enqueueWork(this, TCGcmRegistrationIntentService.class, 1000, intent);
    }
}
