package com.caldeto.tc2.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.panelsecurityactions.view.UserCodeDialogFragment;
import com.caldeto.tc2.core.view.MainFragment;
import com.caldeto.tc2.home.securitycard.view.SecurityCardFragment;
import com.caldeto.tc2.keypad.view.KeyPadActivity;
import com.caldeto.tc2.keypad.view.KeyPadActivityTest;
import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;

import okhttp3.Dispatcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.network2.RetrofitProvider;
import app.ui.alarm.GlobalAlarmDialogFragment;

import stubserver.PanelHandlers;
import stubserver.State;
import stubserver.StubServerRule;

/** An alarm while on another tab opens the alarm dialog, whose button leads to the security card (over Settings it closes it, and back on the dashboard the dialog comes again); a sensor alarm the panel reports shows the rapid verify/cancel view; Cancel reaches the panel. */
@RunWith(AppTestRunner.class)
public class AlarmCancelJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void cancelledAlarmIsCancelledOnThePanel() throws Exception {
        State.Location home = server.state().locations.get(0);
        home.moduleFlags.put("rapid_alarm_view", "1");
        home.panelFlags.put("PromptForUserCode", "True");
        PanelHandlers.triggerAlarm(server.state(), home.locationId, 1, PanelHandlers.ALARM);
        FragmentActivity dashboard = (FragmentActivity) LoginHelper.signIn();
        HomeFragment[] fragment = new HomeFragment[1];
        assertTrue(LoginHelper.waitUntil(() -> (fragment[0] = (HomeFragment) LoginHelper.fragment(dashboard,
                HomeFragment.class.getName())) != null && fragment[0].rapidVerifyView != null));
        RapidVerifyCancelView rapid = fragment[0].rapidVerifyView;
        // what follows an answer waits for one
        assertEquals(View.GONE, rapid.postActionLayout.getVisibility());
        assertFalse(rapid.clearAlarmTextView.isShown());
        // on the settled home the alarm's Cancel and its learn-more help are seen
        assertTrue(LoginHelper.settled());
        assertEquals("", LoginHelper.unseen(rapid.cancelAlarmTextView));
        assertEquals("", LoginHelper.unseen(rapid.learnMoreHelpshiftImageView));

        rapid.cancelAlarmTextView.performClick();

        PanelHandlers.Panel panel = PanelHandlers.panel(server.state(), home);
        assertTrue(LoginHelper.waitUntil(() -> panel.alarmResponse == 2));
        assertEquals(PanelHandlers.ALARM_CANCELLED, home.armingState());
        assertTrue(LoginHelper.waitUntil(() -> rapid.postActionLayout.getVisibility() == View.VISIBLE));
        // answered, the alarm's countdown is gone
        assertFalse(rapid.countDownTimerTextView.isShown());

