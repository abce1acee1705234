/*
 * Robolectric tests that drive the app's screens against a stub server holding two locations, Home
 * (100001) and Office (100002). LoginHelper's static helpers find views and fragments by resource
 * or class name, click them, and poll with waitUntil until asynchronous loads settle. When a test
 * needs different server data, it changes server.state() before signIn, so the dashboard loads
 * that data at sign-in. The tests cover the toolbar location picker, switching location and what
 * then follows it (arming status, weather, widget cameras), the settings locations page and its
 * details URL, and manage locations, where a drag survives a new sign-in and restore brings back
 * the server's order.
 */
package app.locationselection;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import static com.caldeto.tc2.automation.common.view.AddPartnerDeviceTest.find;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;

import stubserver.StubServerRule;

/**
 * With two locations, the toolbar's location name opens the list: the selected one first;
 * picking the other switches to it, the weather card to its weather and the card list's
 * cameras to its cameras; manage locations reorders them by drag and restores the server's order.
 */
@RunWith(AppTestRunner.class)
public class LocationSelectionJobTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own StubServerRule
     * and the state changes of one test do not reach another.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void toolbarOpensBothLocations() {
        Activity dashboard = signIn();
        // The name is read before the list opens, so it can be compared with the first row and
        // with the toolbar after the list closes.
        String selected = text(dashboard, "location_name");
        click(dashboard, "toolbar_layout");
        assertEquals(View.VISIBLE, view(dashboard, "location_selection_frame_layout").getVisibility());
        assertNotNull(fragment(dashboard, "app.locationselection.LocationSelectionFragment"));
        RecyclerView list = (RecyclerView) view(dashboard, "location_recycler_view");
        // The adapter fills after the click, so the test polls for two rows instead of reading the
        // count at once.
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 2));
        java.util.List<?> rows = ((LocationSelectionAdapter) list.getAdapter()).getLocations();
        assertEquals(selected, field(rows.get(0), "street"));
        // The rows are compared as a set because only the first row's position is fixed.
        assertEquals(java.util.Set.of("Home", "Office"),
                java.util.Set.of(field(rows.get(0), "street"), field(rows.get(1), "street")));

        click(dashboard, "toolbar_layout");
        assertEquals(View.GONE, view(dashboard, "location_selection_frame_layout").getVisibility());
        // Closing the list a second time without a pick keeps the location that was selected.
        assertEquals(selected, text(dashboard, "location_name"));
    }

    @Test
    public void pickingTheOtherLocationSwitchesToIt() throws Exception {
        // the office panel is armed away
        server.state().location(100002L).partitions.get(0).armingState = stubserver.State.ARMED_AWAY;
        Activity dashboard = signIn();
        // The other location is worked out from the current name, so the test holds whichever
        // location sign-in selects first.
        String other = "Home".equals(text(dashboard, "location_name")) ? "Office" : "Home";
        pickOtherLocation(dashboard);
        assertEquals(View.GONE, view(dashboard, "location_selection_frame_layout").getVisibility());
        assertEquals(other, text(dashboard, "location_name"));
        // the home card shows the status of the location now chosen
        String expected = string("Office".equals(other) ? "armed_away" : "arm_away");
        // The expected text follows the switch. Switching to Office, which is armed away, expects
        // the armed_away string; switching to Home expects the plain arm_away label.
        assertTrue(waitUntil(() -> expected.equals(text(dashboard, "arm_away_button"))));
    }

    /**
     * The weather card shows each location's own weather in its unit, forecast and humidity
     * included: Home in Fahrenheit, then the Office, set to Celsius, in Celsius.
     */
    @Test
    public void weatherOfEachLocationInItsUnit() throws Exception {
        // The unit is set before sign-in, so the Office's weather is loaded in Celsius from the
        // start.
        server.state().location(100002L).moduleFlags.put("TemperatureUnits", "C");
        Activity dashboard = signIn();
        assertEquals("Home", text(dashboard, "location_name"));
        // Weather arrives after the location name, so the test waits for the forecast before it
        // reads any field.
        assertTrue(waitUntil(() -> text(dashboard, "weather_max_temperature").length() > 0));
        assertEquals("72\u00b0F", text(dashboard, "weather_temperture"));
        assertEquals("40%", text(dashboard, "weather_humidity"));
        // The forecast highs and lows carry a degree sign but no unit letter; only the current
        // temperature has one.
        assertEquals("75\u00b0", text(dashboard, "weather_max_temperature"));
        assertEquals("60\u00b0", text(dashboard, "weather_min_temperature"));

        // The Office's weather: 68, Monday 71/56 in Fahrenheit.
        pickOtherLocation(dashboard);
        // The converted values are rounded to the nearest degree: (68−32)×5/9 = 20, 71 gives 21.7,
        // which rounds to 22, and 56 gives 13.3, which rounds to 13.
        assertTrue(waitUntil(() -> text(dashboard, "weather_temperture").equals("20\u00b0C")
                && text(dashboard, "weather_max_temperature").equals("22\u00b0")));
        assertEquals("13\u00b0", text(dashboard, "weather_min_temperature"));
    }

    /** The service sends the Home location's temperature unit empty: its details still arrive and the dashboard goes on. */
    @Test
    public void emptyTemperatureUnitStillLoadsLocation() throws Exception {
        // Home's unit is set to an empty string, not removed, before sign-in.
        server.state().location(100001L).moduleFlags.put("TemperatureUnits", "");
        Activity dashboard = signIn();
        assertEquals("Home", text(dashboard, "location_name"));
        assertTrue(waitUntil(() -> text(dashboard, "weather_max_temperature").length() > 0));
        // Reaching a settled state shows that the empty unit did not stop the remaining loading.
        assertTrue(settled());
    }

    @Test
    public void settingsLocationsOpenCurrentLocationDetails() {
        Activity dashboard = signIn();
        Activity settings = start("com.caldeto.tc2.settings.view.SettingsActivity");
        // The position constant is read by reflection and passed to showFragmentForPosition,
        // opening the locations page directly rather than through the settings list.
        call(settings, "showFragmentForPosition", field("constants.AppConstants", "LOCATIONS_POSITION"));
        // idle runs the pending fragment transaction, so the fragment lookup below can find the
        // page.
        idle();
        assertNotNull(fragment(settings, "com.caldeto.tc2.settings.view.LocationsFragment"));
        assertEquals(View.VISIBLE, view(settings, "manage_locations_item_layout").getVisibility());
        // each row says what it opens
        assertEquals(string("manage_locations"), rowText(settings, "manage_locations_item_layout"));
        assertEquals("Location settings", rowText(settings, "location_settings_item_layout"));
        click(settings, "location_settings_item_layout");
        // the location settings pick the current location and open its details page
        assertTrue(waitUntil(() -> fragment(settings, "com.caldeto.tc2.core.webview.view.WebViewFragment") != null));
        androidx.fragment.app.Fragment page = fragment(settings, "com.caldeto.tc2.core.webview.view.WebViewFragment");
        // The expected URL ends with the id the session reports as current, tying the details page
        // to the selected location.
        assertEquals("https://portal.example/home/mylocation/" + call("session.SessionManager", "getCurrentLocationId"),
                page.getArguments().getString("URL"));
    }

    @Test
    public void settingsManageLocationsListsBothLocations() {
        signIn();
        Activity settings = start("com.caldeto.tc2.settings.view.SettingsActivity");
        call(settings, "showFragmentForPosition", field("constants.AppConstants", "LOCATIONS_POSITION"));
        idle();
        click(settings, "manage_locations_item_layout");
        idle();
        assertNotNull(fragment(settings, "com.caldeto.tc2.core.location.view.ManageLocationsFragment"));
        RecyclerView list = (RecyclerView) view(settings, "locations_list_recycler_view");
        assertTrue(waitUntil(() -> list.getChildCount() == 2));
        assertEquals(java.util.Set.of("Home", "Office"), java.util.Set.of(
                rowName(settings, list.getChildAt(0)), rowName(settings, list.getChildAt(1))));
    }

    @Test
    public void manageLocationsDragThenRestore() {
        signIn();
        // The activity is built by hand rather than with start(), so the test keeps its controller
        // and can pause and stop this screen later.
        org.robolectric.android.controller.ActivityController<com.caldeto.tc2.settings.view.SettingsActivity> shown =
                org.robolectric.Robolectric.buildActivity(com.caldeto.tc2.settings.view.SettingsActivity.class).setup();
        Activity dragged = shown.get();
        call(dragged, "showFragmentForPosition", field("constants.AppConstants", "LOCATIONS_POSITION"));
        idle();
        click(dragged, "manage_locations_item_layout");
        RecyclerView draggedList = (RecyclerView) view(dragged, "locations_list_recycler_view");
        assertTrue(waitUntil(() -> draggedList.getChildCount() == 2));
        // Before the drag, the server's order puts Home first.
        assertEquals("Home", rowName(dragged, draggedList.getChildAt(0)));
        dragSecondAboveFirst(dragged, draggedList);
        // Leaving the screen keeps the dragged order; the next sign-in's dashboard lists the Office first.
        shown.pause().stop();
        signIn();
        Activity settings = start("com.caldeto.tc2.settings.view.SettingsActivity");
        call(settings, "showFragmentForPosition", field("constants.AppConstants", "LOCATIONS_POSITION"));
        idle();
        click(settings, "manage_locations_item_layout");
        RecyclerView list = (RecyclerView) view(settings, "locations_list_recycler_view");
        assertTrue(waitUntil(() -> list.getChildCount() == 2));
        // After a fresh sign-in, Office is still first, so the dragged order was kept.
        assertEquals("Office", rowName(settings, list.getChildAt(0)));

        // Restore locations, Yes: the server's order is back. Both it and the rows are seen.
        assertEquals("", unseen(view(settings, "btn_restore_locations")));
        assertEquals("", unseen(list.getChildAt(1).findViewById(id(settings, "manage_locations_item_text"))));
        click(settings, "btn_restore_locations");
        // The confirmation dialog must be answered with the localized yes string.
        assertTrue(answerDialog(settings, string("yes")));
        // The restore is polled until position 0 has a bound row showing Home again.
        assertTrue(waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null
                && "Home".equals(rowName(settings, list.findViewHolderForAdapterPosition(0).itemView))));
        assertEquals("Office", rowName(settings, list.findViewHolderForAdapterPosition(1).itemView));
    }

    /**
     * Simulates a long-press drag: a press, a one-second wait so the press counts as held, four
     * moves upward, then a release at the last point.
     */
    private static void dragSecondAboveFirst(Activity settings, RecyclerView list) {

        // Office is held and dragged above Home.
        View office = list.getChildAt(1);
        // x is the row's horizontal centre and y its vertical centre in list coordinates, so the
        // press lands on the Office row.
        float x = office.getWidth() / 2f, y = office.getTop() + office.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        float to = y;
        for (int step = 0; step <= 3; step++) {
            // Each step moves half a row higher. With a row height of 100 and y = 150, the moves
            // go to 150, 100, 50 and 0, ending at the top of the first row.
            to = y - office.getHeight() * step / 2f;
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, to, 0));
            // idle after each move lets the list handle it before the next one is sent.
            idle();
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, to, 0));
        // The drag has worked only once position 0 is bound and shows Office.
        assertTrue(waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null
                && "Office".equals(rowName(settings, list.findViewHolderForAdapterPosition(0).itemView))));
    }

    /** After a switch to the Office, Add widgets opens and its cameras are the Office's. */
    @Test
    public void addWidgetsAfterSwitchOffersNewLocationsCameras() {
        Activity dashboard = signIn();
        pickOtherLocation(dashboard);
        idle();
        // The switch must be complete before the card editor opens, so the widgets screen sees
        // Office as current.
        assertEquals("Office", text(dashboard, "location_name"));

        editCards(dashboard);
        // The screen the card editor launches is started here, so the test can look inside it.
        Activity widgets = start(waitForNextActivity());
        View screen = widgets.getWindow().getDecorView();
        assertTrue(waitUntil(() -> find(screen, string("cameras")) != null));
        ((View) find(screen, string("cameras")).getParent()).performClick();
        // Sales Floor must appear in the camera list after the switch to Office.
        assertTrue(waitUntil(() -> find(screen, "Sales Floor") != null));
        // Front Door must not appear among the cameras offered after the switch.
        assertEquals(null, find(screen, "Front Door"));
    }

    /**
     * Reads the name text view inside a manage-locations row.
     */
    private static String rowName(Activity activity, View row) {
        return ((android.widget.TextView) row.findViewById(id(activity, "manage_locations_item_text"))).getText().toString();
    }

    /**
     * Returns the text of the TextView that the helper finds inside the named row layout.
     */
    static String rowText(Activity a, String row) {
        return com.caldeto.tc2.testing.LoginHelper.find(view(a, row), android.widget.TextView.class).getText().toString();
    }
}
