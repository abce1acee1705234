package com.caldeto.tc2.core.broadcast;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;
import stubserver.StubServerRule;

/** Signing out from the menu, and the inactivity timeout, end the session and show LoginActivity. */
@RunWith(AppTestRunner.class)
public class LogoutJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    private static String sessionId() {
        return (String) field(call("app.session2.CommonCache", "getInstance"), "sessionId");
    }

    /** The login screen follows and the app has dropped its session. */
    private boolean loggedOut() {
        Intent next = waitForNextActivity();
        return next != null && next.getComponent().getClassName().equals(LOGIN_ACTIVITY)
                && sessionId() == null;
    }

    @Test
    public void signOutFromMenuAndByInactivity() throws Exception {
        String receiver = "com.caldeto.tc2.core.broadcast.InactivityTimeoutReceiver";
        Activity dashboard = signIn();
        String session = sessionId();
        State state = server.state();
        assertNotNull(state.sessionById(session));
        call(fragment(dashboard, "com.caldeto.tc2.core.view.MainFragment"), "onDrawerItemSelected", 4);
        idle();
        assertTrue(answerDialog(dashboard, dashboard.getString(android.R.string.yes)));
        // the service has ended the session the app signed in with
        assertTrue(waitUntil(() -> state.sessionById(session) == null));
        assertTrue(loggedOut());

        signIn();
        assertNotNull(sessionId());
        Class.forName("com.caldeto.tc2.core.view.BaseActivity").getField("lastUserInteractionMillis").setLong(null, 0L);
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent().setClassName(app, receiver));
        idle();
        assertTrue(loggedOut());
    }

    /** The inactivity timeout the sign-in set is waiting in the alarm manager. */
    private static boolean inactivityAlarmSet() {
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        return shadowOf(alarms).getScheduledAlarms().stream().anyMatch(alarm -> {
            Intent fires = alarm.operation == null ? new Intent() : shadowOf(alarm.operation).getSavedIntent();
            return fires.getComponent() != null && fires.getComponent().getClassName().endsWith(".InactivityTimeoutReceiver");
        });
    }

    /** Signing out from the menu drops the inactivity timeout, which no longer fires. */
    @Test
    public void signOutDropsTheInactivityTimeout() throws Exception {
        Activity dashboard = signIn();
        assertTrue(inactivityAlarmSet());
        call(fragment(dashboard, "com.caldeto.tc2.core.view.MainFragment"), "onDrawerItemSelected", 4);
        idle();
        assertTrue(answerDialog(dashboard, dashboard.getString(android.R.string.yes)));
        assertTrue(loggedOut());
        assertFalse(inactivityAlarmSet());
    }

    /** A first location without devices shows the "no device" page, with the drawer locked: its Sign out leaves. */
    @Test
    public void signOutFromNoDevicePage() throws Exception {
        server.state().locations.add(0, new State.Location(100003L, "Cabin", 0L, "", ""));
        Activity dashboard = signIn();
        assertTrue(waitUntil(() -> fragment(dashboard, "com.caldeto.tc2.home.view.NoDeviceFragment") != null));
        click(dashboard, "nosecurity_signout_button");
        assertTrue(loggedOut());
    }
}
