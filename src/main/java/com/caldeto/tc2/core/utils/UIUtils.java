/*
 * Static helpers that launch the app's screens through explicit intents, show confirmation
 * dialogs, arm and cancel the inactivity alarm and tear down session state at logout, plus small
 * text, orientation, keyboard and device checks. The class keeps no mutable state of its own.
 * Logout cancels the same alarm that restartInactivityTimer schedules. The settings dialog's
 * positive button calls openAppSettings, and launchAppOrStore falls back to
 * openPlayStoreWithFallback. Intent builders either start the screen at once or return the intent
 * for the caller to start, and the extra keys they write must match what those screens read.
 */
package com.caldeto.tc2.core.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.broadcast.InactivityTimeoutReceiver;
import com.caldeto.tc2.core.view.DialogQueue;
import com.caldeto.tc2.core.view.TransitionActivity;
import com.caldeto.tc2.core.view.alexa.AlexaIntegrationActivity;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.core.webview.view.WebViewActivity;
import com.caldeto.tc2.events.adapter.TmsTokenManager;
import com.caldeto.tc2.geofence.view.GeoFencingActivity;
import com.caldeto.tc2.keypad.view.KeyPadActivity;
import com.caldeto.tc2.network.signalr.service.SignalRJobIntentService;
import com.caldeto.tc2.sensors.view.SensorListActivity;
import com.caldeto.tc2.video.edimax.watchlive.view.EdimaxVideoLiveStreamActivity;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import com.caldeto.tc2.video.unicorn.view.UnicornWatchLiveStreamActivity;
import com.caldeto.tc2.wifidoorbell.watchlive.view.WatchLiveActivity;
import com.microsoft.signalr.HubConnection;

import app.analytics.AnalyticsTagger;
import app.automation3.AutomationManager;
import app.callback.PartitionSyncManager;
import app.camera3.CameraManager;
import app.codes.CodeMappings;
import app.events4.AppConfig;
import debug.DebugLog;
import app.events3.EventDataManager;
import geofence2.RegistrationManager;
import app.home.HomeCardDataManager;
import app.mfa2.MfaRepository;
import launch.LaunchActivityMetadata;
import lifecycle.ForegroundTimeTracker;
import subscription.SubscriptionCallback;
import location.status.LocationStatusManager;
import app.camera.util.CameraUtils;
import app.scenes.ScenesManager;
import app.security.util.SecurityStateUtils;
import app.session2.CommonCache;
import app.signalr.SignalRClient;
import app.signalr.SignalRAvailability;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import session.KeepAliveManager;

public class UIUtils {
    /**
     * Reused as the alarm type in restartInactivityTimer, as the settings listener's
     * describeContents result and as the fallback in isAutoRotateEnabled, so changing it changes
     * all three.
     */
    public static final int defaultFlags = 0;

    /**
     * Starts the doorbell live view at once. i11 is the signal strength, str says where it was
     * opened from and str2 becomes the intent's action. Every nested doorBell field read here
     * (camera, device, partner, configuration, firmware) must be non-null, or the call throws
     * before anything starts.
     */
    public static void startWatchLiveActivity(Context context, int i11, String str, String str2, DoorBell doorBell) {
        Intent intent = new Intent(context, WatchLiveActivity.class);
        // -1 means no reading, and then the extra is left out rather than sent as -1.
        if (i11 != -1) {
            intent.putExtra("SkyBell_signal_strength", i11);
        }
        intent.putExtra("watch_live_accessed_from", str);
        intent.putExtra("doorbell_camera_name", doorBell.getDeviceName());
        intent.putExtra("doorbell_partner_id", doorBell.camera.device.partner.id);
        intent.putExtra("doorbell_selected_partition", doorBell.partitionId);
        intent.putExtra("doorbell_existing_user", doorBell.existingUser);
        intent.putExtra("doorbell_lock_id", doorBell.lockId);
        intent.putExtra("deviceid", doorBell.getDeviceId());
        intent.putExtra("doorbell_firmware_version", doorBell.camera.device.configuration.firmware.version);
        intent.putExtra("doorbell_serial_id", doorBell.camera.device.serialID);
        intent.setAction(str2);
        context.startActivity(intent);
    }

