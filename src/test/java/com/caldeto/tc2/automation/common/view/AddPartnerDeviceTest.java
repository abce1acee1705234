package com.caldeto.tc2.automation.common.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import com.caldeto.tc2.testing.AppTestRunner;

import stubserver.StubServerRule;

/**
 * The Devices tab's manage menu opens the partner device list; the Resideo tile leads through
 * the partner sign-in and location to the device choice, and the chosen thermostat is added; the
 * menu's icon item lists the lights, and several of them get new icons in one visit.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AddPartnerDeviceTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void manageMenuAddsResideoThermostat() throws Exception {
        stubserver.State state = server.state();
        state.location(100001L).moduleFlags.put("Automation", "1");   // the Devices tab
        // the August tile is listed, so the Resideo tile gets an id of its own
        state.location(100001L).moduleFlags.put("AugustLock", "1");
        Activity dashboard = signIn();
        selectTab(dashboard, string("devices"));
        assertTrue(waitUntil(() -> AutomationDevicesTest.shows(dashboard, "Porch Light")));

        View menu = view(dashboard, "automation_manage_device_menu");
        assertEquals(View.VISIBLE, menu.getVisibility());
        menu.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(popup);
        popup.getMenu().performIdentifierAction(id(dashboard, "add_or_remove_device"), 0);
        Intent next = waitForNextActivity();
        assertEquals(AddNewPartnerDeviceActivity.class.getName(), next.getComponent().getClassName());
        Activity partners = start(next);

        tap(partners, string("resideo"));
        Activity enrollment = start(waitForNextActivity());
        assertTrue(enrollment instanceof PrisaRaEnrollmentActivity);
        click(enrollment, "btn_add_existing_device");
        // Log in waits for both fields
        assertFalse(view(enrollment, "partner_devices_btn_login").isEnabled());
        type(enrollment, "partner_devices_edit_txt_username", "partner.user");
        type(enrollment, "partner_devices_edit_txt_password", "Partner#1");
        assertTrue("the password shows as typed", ((TextView) view(enrollment, "partner_devices_edit_txt_password"))
                .getTransformationMethod() instanceof PasswordTransformationMethod);
        click(enrollment, "partner_devices_btn_login");
        tap(enrollment, "Lyric Home");
        View[] thermostat = new View[1];
        assertTrue(texts(enrollment.getWindow().getDecorView()), waitUntil(() ->
                (thermostat[0] = find(enrollment.getWindow().getDecorView(), "Living Room T9")) != null));
        inNoRequestLine("Partner#1");
        // the row's check box listens from the first touch on, so it is touched as a finger would
        touch(((View) thermostat[0].getParent()).findViewById(id(enrollment, "checked_device")));
        click(enrollment, "save");
        // the home had three thermostats; the Resideo one is added to them
        assertTrue(waitUntil(() -> state.area(stubserver.AutomationHandlers.Devices.class, null)
                .thermostats.get(100001L).size() == 4));
    }

    @Test
    public void augustTileOpensLocationsLoginPage() throws Exception {
        stubserver.State state = server.state();
        state.location(100001L).moduleFlags.put("Automation", "1");
        state.location(100001L).moduleFlags.put("AugustLock", "1");
        Activity dashboard = signIn();
        selectTab(dashboard, string("devices"));
        assertTrue(waitUntil(() -> AutomationDevicesTest.shows(dashboard, "Porch Light")));
        // no August account is linked yet: adding an existing lock leads to the August login page
        loginPage(dashboard, "august_smart_lock");
    }

    @Test
    public void carrierTileSignsInAndListsThermostats() throws Exception {
        stubserver.State state = server.state();
        state.location(100001L).moduleFlags.put("Automation", "1");
        state.location(100001L).moduleFlags.put("CARRIER_THERMOSTAT", "1");
        Activity dashboard = signIn();
        // the location's Carrier login page (partner 13) loads; it sends the browser back with a code
        Activity enrollment = loginPage(dashboard, "carrier");
        android.webkit.WebView web = (android.webkit.WebView) view(enrollment, "login_webview");
        String page = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        org.robolectric.Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page + "&code=carrier-ok");
        idle();
        // the one Carrier location is chosen by itself and its thermostat is offered
        assertTrue(texts(enrollment.getWindow().getDecorView()), waitUntil(() ->
                find(enrollment.getWindow().getDecorView(), "Carrier Infinity") != null));
    }

    @Test
    public void linkedTccAccountListsLocationsWithoutLogin() throws Exception {
        stubserver.State state = server.state();
        state.location(100001L).moduleFlags.put("Automation", "1");
        state.location(100001L).moduleFlags.put("TCCThermostat", "1");
        // a TCC account is linked: the location's partner 1 login is valid
        state.area(stubserver.AutomationHandlers.Devices.class, () -> new stubserver.AutomationHandlers.Devices(state))
                .linked.put("tcc", true);
        Activity dashboard = signIn();
        Activity partners = start(new Intent().setClassName(dashboard,
                AddNewPartnerDeviceActivity.class.getName()).putExtra("requestCode", 1000));
        tap(partners, string("tcc"));
        Activity enrollment = start(waitForNextActivity());
        // the set-up goes straight to the linked account's locations, with no sign-in
        assertTrue(texts(enrollment.getWindow().getDecorView()), waitUntil(() ->
                find(enrollment.getWindow().getDecorView(), "TCC Home") != null));
    }

    @Test
    public void tccTileSignsInAndListsLocations() throws Exception {
        stubserver.State state = server.state();
        state.location(100001L).moduleFlags.put("Automation", "1");
        state.location(100001L).moduleFlags.put("TCCThermostat", "1");
        Activity dashboard = signIn();
        Activity partners = start(new Intent().setClassName(dashboard,
                AddNewPartnerDeviceActivity.class.getName()).putExtra("requestCode", 1000));
        tap(partners, string("tcc"));
        Activity enrollment = start(waitForNextActivity());
        click(enrollment, "btn_add_existing_device");
        type(enrollment, "partner_devices_edit_txt_username", "partner.user");
        type(enrollment, "partner_devices_edit_txt_password", "Partner#1");
        click(enrollment, "partner_devices_btn_login");
        assertTrue(texts(enrollment.getWindow().getDecorView()), waitUntil(() ->
                find(enrollment.getWindow().getDecorView(), "TCC Home") != null));
        inNoRequestLine("Partner#1");
    }

    @Test
    public void manageMenuOffersDeviceIcons() throws Exception {
        server.state().location(100001L).moduleFlags.put("Automation", "1");
        Intent next = iconScreen(signIn());
        assertEquals(AddNewDeviceActivity.class.getName(), next.getComponent().getClassName());
        Activity icons = start(next);
        // the home's lights are listed for a new icon
        assertTrue(texts(icons.getWindow().getDecorView()), waitUntil(() -> find(icons.getWindow().getDecorView(), "Dining Room Lights") != null));
        // two lights get new icons in one visit: each pick goes back to the list, Done sends both;
        // Done waits for a picked icon, and Continue for the icon of the light picked
        assertFalse(view(icons, "done").isShown());
        pick(icons, "Porch Light");
        assertFalse(view(icons, "continue_button").isEnabled());
        pick(icons, string("fan"));
        click(icons, "continue_button");
        pick(icons, "Dining Room Lights");
        pick(icons, string("window_shade"));
        click(icons, "continue_button");
        click(icons, "done");
        java.util.List<stubserver.AutomationHandlers.Switch> lights =
                server.state().area(stubserver.AutomationHandlers.Devices.class, null).switches.get(100001L);
        assertTrue(waitUntil(() -> lights.get(0).iconId == 7 && lights.get(1).iconId == 1));
        assertTrue(icons.isFinishing());
    }

    /** The screen turns while a light's icons are offered: the icons are offered again, Done still hidden. */
    @Test
    public void iconChoiceStaysWhenTheScreenTurns() throws Exception {
        server.state().location(100001L).moduleFlags.put("Automation", "1");
        Intent next = iconScreen(signIn());
        ActivityController<AddNewDeviceActivity> screen = Robolectric.buildActivity(AddNewDeviceActivity.class, next).setup();
        pick(screen.get(), "Porch Light");
        assertTrue(waitUntil(() -> find(screen.get().getWindow().getDecorView(), string("fan")) != null));

        // Android saves the screen's state, ends it and makes it again from that state
        Bundle saved = new Bundle();
        screen.pause().stop().saveInstanceState(saved).destroy();
        Activity turned = Robolectric.buildActivity(AddNewDeviceActivity.class, next).setup(saved).get();
        idle();
        assertTrue(texts(turned.getWindow().getDecorView()), waitUntil(() -> find(turned.getWindow().getDecorView(), string("fan")) != null));
        assertFalse(view(turned, "done").isShown());
    }

    /** Asks the devices tab's manage menu to change a device's icon; the intent of the screen it opens. */
    static Intent iconScreen(Activity dashboard) {
        selectTab(dashboard, string("devices"));
        assertTrue(waitUntil(() -> AutomationDevicesTest.shows(dashboard, "Porch Light")));
        view(dashboard, "automation_manage_device_menu").performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(id(dashboard, "change_device_icon"), 0);
        return waitForNextActivity();
    }

    /** Adds an existing device of the partner tile named; checks the current location's login page loaded. */
    static Activity loginPage(Activity dashboard, String tile) {
        Activity partners = start(new Intent().setClassName(dashboard,
                AddNewPartnerDeviceActivity.class.getName()).putExtra("requestCode", 1000));
        tap(partners, string(tile));
        Activity enrollment = start(waitForNextActivity());
        click(enrollment, "btn_add_existing_device");
        android.webkit.WebView web = (android.webkit.WebView) view(enrollment, "login_webview");
        String page = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        assertNotNull("no login page loaded", page);
        assertEquals("100001", android.net.Uri.parse(page).getQueryParameter("locationId"));
        return enrollment;
    }

    static void touch(View v) {
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now, action, v.getWidth() / 2f, v.getHeight() / 2f, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    /** Picks the row of a list or grid (AdapterView) showing text. */
    static void pick(Activity a, String text) {
        View[] found = new View[1];
        assertTrue(text + " in " + texts(a.getWindow().getDecorView()),
                waitUntil(() -> (found[0] = find(a.getWindow().getDecorView(), text)) != null));
        View v = found[0];
        while (!(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
        list.performItemClick(v, list.getPositionForView(v), 0);
        idle();
    }

    /** Taps the list row showing text. */
    static void tap(Activity a, String text) {
        View[] found = new View[1];
        assertTrue(text + " in " + texts(a.getWindow().getDecorView()),
                waitUntil(() -> (found[0] = find(a.getWindow().getDecorView(), text)) != null));
        View v = found[0];
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append(v.isShown() ? "|" : "(hidden)|");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    public static View find(View v, String text) {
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
