package com.caldeto.tc2.automation.common.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.testing.AppTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import locationsync.ApiRequestHandler;
import stubserver.StubServerRule;
import subscription.SubscriptionManager;

/**
 * The automation tab lists the location's devices; a lock, a switch and a dimmer are
 * commanded as a user would, the stand-in takes the command and the row shows the new state
 * once the app reads the device again.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")   // a phone tall enough for the three rows
public class AutomationDevicesTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void listLockSwitchAndDim() throws Exception {
        stubserver.State state = server.state();
        state.location(100001L).moduleFlags.put("Automation", "1");   // the Devices tab
        Activity dashboard = signIn();
        selectTab(dashboard, string("devices"));
        assertTrue(waitUntil(() -> shows(dashboard, "Porch Light") && shows(dashboard, "Front Door")));

        View porch = row(dashboard, "Porch Light");
        porch.findViewById(id(dashboard, "device_state_layout")).performClick();
        // the app reads the device again 30 s after the command's answer: the clock moves a second a turn
        assertTrue(waitUntil(() -> later() && ((TextView) row(dashboard, "Porch Light")
                .findViewById(id(dashboard, "automation_device_state_second"))).getText().toString().equals(string("on"))));

        View lock = row(dashboard, "Front Door");
        lock.findViewById(id(dashboard, "device_state_layout")).performClick();
        assertTrue(waitUntil(() -> state.area(stubserver.AutomationHandlers.Devices.class, null)
                .locks.get(100001L).get(0).state == 0));

        SeekBar dimmer = row(dashboard, "Dining Room Lights").findViewById(id(dashboard, "dimmer_seekbar"));
        dimmer.setProgress(7);
        // the seek bar's listener sends the level when the drag ends
        java.lang.reflect.Field listener = SeekBar.class.getDeclaredField("mOnSeekBarChangeListener");
        listener.setAccessible(true);
        ((SeekBar.OnSeekBarChangeListener) listener.get(dimmer)).onStopTrackingTouch(dimmer);
        assertTrue(waitUntil(() -> state.area(stubserver.AutomationHandlers.Devices.class, null)
                .switches.get(100001L).get(1).level == 70));
    }

    /** Of two requests polled on the tab, the one cleared stops and the other is still sent. */
    @Test
    public void clearingOnePolledRequestKeepsTheOther() throws Exception {
        server.state().location(100001L).moduleFlags.put("Automation", "1");
        Activity dashboard = signIn();
        selectTab(dashboard, string("devices"));
        assertTrue(waitUntil(() -> shows(dashboard, "Porch Light")));
        BaseFragment devices = (BaseFragment) fragment(dashboard, AutomationHomeFragment.class.getName());
        List<Integer> sent = new ArrayList<>();
        ApiRequestHandler answersAtOnce = new ApiRequestHandler() {
            @Override
            public void handleRequest(BaseRequestModel request) {
                sent.add(request.getApiKey());
                SubscriptionManager.INSTANCE.cancelKey(request.getApiKey());
            }
        };
        devices.addPollingRequestInstant(new BaseRequestModel(104), answersAtOnce, 10000L);
        devices.addPollingRequestInstant(new BaseRequestModel(72), answersAtOnce, 10000L);
        idle();
        devices.clearSinglePollingRequest(new BaseRequestModel(72));
        sent.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(List.of(104), sent);
    }

    static boolean later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return true;
    }

    static boolean shows(Activity a, String text) {
        return row(a, text) != null;
    }

    /** The device row (an AutomationDeviceBaseView) whose name is text. */
    static View row(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            View p = v;
            while (p.getParent() instanceof View && !p.getClass().getName().endsWith("View") ) p = (View) p.getParent();
            while (p != null && !p.getClass().getSimpleName().matches(".*(Lock|Dimmer|Thermostat|AutomationDeviceBase)View.*")) {
                p = p.getParent() instanceof View ? (View) p.getParent() : null;
            }
            return p;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
