package com.caldeto.tc2.sensors.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.panelsecurityactions.view.UserCodeDialogFragment;
import com.caldeto.tc2.testing.LoginHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.PanelHandlers;
import stubserver.State;
import stubserver.StubServerRule;

/** Sensors with their status, bypass and clear bypass, custom arm (SensorListActivity). */
@RunWith(AppTestRunner.class)
public class SensorListActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    static SensorListFragment open() {
        LoginHelper.signIn();
        return list(LoginHelper.start(new Intent(RuntimeEnvironment.getApplication(), SensorListActivity.class)
                .putExtra("filter_partition_id", "-1")));
    }

    /** The sensor list of a started SensorListActivity, once its sensors came. */
    static SensorListFragment list(Activity activity) {
        SensorListFragment list = (SensorListFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("sensor_list");
        assertTrue(LoginHelper.waitUntil(() -> list.zoneInfoList != null && !list.zoneInfoList.isEmpty()));
        return list;
    }

    /** The row of the sensor with this id (the row's number shows the id). */
    static View row(SensorListFragment list, int zoneId) {
        RecyclerView rows = list.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 10000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            View number = row.findViewById(R.id.sensor_number);
            if (number != null && String.valueOf(zoneId).equals(((TextView) number).getText().toString())) {
                // laid out tall to bind every row; the next frame lays the list out in its place again
                rows.requestLayout();
                return row;
            }
        }
        throw new AssertionError("no row for sensor " + zoneId);
    }

    /** Ticks the row of the sensor with this id. */
    static void check(SensorListFragment list, int zoneId) {
        ((CheckBox) row(list, zoneId).findViewById(R.id.select_sensor_checkbox)).performClick();
        LoginHelper.idle();
    }

    @Test
    public void sensorsShowWithTheirStatus() {
        SensorListFragment list = open();
        // Kitchen Window reports a low battery: a problem sensor; the others are in order
        assertEquals(2, list.problemZonesList.size());
        assertEquals(4, list.problemZonesList.get(1).getZoneId());
        assertEquals(4, list.otherZonesList.size());
        assertEquals("Front Door", list.otherZonesList.get(0).getDisplayName(null));
        View kitchen = row(list, 4);
        assertEquals("Low battery", ((TextView) kitchen.findViewById(R.id.sensor_status)).getText().toString());
        assertEquals("Normal", ((TextView) row(list, 1).findViewById(R.id.sensor_status)).getText().toString());

        // the sensor's name opens its details
        kitchen.findViewById(R.id.sensor_desc).performClick();
        LoginHelper.idle();
        DialogFragment details = (DialogFragment) list.requireActivity().getSupportFragmentManager()
                .findFragmentByTag("sensor_detail_dialog_fragment");
        TextView title = details.requireView().findViewById(R.id.sensor_desc_title);
        assertEquals("Kitchen Window", title.getText().toString());
        assertTrue(((TextView) details.requireView().findViewById(R.id.sensor_subdesc)).getText().toString().endsWith("Low battery"));
    }

    @Test
    public void chosenSensorsAreBypassedThenCleared() throws Exception {
        State.Location home = server.state().locations.get(0);
        PanelHandlers.Panel panel = PanelHandlers.panel(server.state(), home);
        // problem sensors: the front door (zone 1, the number of its partition too) is tampered with, the living room motion sensor open
        panel.zone(1).status = PanelHandlers.ZONE_TAMPER;
        panel.zone(3).status = PanelHandlers.ZONE_OPEN;
        SensorListFragment list = open();
        check(list, 1);
        check(list, 3);
        list.bypassButton.performClick();
        assertTrue(LoginHelper.waitUntil(() -> panel.zone(1).bypassed() && panel.zone(3).bypassed()));
        assertEquals(PanelHandlers.DISARMED_BYPASSED, home.armingState());
        assertTrue(LoginHelper.waitUntil(() -> list.bypassedZonesList.size() == 2));

        check(list, 1);
        assertTrue(list.clearBypassButton.isEnabled());
        list.clearBypassButton.performClick();
        assertTrue(LoginHelper.waitUntil(() -> !panel.zone(1).bypassed()));
        assertTrue(panel.zone(3).bypassed());
        // the cleared sensor's row is no longer ticked, and Clear bypass waits for a new choice
        assertTrue(LoginHelper.waitUntil(() -> list.bypassedZonesList.size() == 1 && !list.clearBypassButton.isEnabled()));
        assertFalse(((CheckBox) row(list, 1).findViewById(R.id.select_sensor_checkbox)).isChecked());
    }

    @Test
    public void customArmBypassesTheChosenZones() throws Exception {
        Activity dashboard = LoginHelper.signIn();
        // the home card of the disarmed panel offers Arm custom, which opens the sensor list in custom arm mode
        View[] armCustom = new View[1];
        assertTrue(LoginHelper.waitUntil(() -> (armCustom[0] = LoginHelper.view(dashboard, "arm_custom_button")) != null
                && armCustom[0].getVisibility() == View.VISIBLE && armCustom[0].isEnabled()));
        armCustom[0].performClick();
        Intent next = LoginHelper.waitForNextActivity();
        assertTrue(next.getBooleanExtra("sensor_arm_custom", false));
        SensorListFragment list = list(LoginHelper.start(next));
        // every zone that can be bypassed starts chosen; the back door is left in use
        check(list, 2);
        list.armCustomButton.performClick();
        State.Location home = server.state().locations.get(0);
        assertTrue(LoginHelper.waitUntil(() -> home.armingState() == PanelHandlers.ARMED_CUSTOM_BYPASSED));
        PanelHandlers.Panel panel = PanelHandlers.panel(server.state(), home);
        assertTrue(panel.zone(1).bypassed());
        assertFalse(panel.zone(2).bypassed());
        assertTrue(LoginHelper.waitUntil(() -> list.getActivity().isFinishing()));
    }

    /** From the home card: with zones bypassed it offers Clear all, which puts them all back in use. */
    @Test
    public void homeCardClearAllPutsEveryBypassedZoneBackInUse() throws Exception {
        State.Location home = server.state().locations.get(0);
        home.panelFlags.put("PromptForUserCode", "True");
        PanelHandlers.Panel panel = PanelHandlers.panel(server.state(), home);
        panel.zone(1).status |= PanelHandlers.ZONE_BYPASSED;
        panel.zone(3).status |= PanelHandlers.ZONE_BYPASSED;
        home.partitions.get(0).armingState = PanelHandlers.DISARMED_BYPASSED;
        Activity dashboard = LoginHelper.signIn();
        // the card of the disarmed, bypassed panel offers Clear all, which asks for the code
        View[] clearAll = new View[1];
        assertTrue(LoginHelper.waitUntil(() -> (clearAll[0] = LoginHelper.view(dashboard, "clear_all_sensors_link")) != null
                && clearAll[0].getVisibility() == View.VISIBLE));
        clearAll[0].performClick();
        LoginHelper.idle();
        UserCodeDialogFragment dialog = (UserCodeDialogFragment) LoginHelper.fragment(dashboard, UserCodeDialogFragment.class.getName());
        for (int key : new int[]{R.id.key1, R.id.key2, R.id.key3, R.id.key4}) {
            dialog.getDialog().findViewById(key).performClick();
        }
        LoginHelper.idle();
        assertTrue(LoginHelper.waitUntil(() -> !panel.zone(1).bypassed() && !panel.zone(3).bypassed()));
        // with no zone bypassed, the card offers it no more
        assertTrue(LoginHelper.waitUntil(() -> clearAll[0].getVisibility() == View.GONE));
    }
}
