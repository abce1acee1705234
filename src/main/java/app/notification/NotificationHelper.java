/*
 * Builds and posts system notifications for incoming events, either text only or with a downloaded
 * picture. Both send methods first call selectChannel, which writes a channel id and sound URI
 * into this shared instance's fields. createChannel, applyInterruptionFilter and the builder then
 * read those fields, so that call must come first, and two sends running at once can overwrite
 * each other's choice. A launch intent, chosen by session state, is wrapped in a PendingIntent.
 * applyAlertOptions then adds geofence speech, an Arm action, alarm priority and a locally played
 * sound.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.g_2;

import androidx.core.app.NotificationCompat.BigPictureStyle;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationManagerCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;


import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.RemoteLogger;
import com.caldeto.tc2.core.view.DashboardActivity;
import com.caldeto.tc2.login.view.LoginActivity;
import com.caldeto.tc2.video.camera.VideoUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.IOException;
import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import app.camera.util.CameraUtils;
import app.core.AudioUtils;
import app.session2.CommonCache;
import app.voice.VoiceCommandRouter;

import events.ExceptionSOS;


import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.request.FutureTarget;

public class NotificationHelper {

    /**
     * Sound for the current send. selectChannel sets it before each notification, createChannel
     * receives it as an argument, and applyInterruptionFilter reads it directly.
     */
    public Uri soundUri;
    /**
     * Channel id for the current send, written by selectChannel and used both to create the
     * channel and to build the notification.
     */
    public String channelId;

    public static NotificationHelper instance;

    /**
     * These defaults match the last branch of selectChannel, so a fresh instance starts on the
     * general channel with the system notification sound.
     */
    public NotificationHelper() {
        soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        channelId = "default_channel";
    }

    /**
     * Created on first use. Every caller shares this one instance.
     */
    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }

        return instance;
    }

    /**
     * Posts a text notification. The same value from AppHelper.parseTrailingDigits serves as both
     * the PendingIntent request code and the notification id. A later event giving the same value
     * therefore replaces the earlier notification and, through FLAG_UPDATE_CURRENT, its intent
     * extras. A notificationId that is not numeric throws NumberFormatException inside
     * createLaunchIntent.
     */
    public void sendNotification(String title, String message, String notificationId, long eventRecordId, int eventClassId, long deviceId, String soundFile, int eventTypeId, String MICD, Context context, boolean isCSstate) {
        selectChannel(eventTypeId, soundFile, context);

        Intent intent = createLaunchIntent(context, eventClassId, deviceId, notificationId, eventRecordId, eventTypeId, MICD);

        PendingIntent activity = PendingIntent.getActivity(context, AppHelper.parseTrailingDigits(String.valueOf(eventRecordId), 5), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = createChannel(context, channelId, soundUri);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

        builder.setSmallIcon(R.drawable.tcsmall);

        // Message-class events keep the caller's title. Every other class uses the string resource
        // that ExceptionSOS.getTitleResources maps to eventClassId, so that mapping needs an entry
        // for the class.
        builder.setContentTitle(ExceptionSOS.MESSAGE_CLASS_ID == eventClassId ? title : context.getString(ExceptionSOS.getTitleResources().get(eventClassId).intValue()));

        BigTextStyle bigStyle = new BigTextStyle();
        bigStyle.bigText(message);

        builder.setStyle(bigStyle);
        builder.setContentText(message);
        builder.setAutoCancel(true);

        // 1 is NotificationCompat.VISIBILITY_PUBLIC, so the full content shows on the lock screen.
        builder.setVisibility(1);

        builder.setColor(ContextCompat.getColor(context, R.color.notification_color));

        builder.setContentIntent(activity);

        applyInterruptionFilter(notificationManager, builder);

        // Runs after the title is set because, for event type 19150, it replaces that title with
        // the geofence-exited text and adds an Arm action.
        applyAlertOptions(eventTypeId, intent, context, notificationId, soundFile, soundUri, builder, isCSstate);

        notificationManager.notify(AppHelper.parseTrailingDigits(String.valueOf(eventRecordId), 5), builder.build());
    }

    /**
     * Same flow as sendNotification, plus a picture fetched synchronously with Glide. The calling
     * thread blocks in get() until the download finishes or fails.
     */
    public void sendRichNotification(String title, String message, String notificationId, long eventRecordId, int eventClassId, long deviceId, String soundFile, int eventTypeId, Context context, boolean isCSstate, String url, String MICD, long deid) {
        selectChannel(eventTypeId, soundFile, context);

        Intent intent = createLaunchIntent(context, eventClassId, deviceId, notificationId, eventRecordId, eventTypeId, MICD);

        PendingIntent activity = PendingIntent.getActivity(context, AppHelper.parseTrailingDigits(String.valueOf(eventRecordId), 5), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = createChannel(context, channelId, soundUri);

        Bitmap bitmap = null;
        g_2.h("sendRichNotification url=", url, "a");
        try {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(new GlideUrl(url));

            Objects.requireNonNull(requestBuilder);
            // Integer.MIN_VALUE on both sides is Glide's Target.SIZE_ORIGINAL, so the image is
            // decoded at its full size.
            FutureTarget<Bitmap> requestFuture = requestBuilder.submit(-2147483648, -2147483648);
            bitmap = (Bitmap) requestFuture.get();
            CameraUtils.logInfo("a", "Image downloaded successfully");
        } catch (ExecutionException | InterruptedException e) {
            CameraUtils.logError("a", "Non-Fatal Exception: " + e.getLocalizedMessage());
        }

        // Unlike sendNotification, the class-based title is used only when title is null or empty,
        // whatever the event class.
        String contentTitle = (title == null || title.isEmpty()) ? context.getString(ExceptionSOS.getTitleResources().get(eventClassId).intValue()) : title;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

        builder.setSmallIcon(R.drawable.tcsmall);

        builder.setContentTitle(contentTitle);

        BigTextStyle bigStyle = new BigTextStyle();
        bigStyle.bigText(message);

        builder.setStyle(bigStyle);
        builder.setContentText(message);
        builder.setAutoCancel(true);

        builder.setVisibility(1);

        builder.setLargeIcon(bitmap);

        // This style replaces the BigTextStyle set above, so the expanded view shows the picture
        // instead of the long text. Passing null to bigLargeIcon hides the large icon while the
        // notification is expanded.
        BigPictureStyle bigPictureStyle = new BigPictureStyle();
        bigPictureStyle.bigPicture(bitmap);
        bigPictureStyle.bigLargeIcon((Bitmap) null);
        builder.setStyle(bigPictureStyle);

        builder.setColor(ContextCompat.getColor(context, R.color.notification_color));

        builder.setContentIntent(activity);

        applyInterruptionFilter(notificationManager, builder);

        applyAlertOptions(eventTypeId, intent, context, notificationId, soundFile, soundUri, builder, isCSstate);

        // The notification id prefers eventRecordId, falls back to deid, and stays -1 when both
        // are -1. The PendingIntent request code above is always derived from eventRecordId.
        int id = -1;
        if (-1 != eventRecordId) {
            id = AppHelper.parseTrailingDigits(String.valueOf(eventRecordId), 5);
        } else if (-1 != deid) {
            id = AppHelper.parseTrailingDigits(String.valueOf(deid), 5);
        }
        notificationManager.notify(id, builder.build());
    }

    /**
     * Opens LoginActivity when no session id is cached and DashboardActivity otherwise.
     * notificationId must parse as a long.
     */
    public final Intent createLaunchIntent(Context context, int eventClassId, long deviceId, String notificationId, long eventRecordId, int eventTypeId, String mcid) {
        Class cls;

        if (CommonCache.getInstance().sessionId == null) {
            CameraUtils.logInfo("a", "[PushNotification] when app is killed");
            cls = LoginActivity.class;
        } else {
            RemoteLogger.logMessage("GCM - Fetched");
            CameraUtils.logInfo("a", "[PushNotification] when app is other screen or in the same scrren");
            cls = DashboardActivity.class;
        }

        return buildIntent(context, cls, eventClassId, deviceId, Long.parseLong(notificationId), eventRecordId, eventTypeId, mcid);
    }

    /**
     * For event type 19150 it speaks an exit message whose wording depends on isCSstate, retitles
     * the notification and adds an Arm action. For the alarmbeep.wav sound it raises priority
     * while the app is in the background and sets the alarm category. If the ringer is also not in
     * normal mode, it plays uri through a MediaPlayer. soundFile must not be null.
     */
    public final void applyAlertOptions(int eventTypeId, Intent intent, Context context, String notificationId, String soundFile, Uri uri, NotificationCompat.Builder builder, boolean isCSstate) {
        if (eventTypeId == 19150) {
            int messageRes;
            if (isCSstate) {
                messageRes = R.string.msg_you_have_exited_your;
            } else {
                messageRes = R.string.msg_you_have_exited_the;
            }
            String message = context.getString(messageRes);

            // Speech happens only when the app may post notifications. With Do Not Disturb on,
            // false is passed as the second argument; otherwise the argument is whether the ringer
            // is in normal mode.
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                // Zen modes 1-3 mean Do Not Disturb is on
                boolean doNotDisturb;
                try {
                    int mode = Settings.Global.getInt(context.getContentResolver(), "zen_mode");
                    doNotDisturb = mode == 1 || mode == 2 || mode == 3;
                } catch (Settings.SettingNotFoundException e) {
                    CameraUtils.logError("b", e.getMessage());
                    doNotDisturb = false;
                }
                if (doNotDisturb) {
                    VoiceCommandRouter.getInstance().speak(message, false);
                } else {
                    VoiceCommandRouter.getInstance().speak(message, AudioUtils.isRingerNormal(context));
                }
            }
            // The Arm PendingIntent uses notificationId as its request code. Integer.parseInt
            // throws NumberFormatException for a value outside the int range, even though
            // createLaunchIntent accepted it as a long.
            intent.setAction(context.getString(R.string.arm));
            PendingIntent activity = PendingIntent.getActivity(
                    context,
                    Integer.parseInt(notificationId),
                    intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentTitle(context.getString(R.string.geofence_exited));
            String armLabel = context.getString(R.string.arm);
            builder.addAction(new NotificationCompat.Action(R.drawable.arm_notification, armLabel, activity));
            builder.setAutoCancel(true);
        }

        // A soundFile equal to alarmbeep.wav marks an alarm event for the rest of this method.
        boolean equals = soundFile.equals("alarmbeep.wav");

        if (!CommonCache.getInstance().isAppInForeground && equals) {
            // 1 is NotificationCompat.PRIORITY_HIGH.
            builder.setPriority(1);
        }
        if (equals) {
            builder.setCategory("alarm");
        }

        Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
        Objects.requireNonNull(systemService);

        // 2 is AudioManager.RINGER_MODE_NORMAL, so the alarm sound is played here directly only
        // when the ringer is silent or on vibrate.
        if (((AudioManager) systemService).getRingerMode() != 2 && equals) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            // The player releases itself on completion. Each failure path releases it and returns
            // before start is reached.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            try {
                mediaPlayer.setDataSource(context, uri);
            } catch (IOException e) {
                CameraUtils.logError("a", "Exception is" + e);
                mediaPlayer.release();
                return;
            }
            mediaPlayer.setLooping(false);
            try {
                mediaPlayer.prepare();
            } catch (IOException e) {
                CameraUtils.logError("a", "Exception is" + e);
                mediaPlayer.release();
                return;
            }
            mediaPlayer.start();
        }
    }

    public final void applyInterruptionFilter(NotificationManager notificationManager, NotificationCompat.Builder builder) {
        // 1 is NotificationManager.INTERRUPTION_FILTER_ALL. Any other filter, meaning some Do Not
        // Disturb level is active, makes the notification silent; otherwise it uses the soundUri
        // field chosen by selectChannel.
        if (1 != notificationManager.getCurrentInterruptionFilter()) {
            builder.setSound(null);
            builder.setSilent(true);
        } else {
            builder.setSound(soundUri);
            builder.setSilent(false);
        }
    }

    /**
     * Creates the channel, or re-registers it if it exists, and returns the system
     * NotificationManager. The NotificationChannel constructor needs API 26. Android keeps the
     * sound of a channel that already exists, so a different soundUri for the same channel id
     * takes no effect after the first creation.
     */
    public final NotificationManager createChannel(Context context, String channelId, Uri uri) {
        Object systemService = context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel notificationChannel = new NotificationChannel(channelId, "General notifications", NotificationManager.IMPORTANCE_DEFAULT);
        // USAGE_ALARM makes the channel sound play on the alarm stream.
        notificationChannel.setSound(uri, new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build());
        Objects.requireNonNull(systemService);
        ((NotificationManager) systemService).createNotificationChannel(notificationChannel);

        return (NotificationManager) systemService;
    }

    /**
     * Fills a launch intent with the event's ids and a Notification extra chosen by event class.
     * Classes 30000 and 40000 get 19 and 18, and unknown classes get none. For example, class
     * 80007 with type 20519 is in the listed set, falls through and gets 20, the same as class
     * 10000. Class 80007 with an unlisted type gets 21 only if VideoUtils recognises the type, and
     * otherwise no Notification extra.
     */
    public final Intent buildIntent(Context context, Class<?> cls, int eventClassId, long deviceId, long notificationId, long eventRecordId, int eventTypeId, String mcid) {
        Intent intent = new Intent(context, cls);

        CameraUtils.logDebug("a", "eventTypeID:" + eventTypeId + " Device ID:" + deviceId + " eventClassID: " + eventClassId + " eventRecordID : " + eventRecordId + " MICD:" + mcid);

        switch (eventClassId) {
            case 20000:
            case 60000:
            case 80000:
            case 80003:
            case 80007:
            case 80008:
                intent.putExtra("SkyBell_signal_strength", 4);
                intent.putExtra("is_video_notification", true);
                // Widened to long for the comparisons below and for the VideoUtils checks.
                long eventType = eventTypeId;
                boolean listedEventType = eventType == 20512L || eventType == 20518L || eventType == 20519L || eventType == 20520L
                        || eventType == 60003L || eventType == 60005L || eventTypeId == 20100 || eventType == 20600L;
                if (!listedEventType) {
                    if (VideoUtils.isPrimaryDeviceType(eventType) || VideoUtils.isSecondaryDeviceType(eventType)) {
                        intent.putExtra("Notification", 21);
                    }
                    break;
                }
                // listed event types fall through to the same extra as 10000
            case 10000:
                intent.putExtra("Notification", 20);
                break;
            case 30000:
                intent.putExtra("Notification", 19);
                break;
            case 40000:
                intent.putExtra("Notification", 18);
                break;
            default:
                break;
        }

        intent.putExtra("notification", 16);
        intent.putExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ID", notificationId);
        intent.putExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ECID", eventClassId);
        intent.putExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ETID", eventTypeId);
        intent.putExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_DEVICEID", deviceId);
        intent.putExtra("deid", eventRecordId);
        intent.putExtra("mcid", mcid);
        intent.putExtra("from_notifications", true);
        // Records when the intent was built, in epoch milliseconds.
        intent.putExtra("NOTIFICATION_RECIEVING_TIMESTAMP", Calendar.getInstance().getTimeInMillis());
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Must run before createChannel and the builder in each send, because both read the fields it
     * writes. The checks run in order, so event type 80007 gets the doorbell channel and its
     * android.resource sound even when soundFile is alarmbeep.wav.
     */
    public final void selectChannel(int evtTypeId, String soundFile, Context context) {
        // Matching types select their own channelId and soundUri. Other events use the default
        // channel and sound.
        if (evtTypeId == 19150 || evtTypeId == 10000) {
            channelId = "geofence_channel";
            soundUri = Uri.parse("");
        } else if (evtTypeId == 80007) {
            channelId = "doorbell_channel";
            soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.ding_dong);
        } else if (soundFile.equals("alarmbeep.wav")) {
            channelId = "alarm_channel";
            soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.alarmbeep);
        } else {
            channelId = "default_channel";
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
    }
}
