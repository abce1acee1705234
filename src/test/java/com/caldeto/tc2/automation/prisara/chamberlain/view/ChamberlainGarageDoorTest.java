package com.caldeto.tc2.automation.prisara.chamberlain.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import com.caldeto.tc2.testing.AppTestRunner;

import stubserver.StubServerRule;

/**
 * A location with Wi-Fi garage doors offers the Chamberlain tile; the app opens the partner's
 * login page the stand-in names for the location, takes the code it sends back, adds the garage
 * door, and opens and closes it from the devices tab as the stand-in reports it.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChamberlainGarageDoorTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void loginAddOpenAndClose() throws Exception {
        stubserver.State state = server.state();
        offerPartners(state.location(100001L));
        Activity dashboard = signIn();
        addGarageDoor(dashboard);

        // open, then close: the row follows what the stand-in reports for the door
        row(dashboard, "Garage Door").findViewById(id(dashboard, "device_state_layout")).performClick();
        assertTrue(waitUntil(() -> "open".equals(door(state))));
        assertTrue(waitUntil(() -> later() && shows(dashboard, "Garage Door", string("open"))));
        row(dashboard, "Garage Door").findViewById(id(dashboard, "device_state_layout")).performClick();
        assertTrue(waitUntil(() -> "closed".equals(door(state))));
        assertTrue(waitUntil(() -> later() && shows(dashboard, "Garage Door", string("closed"))));
    }

    /** A door added at the location switched to has its state read from that location, not the first one shown. */
    @Test
    public void doorStateReadForTheLocationSwitchedTo() throws Exception {
        stubserver.State state = server.state();
        offerPartners(state.location(100001L));
        offerPartners(state.location(100002L));
        // the porch light is the second location's device
        stubserver.AutomationHandlers.Devices devices = state.area(stubserver.AutomationHandlers.Devices.class,
                () -> new stubserver.AutomationHandlers.Devices(state));
        devices.switches.get(100002L).add(devices.switches.get(100001L).remove(0));
        Activity dashboard = signIn();
        selectTab(dashboard, string("devices"));
        assertTrue(waitUntil(() -> find(dashboard.getWindow().getDecorView(), "Dining Room Lights") != null));
        pickOtherLocation(dashboard);
        selectTab(dashboard, string("home"));
        addGarageDoor(dashboard);
        assertTrue(settled());
        inNoRequestLine("locations/100001/jalnoLio");
    }

    /** The location offers every partner of the list, garage doors among them. */
    static void offerPartners(stubserver.State.Location location) {
        location.moduleFlags.put("Automation", "1");
        for (String partner : new String[] {"AugustLock", "TCCThermostat", "BrilliantIntegrationSupported",
                "WifiGaragedoorSupported"}) {
            location.moduleFlags.put(partner, "1");
        }
    }

    /**
     * Links the MyQ account from the devices tab's "add or remove device" screen and adds its garage door;
     * back on the devices tab, the door is listed as the stand-in has it: closed.
     */
    static void addGarageDoor(Activity dashboard) throws Exception {
        selectTab(dashboard, string("devices"));
        assertTrue(waitUntil(() -> find(dashboard.getWindow().getDecorView(), "Porch Light") != null));
        // the intent of the menu entry (DeviceMenuClickListener)
        Activity add = start(new Intent().setClassName(dashboard,
                "com.caldeto.tc2.automation.common.view.AddNewPartnerDeviceActivity").putExtra("requestCode", 1000));
        assertTrue(waitUntil(() -> find(add.getWindow().getDecorView(), string("chamberlain")) != null));
        clickRow(find(add.getWindow().getDecorView(), string("chamberlain")));
        Intent enroll = waitForNextActivity();
        assertNotNull("no enrollment screen followed the tile", enroll);
        Activity flow = start(enroll);

        // no MyQ account is linked yet: the app asks to log in
        assertTrue(waitUntil(() -> answerDialog(flow, string("okay_caps"))));
        String login = "com.caldeto.tc2.automation.prisara.chamberlain.view.ChamberlainLoginFragment";
        assertTrue(waitUntil(() -> fragment(flow, login) != null && fragment(flow, login).isResumed()));
        WebView web = (WebView) field(fragment(flow, login), "webView");
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(String.valueOf(call("session.SessionManager", "getLocationId")), Uri.parse(page).getQueryParameter("locationId"));
        // the partner's page sends the browser back with the code
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.invalid/done?code=myq-ok");

        assertTrue(waitUntil(() -> find(flow.getWindow().getDecorView(), "Garage Door") != null));
        View door = find(flow.getWindow().getDecorView(), "Garage Door");
        while (!(door.getParent() instanceof RecyclerView)) door = (View) door.getParent();
        tap(door.findViewById(id(flow, "checked_device")));
        click(flow, "save");
        assertTrue(waitUntil(() -> answerDialog(flow, string("ok"))));
        assertTrue(flow.isFinishing());
        selectTab(dashboard, string("home"));
        selectTab(dashboard, string("devices"));
        assertTrue(waitUntil(() -> shows(dashboard, "Garage Door", string("closed"))));
    }

    /** The stand-in's state of the door (the switch the save added last), as its next reads answer. */
    static String door(stubserver.State state) {
        java.util.List<stubserver.AutomationHandlers.Switch> switches =
                state.area(stubserver.AutomationHandlers.Devices.class, null).switches.get(100001L);
        return switches.get(switches.size() - 1).state == 1 ? "open" : "closed";
    }

    static boolean later() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return true;
    }

    /** Whether the device row named name shows the state text. */
    static boolean shows(Activity a, String name, String stateText) {
        View row = row(a, name);
        return row != null && find(row, stateText) != null;
    }

    /** The device row (the AutomationDeviceBaseView) whose name is text. */
    static View row(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (v != null && !v.getClass().getSimpleName().matches(".*(AutomationDeviceBase|Lock|Dimmer)View.*")) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /** A finger's tap: the check box listens only once it is touched. */
    static void tap(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    static void clickRow(View v) {
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
