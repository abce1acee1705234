package com.caldeto.tc2.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.PanelHandlers;
import stubserver.State;
import stubserver.StubServerRule;

/** J15: a sensor alarm the panel reports shows the rapid verify/cancel view; Cancel reaches the panel. */
@RunWith(AppTestRunner.class)
public class AlarmCancelJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void cancelledAlarmIsCancelledOnThePanel() throws Exception {
        State.Location home = server.state().locations.get(0);
        home.moduleFlags.put("rapid_alarm_view", "1");
        PanelHandlers.triggerAlarm(server.state(), home.locationId, 1, PanelHandlers.ALARM);
        FragmentActivity dashboard = (FragmentActivity) LoginHelper.signIn();
        HomeFragment[] fragment = new HomeFragment[1];
        assertTrue(LoginHelper.waitUntil(() -> (fragment[0] = (HomeFragment) LoginHelper.fragment(dashboard,
                HomeFragment.class.getName())) != null && fragment[0].rapidVerifyView != null));
        RapidVerifyCancelView rapid = fragment[0].rapidVerifyView;

        rapid.cancelAlarmTextView.performClick();

        PanelHandlers.Panel panel = PanelHandlers.panel(server.state(), home);
        assertTrue(LoginHelper.waitUntil(() -> panel.alarmResponse == 2));
        assertEquals(PanelHandlers.ALARM_CANCELLED, home.armingState());
        assertTrue(LoginHelper.waitUntil(() -> rapid.postActionLayout.getVisibility() == View.VISIBLE));
    }
}
