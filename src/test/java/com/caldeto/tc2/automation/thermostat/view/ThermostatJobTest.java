package com.caldeto.tc2.automation.thermostat.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.caldeto.tc2.testing.AppTestRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AutomationHandlers;
import stubserver.StubServerRule;

/**
 * A thermostat row of the Devices tab opens its details; the mode and then the cool set point
 * are changed, the stand-in takes them and the screen shows what it answered; a set point that
 * moves the other one shows both as sent.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")   // tall enough for the thermostat row below the others
public class ThermostatJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void changeModeAndSetPoint() throws Exception {
        stubserver.State state = server.state();
        state.location(100001L).moduleFlags.put("Automation", "1");
        Activity details = hallwayDetails(state);

        // Heat (2) to Cool (3): the fourth row of the mode list
        click(details, "spinner_mode");
        ViewGroup content = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ListView modes = com.caldeto.tc2.testing.LoginHelper.find(content, ListView.class);
        modes.performItemClick(modes.getChildAt(3), 3, 3);
        assertTrue(waitUntil(() -> hallway(state).mode == 3
                && string("cool").contentEquals(((TextView) view(details, "spinner_mode")
                        .findViewById(id(details, "spinner_selected_text"))).getText())));

        View cool = view(details, "cool_setpoint");
        cool.findViewById(id(details, "btn_plus")).performClick();
        assertTrue(waitUntil(() -> later() && hallway(state).cool == 77
                && "77\u00b0".contentEquals(((TextView) cool.findViewById(id(details, "tv_temperature"))).getText())));
        // a Z-Wave thermostat has no schedule to hold
        assertFalse(view(details, "btn_cancel_hold").isShown());

        // back on the Devices tab, the row shows what was saved
        ((androidx.activity.ComponentActivity) details).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(waitUntil(() -> "77\u00b0".contentEquals(((TextView) row(dashboard, "Hallway")
                .findViewById(id(dashboard, "tv_temperature"))).getText())));
        // cooling, the row shows no auto "Cool To"
        assertFalse(row(dashboard, "Hallway").findViewById(id(dashboard, "thermo_auto_layout_cool_to")).isShown());
    }

    /**
     * In auto, heat raised to within 3° of cool moves cool up: both labels show what was sent;
     * the schedule switch puts the thermostat back on its schedule, shows it followed once signed
     * in again and reopened, and turns it off with a second tap, its text hidden with it.
     */
    @Test
    public void heatSetPointMovesCool() throws Exception {
        stubserver.State state = server.state();
        state.location(100001L).moduleFlags.put("Automation", "1");
        AutomationHandlers.Thermostat hall = state.area(AutomationHandlers.Devices.class,
                () -> new AutomationHandlers.Devices(state)).thermostats.get(100001L).get(0);
        hall.mode = 1;
        hall.heat = 74;
        hall.opMode = 1;
        Activity details = hallwayDetails(state);
        View heat = view(details, "heat_setpoint");
        heat.findViewById(id(details, "btn_plus")).performClick();
        assertTrue(waitUntil(() -> later() && hall.heat == 75 && hall.cool == 78));
        assertEquals("75\u00b0", ((TextView) heat.findViewById(id(details, "tv_temperature"))).getText().toString());
        assertEquals("78\u00b0", ((TextView) view(details, "cool_setpoint").findViewById(id(details, "tv_temperature"))).getText().toString());

        click(details, "schedule_toggle");
        assertTrue(waitUntil(() -> hall.opMode == 4 && hall.scheduleStatus == 1 && saved(details) && settled()));

        // signed out and in again, reopened: the switch shows the schedule on and the page follows
        // it; a second tap turns it off
        ((androidx.activity.ComponentActivity) details).getOnBackPressedDispatcher().onBackPressed();
        call(fragment(dashboard, "com.caldeto.tc2.core.view.MainFragment"), "onDrawerItemSelected", 4);
        idle();
        assertTrue(answerDialog(dashboard, dashboard.getString(android.R.string.yes)));
        assertNotNull(waitForNextActivity());
        Activity again = hallwayDetails(state);
        assertTrue(((android.widget.CompoundButton) view(again, "schedule_toggle")).isChecked());
        assertEquals(string("following_schedule"), text(again, "tv_schedule"));
        assertFalse(view(again, "btn_cancel_hold").isShown());
        click(again, "schedule_toggle");
        assertTrue(waitUntil(() -> hall.scheduleStatus == 0 && saved(again) && !view(again, "tv_schedule").isShown()));
        // a third tap turns it on again and the schedule's text shows once more
        click(again, "schedule_toggle");
        assertTrue(waitUntil(() -> hall.scheduleStatus == 1 && saved(again) && view(again, "tv_schedule").isShown()));
    }

    /** The details' saving progress is gone. */
    static boolean saved(Activity details) {
        return ((androidx.fragment.app.FragmentActivity) details).getSupportFragmentManager().findFragmentByTag("PROGRESS_BAR") == null;
    }

    static Activity dashboard;

    /**
     * Signs in with Z-Wave thermostats on and opens the Hallway thermostat's details from its row,
     * with the intent's extras parcelled as Android hands them over.
     */
    static Activity hallwayDetails(stubserver.State state) {
        state.location(100001L).moduleFlags.put("ZWaveThermostat", "1");
        dashboard = signIn();
        selectTab(dashboard, string("devices"));
        return details("Hallway");
    }

    /** Opens the named thermostat's details from its row on the Devices tab, its hotspot seen. */
    static Activity details(String name) {
        assertTrue(waitUntil(() -> row(dashboard, name) != null));
        View hotspot = row(dashboard, name).findViewById(id(dashboard, "thermostat_open_details_hotspot"));
        assertEquals("", unseen(hotspot));
        hotspot.performClick();
        Intent next = waitForNextActivity();
        assertNotNull(next);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return start(Intent.CREATOR.createFromParcel(parcel));
    }

    /**
     * A TCC thermostat's holds: Temporary hold shows the hold's end with its − and +, the set
     * points' − and + seen beside them, below the bar; Permanent hold hides the end with them;
     * Cancel hold puts the thermostat back on its schedule, as the page shows it then and once
     * opened again.
     */
    @Test
    public void tccHolds() throws Exception {
        stubserver.State state = server.state();
        state.location(100001L).moduleFlags.put("Automation", "1");
        state.location(100001L).moduleFlags.put("TCCThermostat", "1");
        AutomationHandlers.Thermostat sunroom = new AutomationHandlers.Thermostat(321, 7, "Sunroom", 2, 2, 66, 78, 70);
        sunroom.opMode = 2;
        sunroom.holdTime = "18:30:00";
        state.area(AutomationHandlers.Devices.class, () -> new AutomationHandlers.Devices(state))
                .thermostats.get(100001L).add(sunroom);
        dashboard = signIn();
        selectTab(dashboard, string("devices"));
        // the Sunroom row is as wide as the device list
        assertTrue(waitUntil(() -> row(dashboard, "Sunroom") != null && settled()));
        assertEquals(((View) row(dashboard, "Sunroom").getParent()).getWidth(), row(dashboard, "Sunroom").getWidth());
        Activity details = details("Sunroom");
        assertTrue(view(details, "toolbar").getBottom() <= view(details, "container").getTop());

        click(details, "temp_hold");
        assertTrue(waitUntil(() -> sunroom.opMode == 1 && saved(details) && settled()));
        assertTrue(view(details, "tv_timer_val").isShown());
        View heat = view(details, "heat_setpoint");
        for (View control : new View[] {view(details, "minus"), view(details, "plus"),
                heat.findViewById(id(details, "btn_minus")), heat.findViewById(id(details, "btn_plus")),
                view(details, "btn_cancel_hold"), view(details, "permanant_hold")}) {
            assertEquals("", unseen(control));
        }
        // the hold's end moves a quarter hour a tap, as sent
        click(details, "plus");
        assertTrue(waitUntil(() -> later() && !"18:30:00".equals(sunroom.holdTime) && saved(details)));
        assertEquals("18:45:00 06:45 PM", sunroom.holdTime + " " + text(details, "tv_timer_val"));
        click(details, "minus");
        click(details, "minus");
        assertTrue(waitUntil(() -> later() && !"18:45:00".equals(sunroom.holdTime) && saved(details) && settled()));
        assertEquals("18:15:00 06:15 PM", sunroom.holdTime + " " + text(details, "tv_timer_val"));

        click(details, "permanant_hold");
        assertTrue(waitUntil(() -> sunroom.opMode == 2 && saved(details) && settled()));
        assertFalse(view(details, "tv_timer_val").isShown() || view(details, "plus").isShown()
                || view(details, "minus").isShown());

        click(details, "btn_cancel_hold");
        assertTrue(waitUntil(() -> sunroom.opMode == 0 && saved(details) && settled()));
        assertEquals(string("following_schedule"), text(details, "tv_schedule"));
        assertFalse(view(details, "temp_hold").isShown() || view(details, "btn_cancel_hold").isShown());

        ((androidx.activity.ComponentActivity) details).getOnBackPressedDispatcher().onBackPressed();
        Activity again = details("Sunroom");
        assertEquals(string("following_schedule"), text(again, "tv_schedule"));
        assertFalse(view(again, "temp_hold").isShown() || view(again, "btn_cancel_hold").isShown());
    }

    /** Carrier zones: a zone of the Carrier row opens the system's details; its cool set point goes up. */
    @Test
    public void carrierZoneSetPoint() throws Exception {
        stubserver.State state = server.state();
        state.location(100001L).moduleFlags.put("Automation", "1");
        state.location(100001L).moduleFlags.put("CARRIER_THERMOSTAT", "1");
        Activity dashboard = signIn();
        selectTab(dashboard, string("devices"));
        assertTrue(waitUntil(() -> row(dashboard, "Upstairs") != null));
        // both zones of the Carrier card can be seen, the second one's + too
        assertTrue(settled());
        assertEquals("", unseen(row(dashboard, "Downstairs").findViewById(id(dashboard, "btn_plus"))));
        row(dashboard, "Upstairs").findViewById(id(dashboard, "thermostat_open_details_hotspot")).performClick();
        Activity details = start(waitForNextActivity());
        AutomationHandlers.Thermostat upstairs = state.area(AutomationHandlers.Devices.class, null).thermostats.get(100001L).get(1);
        assertTrue(waitUntil(() -> com.caldeto.tc2.testing.LoginHelper.find(details.getWindow().getDecorView(),
                com.caldeto.tc2.automation.prisara.carrier.view.CarrierDetailsZoneView.class) != null));
        View zone = com.caldeto.tc2.testing.LoginHelper.find(details.getWindow().getDecorView(),
                com.caldeto.tc2.automation.prisara.carrier.view.CarrierDetailsZoneView.class);
        // the system's own set points, fan and schedule are hidden for its zones; a zone cooling
        // shows no heat row, its cool + seen
        assertTrue(settled());
        assertFalse(view(details, "cool_setpoint").isShown() || view(details, "spinner_fan").isShown()
                || view(details, "tv_edit_schedule").isShown() || zone.findViewById(id(details, "heatUpArrow")).isShown());
        assertEquals("", unseen(zone.findViewById(id(details, "coolUpArrow"))));
        zone.findViewById(id(details, "coolUpArrow")).performClick();
        assertTrue(waitUntil(() -> later() && upstairs.cool == 76));
    }

    /** A Lyric T5 thermostat, listed without the Lyric data the stand-in gives Z-Wave ones, shows its row. */
    @Test
    public void lyricRowWithoutLyricData() throws Exception {
        stubserver.State state = server.state();
        state.location(100001L).moduleFlags.put("Automation", "1");
        state.location(100001L).moduleFlags.put("t5t6Thermostat", "1");
        state.area(AutomationHandlers.Devices.class, () -> new AutomationHandlers.Devices(state))
                .thermostats.get(100001L).add(new AutomationHandlers.Thermostat(331, 7, "Bedroom", 3, 2, 66, 78, 70));
        dashboard = signIn();
        selectTab(dashboard, string("devices"));
        assertTrue(waitUntil(() -> row(dashboard, "Bedroom") != null));
        assertEquals("66\u00b0", ((TextView) row(dashboard, "Bedroom").findViewById(id(dashboard, "tv_temperature")))
                .getText().toString());
    }

    static AutomationHandlers.Thermostat hallway(stubserver.State state) {
        return state.area(AutomationHandlers.Devices.class, null).thermostats.get(100001L).get(0);
    }

    static boolean later() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return true;
    }

    /** The ThermostatRowView that shows name. */
    static View row(Activity a, String name) {
        return find(a.getWindow().getDecorView(), name);
    }

    static View find(View v, String name) {
        if (v instanceof TextView && name.contentEquals(((TextView) v).getText()) && v.isShown()) {
            View p = v;
            while (p != null && !p.getClass().getSimpleName().equals("ThermostatRowView")) {
                p = p.getParent() instanceof View ? (View) p.getParent() : null;
            }
            if (p != null) return p;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }
}