        // Clear alarm asks for the user code on the keypad and disarms with it
        assertTrue(rapid.clearAlarmTextView.isShown());
        rapid.clearAlarmTextView.performClick();
        Intent asked = LoginHelper.waitForNextActivity();
        assertEquals(KeyPadActivity.class.getName(), asked.getComponent().getClassName());
        Activity keypad = LoginHelper.start(asked);
        for (int key : new int[]{R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.doneButton}) {
            keypad.findViewById(key).performClick();
        }
        shadowOf(dashboard).receiveResult(asked, Activity.RESULT_OK, shadowOf(keypad).getResultIntent());
        assertTrue(LoginHelper.waitUntil(() -> home.armingState() == PanelHandlers.DISARMED));
        // the alarm card the disarm ran in gives its place back to the security card
        assertTrue(LoginHelper.waitUntil(() -> LoginHelper.fragment(dashboard, SensorAlarmFragment.class.getName()) == null));
        // which then shows the disarmed panel, before and after its Refresh
        SecurityCardFragment card = (SecurityCardFragment) LoginHelper.fragment(dashboard, SecurityCardFragment.class.getName());
        assertTrue(LoginHelper.waitUntil(() -> LoginHelper.string("disarmed").contentEquals(card.statusText.getText())));
        assertTrue(card.refreshLayout.isShown());
        card.refreshLayout.performClick();
        Dispatcher requests = RetrofitProvider.defaultClient.dispatcher();
        assertTrue(LoginHelper.waitUntil(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0));
        LoginHelper.idle();
        assertEquals(LoginHelper.string("disarmed"), card.statusText.getText().toString());
    }

    @Test
    public void alarmWhileOnTheScenesTabOpensTheAlarmDialog() throws Exception {
        State.Location home = server.state().locations.get(0);
        home.moduleFlags.put("SmartAction", "1");   // the Scenes tab
        home.panelFlags.put("PromptForUserCode", "True");
        FragmentActivity dashboard = (FragmentActivity) LoginHelper.signIn();
        LoginHelper.selectTab(dashboard, LoginHelper.string("scenes"));
        LoginHelper.idle();
        PanelHandlers.triggerAlarm(server.state(), home.locationId, 1, PanelHandlers.ALARM);
        Fragment[] dialog = new Fragment[1];
        assertTrue(LoginHelper.waitUntil(() -> (dialog[0] = LoginHelper.fragment(dashboard,
                GlobalAlarmDialogFragment.class.getName())) != null && dialog[0].getView() != null));
        TextView viewCard = dialog[0].requireView().findViewById(R.id.global_alarm_view_partitions_button);
        assertEquals(LoginHelper.string("view_security_card"), viewCard.getText().toString());
        // the dialog's button and its help are seen
        LoginHelper.idle();
        View alarmDialog = ((androidx.fragment.app.DialogFragment) dialog[0]).requireDialog().getWindow().getDecorView();
        assertEquals("", LoginHelper.unseen(alarmDialog.findViewById(R.id.global_alarm_view_partitions_button)));
        assertEquals("", LoginHelper.unseen(alarmDialog.findViewById(R.id.cancel_help_button)));
        // the cancelled-alarm button shows only once an alarm is cancelled
        assertEquals(View.GONE, dialog[0].requireView().findViewById(R.id.global_cancel_alarm_view_partitions_button).getVisibility());

        // the button closes the dialog on the home tab, where the security card is
        viewCard.performClick();
        MainFragment main = (MainFragment) LoginHelper.fragment(dashboard, MainFragment.class.getName());
        assertTrue(LoginHelper.waitUntil(() -> !dialog[0].isAdded() && main.viewPager.getCurrentItem() == 0));

        // the other tabs' alarm dialogs are closed the same way; disarmed, a second alarm raises
        // the dialog again
        closeAlarmDialogs(dashboard);
        // a disarm with a wrong code, then with the right one, raises no alarm dialog for the same alarm
        SecurityCardFragment card = (SecurityCardFragment) LoginHelper.fragment(dashboard, SecurityCardFragment.class.getName());
        synchronized (PanelHandlers.panel(server.state(), home)) {
            disarmWithCode(dashboard, R.id.key1, R.id.key1, R.id.key1, R.id.key1);
            // leaving the alarm, the card shows the state unknown until the panel answers
            assertTrue(LoginHelper.waitUntil(() -> LoginHelper.string("unknown_state").contentEquals(card.statusText.getText())));
        }
        KeyPadActivityTest.answerInvalidCode(dashboard);
        assertNull(LoginHelper.fragment(dashboard, GlobalAlarmDialogFragment.class.getName()));
        disarmWithCode(dashboard, R.id.key1, R.id.key2, R.id.key3, R.id.key4);
        assertTrue(LoginHelper.waitUntil(() -> LoginHelper.string("disarmed").contentEquals(card.statusText.getText())));
        assertNull(LoginHelper.fragment(dashboard, GlobalAlarmDialogFragment.class.getName()));
        PanelHandlers.triggerAlarm(server.state(), home.locationId, 2, PanelHandlers.ALARM);
        assertTrue(LoginHelper.waitUntil(() -> (dialog[0] = LoginHelper.fragment(dashboard,
                GlobalAlarmDialogFragment.class.getName())) != null && dialog[0].getView() != null));
        // another sensor's alarm right after a disarm, before the app reads the panel disarmed,
        // raises the dialog too, as does that same sensor alarming again after the next disarm
        for (int zone : new int[] {3, 3, 1}) {
            closeAlarmDialogs(dashboard);
            disarmWithCode(dashboard, R.id.key1, R.id.key2, R.id.key3, R.id.key4);
            assertTrue(LoginHelper.waitUntil(() -> home.armingState() == PanelHandlers.DISARMED));
            PanelHandlers.triggerAlarm(server.state(), home.locationId, zone, PanelHandlers.ALARM);
            assertTrue(LoginHelper.waitUntil(() -> (dialog[0] = LoginHelper.fragment(dashboard,
                    GlobalAlarmDialogFragment.class.getName())) != null && dialog[0].getView() != null));
        }
        // signed out, so that the next test's sign-in starts its own session (the app keeps the
        // panel's status of a session until it ends)
        LoginHelper.call(main, "onDrawerItemSelected", 4);
        LoginHelper.idle();
        assertTrue(LoginHelper.answerDialog(dashboard, dashboard.getString(android.R.string.yes)));
    }

    @Test
    public void alarmWhileSettingsAreInFrontOpensTheAlarmDialogBackOnTheDashboard() throws Exception {
        State.Location home = server.state().locations.get(0);
        FragmentActivity dashboard = (FragmentActivity) LoginHelper.signIn();
        assertTrue(LoginHelper.settled());
        MainFragment main = (MainFragment) LoginHelper.fragment(dashboard, MainFragment.class.getName());
        LoginHelper.call(main, "onDrawerItemSelected", 3);
        FragmentActivity settings = (FragmentActivity) LoginHelper.open(LoginHelper.waitForNextActivity());
        PanelHandlers.triggerAlarm(server.state(), home.locationId, 2, PanelHandlers.ALARM);
        // the dialog shows over Settings too, where its button closes it
        Fragment[] dialog = new Fragment[1];
        assertTrue(LoginHelper.waitUntil(() -> (dialog[0] = LoginHelper.fragment(settings,
                GlobalAlarmDialogFragment.class.getName())) != null && dialog[0].getView() != null));
        dialog[0].requireView().findViewById(R.id.global_alarm_view_partitions_button).performClick();
        assertTrue(LoginHelper.waitUntil(() -> !dialog[0].isAdded()));
        assertNull(LoginHelper.fragment(dashboard, GlobalAlarmDialogFragment.class.getName()));

        // back on the dashboard, the alarm raises the dialog there too
        LoginHelper.back();
        assertTrue(LoginHelper.waitUntil(() -> (dialog[0] = LoginHelper.fragment(dashboard,
                GlobalAlarmDialogFragment.class.getName())) != null && dialog[0].getView() != null));
        closeAlarmDialogs(dashboard);
        LoginHelper.call(main, "onDrawerItemSelected", 4);
        LoginHelper.idle();
        assertTrue(LoginHelper.answerDialog(dashboard, dashboard.getString(android.R.string.yes)));
    }

    /** Taps the button of every alarm dialog on the dashboard until none is left. */
    static void closeAlarmDialogs(FragmentActivity dashboard) {
        assertTrue(LoginHelper.waitUntil(() -> {
            Fragment open = LoginHelper.fragment(dashboard, GlobalAlarmDialogFragment.class.getName());
            if (open != null && open.getView() != null) {
                open.requireView().findViewById(R.id.global_alarm_view_partitions_button).performClick();
            }
            return open == null;
        }));
    }

    /** Taps the security card's Disarm and types the code in the dialog that asks for it. */
    static void disarmWithCode(FragmentActivity dashboard, int... keys) {
        LoginHelper.click(dashboard, "disarm_button");
        UserCodeDialogFragment dialog = (UserCodeDialogFragment) LoginHelper.fragment(dashboard, UserCodeDialogFragment.class.getName());
        for (int key : keys) {
            dialog.getDialog().findViewById(key).performClick();
        }
        LoginHelper.idle();
    }
}
