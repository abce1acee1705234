/*
 * Drives the home tab's SOS flow from start to finish against the stub server. It turns on two
 * module flags on the first stub location and signs in. It waits for the HomeFragment and its
 * view, taps SOS, checks that the confirm step shows only its own button, then confirms.
 * Afterwards the stub panel must count one panic and report the police-alarm-sent arming state.
 * The dialog must swap Confirm for OK, and the fragment must end up with a rapid verify view.
 */
package com.caldeto.tc2.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.PanelHandlers;
import stubserver.State;
import stubserver.StubServerRule;

/** The home screen's SOS button, confirmed, sends a panic alarm that the panel takes; each step of the dialog shows its own buttons, and the alarm's verify/cancel view follows. */
@RunWith(AppTestRunner.class)
public class PanicAlarmJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void confirmedSosSendsPanicAlarm() throws Exception {
        State.Location home = server.state().locations.get(0);
        // Both flags go into the stub's state before signIn runs, so the location the app loads
        // already carries them.
        home.moduleFlags.put("panic_alarm", "1");
        home.moduleFlags.put("rapid_alarm_view", "1");
        FragmentActivity dashboard = (FragmentActivity) LoginHelper.signIn();
        // A one-element array lets the lambda below store the fragment it finds, since a lambda
        // can only capture effectively final locals.
        HomeFragment[] fragment = new HomeFragment[1];
        // Polls until the fragment is attached and has a view, because requireView throws while
        // the view does not exist yet.
        assertTrue(LoginHelper.waitUntil(() -> (fragment[0] = (HomeFragment) LoginHelper.fragment(dashboard,
                HomeFragment.class.getName())) != null && fragment[0].getView() != null));
        HomeFragment homeTab = fragment[0];

        assertEquals("SOS", ((TextView) homeTab.requireView().findViewById(R.id.btn_sos)).getText().toString());
        homeTab.requireView().findViewById(R.id.btn_sos).performClick();
        LoginHelper.idle();
        // the confirm step: its message and buttons only
        assertEquals("Send a panic alarm to Home", ((TextView) homeTab.dialog.findViewById(R.id.sos_dialog_msg)).getText().toString());
        assertTrue(homeTab.dialog.findViewById(R.id.sos_btn_confirm).isShown());
        assertFalse(homeTab.dialog.findViewById(R.id.sos_btn_dismiss).isShown());
        assertFalse(homeTab.dialog.findViewById(R.id.sos_btn_ok).isShown());
        homeTab.dialog.findViewById(R.id.sos_btn_confirm).performClick();

        // The panel record is looked up in the stub's state, so the test reads what the server
        // received rather than what the app displays.
        PanelHandlers.Panel panel = PanelHandlers.panel(server.state(), home);
        assertTrue(LoginHelper.waitUntil(() -> panel.panicCount == 1));
        // The send finishes asynchronously, so the message is polled; contentEquals compares the
        // CharSequence directly.
        assertTrue(LoginHelper.waitUntil(() -> "Your alarm has been sent.".contentEquals(homeTab.dialogMessage.getText())));
        assertTrue(homeTab.dialog.findViewById(R.id.sos_btn_ok).isShown());
        assertFalse(homeTab.dialog.findViewById(R.id.sos_btn_confirm).isShown());
        assertEquals(PanelHandlers.POLICE_ALARM_SENT, home.armingState());
        // the alarm raised in this session comes with its trigger time: the verify/cancel view shows
        assertTrue(LoginHelper.waitUntil(() -> homeTab.rapidVerifyView != null));
    }
}