    /**
     * Ends the session in a fixed order. It stops pollers and queued dialogs, drops the live
     * connection and cancels the inactivity alarm. It then resets the data managers and tells
     * listeners through a local broadcast. Finally it records foreground time and clears the
     * registration manager. z11 and z12 reach the broadcast untouched as its timeout and
     * invalid-session flags.
     */
    public static void logout(final Context context, final boolean z11, final boolean z12) {
        CameraUtils.logDebug("UIUtils", "appLogout");
        // The cleanup receivers end the session with its token, which the cache drops below.
        String sessionToken = CommonCache.getInstance().primaryToken;
        DialogQueue.getInstance().clearQueue();
        ArmingPollHandler pollHandler;
        // The instance is read under the ArmingPollHandler class lock, so a write made under that
        // same lock is seen. Polling is then cancelled outside the lock.
        synchronized (ArmingPollHandler.class) {
            pollHandler = ArmingPollHandler.instance;
        }
        if (pollHandler != null) {
            pollHandler.cancelPolling();
        }

        CommonCache.getInstance().dirty = true;

        if (PartitionSyncManager.getInstance() != null) {
            PartitionSyncManager.getInstance().reset();
        }

        final LocationStatusManager locationStatusManager = LocationStatusManager.getInstance();

        // Drops queued messages with what codes 1 and 2, so work already scheduled on the polling
        // handler for the old session does not run after logout. A message already being handled
        // is not stopped.
        locationStatusManager.pollingHandler.removeMessages(1);
        locationStatusManager.pollingHandler.removeMessages(2);


        Objects.requireNonNull(LocationStatusManager.getInstance());
        LocationStatusManager.getInstance().currentPanelStatus = null;

        SignalRClient signalRClient = SignalRClient.instance;
        //end the signalR connection
        if (signalRClient != null && signalRClient.isConnected()) {
            Intent unsubscribeIntent = new Intent(context, SignalRJobIntentService.class);
            unsubscribeIntent.setAction("SignalRService.UnSubscribe");
            SignalRJobIntentService.enqueueWork(context, unsubscribeIntent);
            HubConnection hubConnection = SignalRClient.instance.hubConnection;
            if (hubConnection != null) {
                hubConnection.stop();
            }
        } else {
            CommonCache.getInstance().clear();
        }

        // Every callback set registered during the session is dropped, so none of them is called
        // after logout.
        SparseArray<HashSet<SubscriptionCallback>> subscriptions = SignalRAvailability.INSTANCE.subscribers;
        if (subscriptions != null) {
            subscriptions.clear();
        }

        CameraUtils.logDebug("UIUtils", "cancelInactivityTimeoutTimer");
        // Request code 0 and an intent for the same receiver match the PendingIntent that
        // restartInactivityTimer schedules. That match is what lets cancel find the alarm, and
        // changing either side alone leaves the alarm armed.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(context, InactivityTimeoutReceiver.class), 67108864);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Objects.requireNonNull(alarmManager);
        alarmManager.cancel(broadcast);

        // reset all the manager data
        ScenesManager.instance.clearValue();
        CameraManager.instance.reset();
        HomeCardDataManager.instance.reset();
        EventDataManager.INSTANCE.reset();
        AutomationManager.INSTANCE.reset();
        // Both TMS token caches are emptied so tokens from the old session are not handed out
        // after logout.
        TmsTokenManager.cameraTokenCache.clear();
        TmsTokenManager.eventsTokenCache.clear();
        MfaRepository.mfaSettings = null;

        CameraUtils.logDebug("e0", "stopKeepAlive");
        KeepAliveManager.instance.stopKeepAlive();

        // Sent through LocalBroadcastManager, so only receivers in this process get it. It is sent
        // after the managers above have been reset, so receivers see cleared state.
        Intent intent = new Intent("com.caldeto.tc2.INTENT_LOGOUT_CLEANUP");
        intent.putExtra("com.caldeto.tc2.INTENT_EXTRA_IS_TIMEOUT", z11);
        intent.putExtra("com.caldeto.tc2.INTENT_EXTRA_IS_SESSION_INVALID", z12);
        intent.putExtra("com.caldeto.tc2.INTENT_EXTRA_SESSION_TOKEN", sessionToken);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        String foregroundTag = ForegroundTimeTracker.TAG;
        CameraUtils.logDebug(foregroundTag, "stopTrackingForegroundTime");
        // The total is the stored sum plus the open session's elapsed time, cut to whole seconds.
        // For example, a stored 120 with a session started 30 500 ms ago gives 120 + 30 = 150. A
        // start time of 0 means no open session, and nothing is added.
        long foregroundSeconds = ForegroundTimeTracker.sForegroundTimeInSeconds;
        if (ForegroundTimeTracker.sTimeWhenForegroundSessionStarted > 0L) {
            foregroundSeconds += (System.currentTimeMillis() - ForegroundTimeTracker.sTimeWhenForegroundSessionStarted) / 1000L;
        }
        app.automation.ui.DebugLog.logValue("stopTrackingForegroundTime returnForegroundTime: ", foregroundSeconds, foregroundTag);
        // All three tracker fields go back to 0 so the next login counts from nothing. The total
        // was already captured above, so the reset does not lose it.
        ForegroundTimeTracker.sForegroundTimeInSeconds = 0L;
        ForegroundTimeTracker.sTimeWhenForegroundSessionStarted = 0L;
        ForegroundTimeTracker.sTimeWhenBackgroundSessionStarted = 0L;
        CameraUtils.logDebug("a", "tagLocalyticsAppSessionTime: time: " + foregroundSeconds);
        AnalyticsTagger.tagEvent(context, "Login Session Foreground", "Duration", "" + foregroundSeconds);
        RegistrationManager.instance.clear();
    }

