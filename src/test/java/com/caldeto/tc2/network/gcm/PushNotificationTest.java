/*
 * Feeds pushes by hand to the messaging service, found by class name, and checks what the app
 * shows. Before the service is created, the shadowed ActivityManager is given a single process
 * record whose importance marks the app as background or foreground. A background push should post
 * a system notification, while a foreground one should show a toast and post none. The settings
 * test flips two switches, waits for the stub server's state to change, and then reopens the page
 * to see the saved values.
 */
package com.caldeto.tc2.network.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import com.caldeto.tc2.testing.LoginHelper;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.caldeto.tc2.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.session2.CommonCache;
import stubserver.State;
import stubserver.StubServerRule;

/**
 * A push reaching TCGcmListenerService while the app is closed shows a notification that opens the app;
 * while the app is open the push is shown in it; the settings turn push notifications off and pause all notifications.
 */
@RunWith(AppTestRunner.class)
public class PushNotificationTest {
    /**
     * Loaded with Class.forName, and asSubclass throws ClassCastException if the class is not a
     * Service.
     */
    static final String SERVICE = "com.caldeto.tc2.network.gcm.TCGcmListenerService";

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void securityPushShowsNotificationOpeningLogin() throws Exception {
        // The app is closed: its process was started again for the push (nothing of an earlier sign-in
        // in this JVM stays in memory) and runs in the background, not in the foreground.
        Service service = closedAppService();
        // Invoked by name with a data-only message; deid 5 is the id under which a later test
        // looks the notification up.
        LoginHelper.call(service, "onMessageReceived", new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("message", "Front door opened").addData("lid", "100001").addData("ecid", "10000")
                .addData("etid", "1001").addData("did", "0").addData("deid", "5").addData("sound", "default")
                .build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification, so nothing else was posted for this single push.
        assertEquals(1, shown.size());
        // The title comes from the app, not from the push data, which carries only the message
        // text.
        assertEquals("Security alert", shadowOf(shown.get(0)).getContentTitle().toString());
        // The saved intent is the one wrapped in the notification's PendingIntent, so this is
        // where a tap would go.
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals("com.caldeto.tc2.login.view.LoginActivity", opens.getComponent().getClassName());
        // The -1 default makes a missing extra fail, as well as a wrong value.
        assertEquals(20, opens.getIntExtra("Notification", -1));
    }

    /** The app is closed: its process is started again for a push and runs in the background. */
    private static Service closedAppService() throws Exception {
        // Clearing the cached instance leaves no sign-in in memory, as for a freshly started
        // process.
        CommonCache.instance = null;
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), android.os.Process.myPid(), null);
        // A cached importance marks the process as not in the foreground, which is the case under
        // test here.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // The list holds only this one process, so it is the only record the app can find for
        // itself.
        shadowOf(am).setProcesses(List.of(process));
        // The create step runs the service's onCreate before it is returned.
        Service service = Robolectric.buildService(Class.forName(SERVICE).asSubclass(Service.class)).create().get();
        return service;
    }

    @Test
    public void ordinaryPushAfterAnAlarmPushIsShownOnTheDefaultChannel() throws Exception {
        Service service = closedAppService();
        // Each entry holds the message, the deid and the sound; the alarm push comes first so that
        // the second one follows it.
        for (String[] push : new String[][]{{"Burglary alarm", "5", "alarmbeep.wav"}, {"Front door opened", "6", "default"}}) {
            LoginHelper.call(service, "onMessageReceived", new RemoteMessage.Builder("sender@fcm.googleapis.com")
                    .addData("message", push[0]).addData("lid", "100001").addData("ecid", "10000")
                    .addData("etid", "1001").addData("did", "0").addData("deid", push[1]).addData("sound", push[2])
                    .build());
        }
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Looked up by ids 5 and 6, the deid values sent; the later push must not inherit the
        // alarm channel.
        assertEquals("alarm_channel", shadowOf(manager).getNotification(5).getChannelId());
        assertEquals("default_channel", shadowOf(manager).getNotification(6).getChannelId());
    }

    @Test
    public void settingsTurnPushOffAndPauseAllNotifications() throws Exception {
        String settings = "com.caldeto.tc2.settings.view.SettingsActivity";
        LoginHelper.signIn();
        Activity page = notificationSettings(settings);
        CompoundButton push = (CompoundButton) LoginHelper.view(page, "push_notifications_switch");
        CompoundButton pause = (CompoundButton) LoginHelper.view(page, "pause_notifications_switch");
        // Push starts on and pause off in the stub server's initial state; the wait lets the page
        // load them first.
        assertTrue(LoginHelper.waitUntil(push::isChecked));
        assertFalse(pause.isChecked());

        // The lambdas below read this same object, so they see the server's updates.
        State state = server.state();
        push.performClick();
        // Each click must reach the server before the next one; pushStatus 0 means push was turned
        // off.
        assertTrue(LoginHelper.waitUntil(() -> state.pushStatus == 0));
        pause.performClick();
        assertTrue(LoginHelper.waitUntil(() -> state.notificationsPaused == 1));

        // A new page instance must read both values back from the server, not from the old
        // switches.
        Activity again = notificationSettings(settings);
        assertTrue(LoginHelper.waitUntil(() -> ((CompoundButton) LoginHelper.view(again, "pause_notifications_switch")).isChecked()));
        assertFalse(((CompoundButton) LoginHelper.view(again, "push_notifications_switch")).isChecked());
    }

    @Test
    public void pushWhileOpenIsShownInTheApp() throws Exception {
        LoginHelper.signIn();
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), android.os.Process.myPid(), null);
        // Foreground importance marks the app as open, so the push should be shown inside it.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(am).setProcesses(List.of(process));
        Service service = Robolectric.buildService(Class.forName(SERVICE).asSubclass(Service.class)).create().get();
        LoginHelper.call(service, "onMessageReceived", new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("message", "Front door opened").addData("lid", "100001").addData("ecid", "10000")
                .addData("etid", "1001").addData("did", "0").addData("deid", "5").addData("sound", "default")
                .build());
        // The idle call runs the posted work so the toast exists before it is read.
        LoginHelper.idle();
        // the open app's receiver shows the message instead of a system notification
        assertEquals("Front door opened", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // No system notification may appear alongside the toast.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    static Activity notificationSettings(String settings) {
        Activity page = LoginHelper.start(settings);
        // Passes the value read from AppConstants.NOTIFICATIONS_POSITION to open the notifications
        // page by its list position.
        LoginHelper.call(page, "showFragmentForPosition", LoginHelper.field("constants.AppConstants", "NOTIFICATIONS_POSITION"));
        // The idle call lets the fragment attach so its switches can be found.
        LoginHelper.idle();
        return page;
    }
}