    /**
     * A null context throws from the Kotlin null check before any intent is built. A missing
     * TransitionActivity is only logged and not rethrown.
     */
    public static void openTransitionActivity(Context context) {
        LaunchActivityMetadata launchActivityMetadata = LaunchActivityMetadata.EXTERNAL_LINK;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Intent intent = new Intent(context, TransitionActivity.class);
            intent.putExtra("com.caldeto.tc2.START_EXTERNAL_ACTIVITY", "153");
            intent.putExtra("should_calculate_duration", true);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e11) {
            CameraUtils.logError("b", e11.getMessage());
        }
    }

    /**
     * Builds but does not start the Edimax live view. The camera's nested device and stream
     * configuration must be non-null, and the access token goes along as an extra.
     */
    public static Intent createEdimaxVideoIntent(Context context, EdiMaxCamera ediMaxCamera) {
        Intent intent = new Intent(context, EdimaxVideoLiveStreamActivity.class);
        intent.putExtra("edimax_camera_name", ediMaxCamera.getDeviceName());
        intent.putExtra("edimax_camera_model", ediMaxCamera.camera.model);
        intent.putExtra("edimax_access_token", ediMaxCamera.accessToken);
        intent.putExtra("edimax_dev_id", ediMaxCamera.camera.device.serialID);
        intent.putExtra("edimax_url", ediMaxCamera.camera.avStreamConfiguration.endpointUri);
        return intent;
    }

    /**
     * Builds but does not start the Unicorn live view. i11 is the list position and z11 says
     * whether it was opened from a notification. The camera's configuration, device and stream
     * configuration are all dereferenced, so none may be null.
     */
    public static Intent createUnicornWatchLiveIntent(Context context, UnicornCamera unicornCamera, int i11, boolean z11) {
        Intent intent = new Intent(context, UnicornWatchLiveStreamActivity.class);
        intent.putExtra("key_unicorn_camera_name", unicornCamera.getDeviceName());
        intent.putExtra("key_unicorn_camera_device_id", unicornCamera.getDeviceId());
        intent.putExtra("key_unicorn_camera_partition_id", unicornCamera.camera.configuration.partitionId);
        intent.putExtra("key_unicorn_camera_lock_id", unicornCamera.camera.configuration.lockId);
        intent.putExtra("key_unicorn_camera_mac_id", unicornCamera.camera.device.mac);
        intent.putExtra("key_unicorn_camera_fov", unicornCamera.camera.avStreamConfiguration.fov);
        intent.putExtra("key_unicorn_camera_geometry_details", unicornCamera.camera.avStreamConfiguration.geometryDetails);
        intent.putExtra("key_unicorn_camera_crop_details", unicornCamera.camera.avStreamConfiguration.cropDetails);
        intent.putExtra("key_unicorn_list_position", i11);
        intent.putExtra("key_is_from_unicorn_notification", z11);
        intent.putExtra("key_unicorn_firmware_upgrade", unicornCamera.isFirmwareUpdateAvailable());
        intent.putExtra("key_unicorn_volume_details", unicornCamera.camera.configuration.volumes);
        return intent;
    }

    /**
     * Does nothing when loginType is 2002 or context is null, and context is otherwise unused.
     * Each call starts a new HandlerThread, stores it in the uploader in place of any earlier one
     * and posts sendLogTask once to its looper.
     */
    public static void startLoggerThread(Context context) {
        if (AppConfig.loginType != 2002 && context != null) {
            LogFileUploader logFileUploader = LogFileUploader.instance;
            Objects.requireNonNull(logFileUploader);
            logFileUploader.handlerThread = new HandlerThread("MyLoggerrThread");
            logFileUploader.handlerThread.start();
            new Handler(logFileUploader.handlerThread.getLooper()).post(logFileUploader.sendLogTask);
        }
    }

    /**
     * The loaded URL is always AnalyticsTagger.enablePartitionUrl, not a parameter, and str is
     * only the title. The result comes back to fragment's onActivityResult with request code 998.
     */
    public static void openWebView(Fragment fragment, Context context, String str) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", AnalyticsTagger.enablePartitionUrl);
        intent.putExtra("webview_title", str);
        intent.putExtra("should_finish_activity_on_cancel_callback", true);
        fragment.startActivityForResult(intent, 998);
    }

    /**
     * Schedules InactivityTimeoutReceiver j11 milliseconds after the current wall-clock time, so
     * 900000 fires 15 minutes from now. The PendingIntent uses the same receiver and request code
     * each time, so a new call replaces any pending alarm instead of adding one. The call is
     * skipped when loginType is 2002, though the delay is still logged.
     */
    public static void restartInactivityTimer(Context context, long j11) {
        app.automation.ui.DebugLog.logValue("restartInactivityTimer triggerAlarmAfterMilliSeconds: ", j11, "UIUtils");
        if (AppConfig.loginType != 2002) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Objects.requireNonNull(alarmManager);
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(context, InactivityTimeoutReceiver.class), 201326592);
            alarmManager.set(defaultFlags, System.currentTimeMillis() + j11, broadcast);
        }
    }

    /**
     * Needs 0 <= i11 <= i12 <= str.length(), or setSpan throws. Text inserted at either edge is
     * not scaled.
     */
    public static void setRelativeSizeText(String str, int i11, int i12, float f11, TextView textView) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        spannableStringBuilder.setSpan(new RelativeSizeSpan(f11), i11, i12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
    }

    /**
     * i11 and i12 are string resource ids for the dialog's first two arguments. Because it is not
     * cancelable, back and outside touches are ignored, and the dialog closes only through a
     * button.
     */
    public static void showGoToSettingsDialog(final Context context, FragmentActivity fragmentActivity, int i11, int i12) {
        ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
        confirmationDialogFragment.setDialogArguments(context.getString(i11), context.getString(i12), context.getString(R.string.no), context.getString(R.string.go_to_settings), new ConfirmationDialogFragment.OkCancelListener() {
            @Override
            public int describeContents() {
                return defaultFlags;
            }

            @Override
            public void onPositive(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
                // Uses the context captured from the enclosing call, not the dialog's, to open
                // this app's settings screen.
                openAppSettings(context);
            }

            @Override
            public void onNegative(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }

            @Override
            public void writeToParcel(Parcel parcel, int i11) {
                CameraUtils.logInfo("UIUtils", "writeToParcel");
            }
        });
        confirmationDialogFragment.setCancelable(false);
        confirmationDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "util_goto_settings_dialog");
    }

    /**
     * Shows nothing if either argument is null. The caller's listener handles both buttons, and
     * the fragment tag is the same one showEnableNearbyAccessDialog uses.
     */
    public static void showScanConnectPermissionDialog(Context context, FragmentActivity fragmentActivity, ConfirmationDialogFragment.OkCancelListener okCancelListener) {
        if (context != null && fragmentActivity != null) {
            ConfirmationDialogFragment createConfirmationDialog = CodeMappings.createConfirmationDialog("UIUtils", "on showScanConnectInfoDialog");
            createConfirmationDialog.setDialogArguments(context.getString(R.string.msg_scan_and_connect_permission), context.getString(R.string.msg_the_application_requires), context.getString(R.string.cancel_caps), context.getString(R.string.okay_caps), okCancelListener);
            createConfirmationDialog.setCancelable(false);
            createConfirmationDialog.show(fragmentActivity.getSupportFragmentManager(), "scanConnectDialog");
        }
    }

    public static void openGeoFencing(Context context) {
        context.startActivity(new Intent(context, GeoFencingActivity.class));
    }

    /**
     * String.format fills the app name into the title and str into the message, using the default
     * locale. The fragment tag is shared with showScanConnectPermissionDialog, so a tag lookup
     * cannot tell the two apart.
     */
    public static void showEnableNearbyAccessDialog(FragmentActivity fragmentActivity, String str, ConfirmationDialogFragment.OkCancelListener okCancelListener) {
        if (fragmentActivity == null) {
            return;
        }
        ConfirmationDialogFragment createConfirmationDialog = CodeMappings.createConfirmationDialog("UIUtils", "on showScanConnectInfoDialog");
        createConfirmationDialog.setDialogArguments(String.format(fragmentActivity.getString(R.string.msg_app_access_near_by), fragmentActivity.getString(com.adssecurity.adsaniware.R.string.app_name)), String.format(fragmentActivity.getString(R.string.msg_you_must_allow), str), fragmentActivity.getString(R.string.cancel_caps), fragmentActivity.getString(R.string.enable), okCancelListener);
        createConfirmationDialog.setCancelable(false);
        createConfirmationDialog.show(fragmentActivity.getSupportFragmentManager(), "scanConnectDialog");
    }

    /**
     * Shows the same title and message resources as showPermissionSettingsDialog, but with cancel
     * and allow buttons and its own tag.
     */
    public static void showPostNotificationDialog(FragmentActivity fragmentActivity, ConfirmationDialogFragment.OkCancelListener okCancelListener) {
        if (fragmentActivity == null) {
            return;
        }
        ConfirmationDialogFragment createConfirmationDialog = CodeMappings.createConfirmationDialog("UIUtils", "on displayPostNotificationInfoDialog");
        createConfirmationDialog.setDialogArguments(String.format(fragmentActivity.getString(R.string.msg_allow_app_to_send), fragmentActivity.getString(com.adssecurity.adsaniware.R.string.app_name)), fragmentActivity.getString(R.string.msg_allowing_access_will), fragmentActivity.getString(R.string.cancel_caps), fragmentActivity.getString(R.string.allow), okCancelListener);
        createConfirmationDialog.setCancelable(false);
        createConfirmationDialog.show(fragmentActivity.getSupportFragmentManager(), "postNotificationDialog");
    }

    public static void showToast(Context context, String str, int i11) {
        Toast.makeText(context, str, i11).show();
    }

    /**
     * Animates an int from i11 to i12 over the security card animation duration, eased by the
     * set's interpolator. Each frame goes to a ViewHeightUpdateListener built from the view and
     * animatorListener. animatorListener is handed to that object, not registered on the animator.
     */
    public static void animateValue(Context context, View view, int i11, int i12, Animator.AnimatorListener animatorListener) {
        ValueAnimator duration = ValueAnimator.ofInt(i11, i12).setDuration((long) context.getResources().getInteger(R.integer.security_card_animation_duration));
        duration.addUpdateListener(new ViewHeightUpdateListener(view, animatorListener));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(duration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }

    /**
     * density is pixels per dp, so at 2.0 a 16 dp size is 32 px. The metrics come from the default
     * display, whichever display the context belongs to.
     */
    public static float getScreenDensity(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Objects.requireNonNull(windowManager);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.density;
    }

    /**
     * [0, 45) and [315, 360) give 1, [45, 135) gives 4, [135, 225) gives 3 and [225, 315) gives 2.
     * For example, 90 fails the first test and then falls in [45, 135), giving 4. Anything else,
     * such as -1 or 370, gives 0. getOrientationType uses the same ranges but wraps 370 to 10 and
     * returns 1.
     */
    public static int getOrientationIndex(int i11) {
        if ((i11 < 0 || i11 >= 45) && (i11 < 315 || i11 >= 360)) {
            if (i11 >= 45 && i11 < 135) {
                return 4;
            }
            if (i11 < 135 || i11 >= 225) {
                return i11 >= 225 && i11 < 315 ? 2 : 0;
            }
            return 3;
        }
        return 1;
    }

    /**
     * startActivity is not guarded here, so a device without the app-details screen throws
     * ActivityNotFoundException to the caller.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse(android.support.v4.media.b_2.f("package:").append(context.getPackageName()).toString()));
        // The settings screen leaves no back-stack or recents entry.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    /**
     * Does nothing when activity is null or nothing in it has focus. The window token comes from
     * the focused view.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(inputMethodManager);
            // A keyboard the user opened explicitly stays up.
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Does nothing for a null context or when the input method manager reports no active input.
     * view must be non-null because its window token is read.
     */
    public static void hideKeyboardFromView(View view, Context context) {
        if (context != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(inputMethodManager);
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * True only when some process has importance exactly 100 and a name equal to the package name,
     * ignoring case. A process named like "pkg:remote" does not match, and a null service or
     * process list gives false.
     */
    public static boolean isAppInForeground(Context context) {
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (!(activityManager == null || (runningAppProcesses = activityManager.getRunningAppProcesses()) == null)) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                if (runningAppProcessInfo.importance == 100 && context.getPackageName().equalsIgnoreCase(runningAppProcessInfo.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An absent setting yields defaultFlags (0), which reads as disabled. Only the value 1 counts
     * as enabled.
     */
    public static boolean isAutoRotateEnabled(Context context) {
        return Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation", defaultFlags) == 1;
    }

    /**
     * The screen orientation a device held at the given angle (from OrientationEventListener)
     * stands in, as a stored value: 1 portrait, 2 landscape, 3 reverse portrait, 4 reverse
     * landscape, or 0 for an unknown angle (-1, device lying flat).
     */
    public static int getOrientationType(int degrees) {
        if (degrees < 0) {
            return 0;
        }
        // Wraps angles of 360 and above, so 370 becomes 10 and gives 1.
        int angle = degrees % 360;
        if (angle < 45 || angle >= 315) {
            return 1;
        }
        if (angle < 135) {
            return 4;
        }
        if (angle < 225) {
            return 3;
        }
        return 2;
    }

    /**
     * Nothing catches ActivityNotFoundException here, so a device with no handler for market:
     * links throws. openPlayStoreWithFallback is the guarded form and takes its arguments in the
     * other order.
     */
    public static void openPlayStoreListing(Context context, String str) {
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + str)));
    }

    /**
     * Always opens the security keypad variant and marks it as opened from the nav bar.
     */
    public static void openKeypad(Context context) {
        Intent intent = new Intent(context, KeyPadActivity.class);
        intent.putExtra("SECURITY_KEYPAD", true);
        intent.putExtra("isFromNavBar", true);
        // NEW_TASK allows a non-activity context and SINGLE_TOP reuses a keypad already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e11) {
            CameraUtils.logError("UIUtils", "Activity not found");
        }
    }

    /**
     * Tries the market: scheme first and falls back to the Play Store web page. The fallback call
     * is not caught, so a device with no browser still throws.
     */
    public static void openPlayStoreWithFallback(String str, Context context) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + str)));
        } catch (ActivityNotFoundException e11) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + str)));
        }
    }

    public static void openAlexaIntegration(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, AlexaIntegrationActivity.class));
        }
    }

    /**
     * getLaunchIntentForPackage returns null when the package is absent or has no launcher entry,
     * and the store page opens in that case. A null context does nothing.
     */
    public static void launchAppOrStore(Context context, String str) {
        if (context != null) {
            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(str);
            if (launchIntentForPackage != null) {
                context.startActivity(launchIntentForPackage);
            } else {
                openPlayStoreWithFallback(str, context);
            }
        }
    }

    /**
     * z11, i11 and str go out as the bypass-info flag, the list filter and the partition id.
     */
    public static void openSensorList(Context context, boolean z11, String str, int i11) {
        Intent intent = new Intent(context, SensorListActivity.class);
        intent.putExtra("com.caldeto.tc2.INTENT_DISPLAY_SENSOR_BYPASS_INFO", z11);
        intent.putExtra("filter_sensor_list", i11);
        intent.putExtra("filter_partition_id", str);
        context.startActivity(intent);
    }

    /**
     * Moves the first occurrence of the localized bypassed word onto its own line, bolds what
     * comes before it and shrinks the word to 0.65 size. Text after that occurrence is dropped.
     * With the word "bypassed", "Armed bypassed now" becomes "Armed \nbypassed", with bold over
     * [0, 7) and small over [7, 15). Text without the word comes back unstyled.
     */
    public static SpannableStringBuilder buildBypassedText(Context context, String str) {
        String string = context.getString(R.string.bypassed);
        if (str.contains(string)) {
            String str2 = str.substring(0, str.indexOf(string)) + "\n" + string;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str2);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.65f);
            int indexOf = str2.indexOf(string);
            // Always above 0, since at least the newline precedes the word. When str starts with
            // the word, the bold span covers only that newline.
            if (indexOf > 0) {
                spannableStringBuilder.setSpan(styleSpan, 0, indexOf, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            androidx.fragment.app.l_2.j("start :: ", 0, " end :: ", indexOf, "UIUtils");
            int indexOf2 = str2.indexOf(string);
            int length = string.length() + indexOf2;
            androidx.fragment.app.l_2.j("start2 :: ", indexOf2, " end2 :: ", length, "UIUtils");
            if (indexOf2 > 0 && length > 0) {
                spannableStringBuilder.setSpan(relativeSizeSpan, indexOf2, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            return spannableStringBuilder;
        }
        return new SpannableStringBuilder(str);
    }

    /**
     * Cuts the label at the first occurrence of the localized bypassed word and keeps any space
     * before it. So "Armed bypassed" gives "Armed " with a trailing space, and a label without the
     * word comes back whole.
     */
    public static String getLabelWithoutBypassedSuffix(Context context, int i11) {
        String string = context.getResources().getString(SecurityStateUtils.alarmStringRes(i11));
        String string2 = context.getResources().getString(R.string.bypassed);
        if (!string.contains(string2)) {
            return string;
        }
        return string.substring(0, string.indexOf(string2));
    }

    /** The name of a security (arming or alarm) state, such as "Armed away" for 10201. */
    public static String getSecurityStateText(Context context, int state) {
        // Unlike getLabelWithoutBypassedSuffix, this returns the label whole, bypassed wording
        // included.
        return context.getString(SecurityStateUtils.alarmStringRes(state));
    }

    /**
     * Offers the app's settings screen for a permission the user has refused for good; the
     * listener's positive button is "Go to settings".
     */
    public static void showPermissionSettingsDialog(FragmentActivity fragmentActivity, ConfirmationDialogFragment.OkCancelListener okCancelListener) {
        if (fragmentActivity == null) {
            return;
        }
        ConfirmationDialogFragment createConfirmationDialog = CodeMappings.createConfirmationDialog("UIUtils", "on showPermissionSettingsDialog");
        // Uses the same title and message resources as showPostNotificationDialog; only the button
        // labels and the fragment tag differ.
        createConfirmationDialog.setDialogArguments(String.format(fragmentActivity.getString(R.string.msg_allow_app_to_send), fragmentActivity.getString(com.adssecurity.adsaniware.R.string.app_name)), fragmentActivity.getString(R.string.msg_allowing_access_will), fragmentActivity.getString(R.string.no), fragmentActivity.getString(R.string.go_to_settings), okCancelListener);
        createConfirmationDialog.setCancelable(false);
        createConfirmationDialog.show(fragmentActivity.getSupportFragmentManager(), "permissionSettingsDialog");
    }

    /** A tablet is a device whose smallest screen width is at least 600 dp. */
    public static boolean isTablet(Context context) {
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Opens the keypad screen for a security command that the panel wants entered there:
     * securityKeypad picks the panel keypad (SecurityKeyPadFragment) over the user code pad,
     * partitionId is the partition it is for ("-1" for all) and securityCommand the command
     * handed back with the code.
     */
    public static void launchKeypad(Context context, boolean securityKeypad, String partitionId, int securityCommand) {
        Intent intent = new Intent(context, KeyPadActivity.class);
        intent.putExtra("SECURITY_KEYPAD", securityKeypad);
        intent.putExtra("com.tc.universal.INTENT_EXTRA_SECURITY_COMMAND", securityCommand);
        intent.putExtra("filter_partition_id", partitionId);
        // Only a non-activity context gets NEW_TASK, which Android requires to start an activity
        // from outside an activity. From an activity, the keypad opens in that activity's task.
        // openKeypad instead always sets NEW_TASK with SINGLE_TOP.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CameraUtils.logError("UIUtils", "Activity not found");
        }
    }

    /** Opens the plain user code keypad for the security card's command, naming the selected location. */
    public static void launchLegacyKeypad(Context context) {
        Intent intent = new Intent(context, KeyPadActivity.class);
        intent.putExtra("com.tc.universal.INTENT_EXTRA_KEYPAD_IS_FROM_SECURITY", true);
        // With no selected location, the name extra is left out rather than sent as null.
        com.caldeto.tc2.core.data.model.Location location = session.SessionManager.getSelectedLocation();
        if (location != null) {
            intent.putExtra("com.tc.universal.INTENT_EXTRA_KEYPAD_LOCATION_NAME", location.getLocationName());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CameraUtils.logError("UIUtils", "Activity not found");
        }
    }
}
