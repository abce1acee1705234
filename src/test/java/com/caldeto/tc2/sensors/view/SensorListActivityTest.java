package com.caldeto.tc2.sensors.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.testing.LoginHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.PanelHandlers;
import stubserver.State;
import stubserver.StubServerRule;

/** J14 sensors with their status, J13 bypass and clear bypass, J12 custom arm (SensorListActivity). */
@RunWith(AppTestRunner.class)
public class SensorListActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    static SensorListFragment open(boolean armCustom) {
        LoginHelper.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SensorListActivity.class)
                .putExtra("filter_partition_id", "-1").putExtra("sensor_arm_custom", armCustom);
        FragmentActivity activity = (FragmentActivity) LoginHelper.start(intent);
        SensorListFragment list = (SensorListFragment) activity.getSupportFragmentManager().findFragmentByTag("sensor_list");
        assertTrue(LoginHelper.waitUntil(() -> list.zoneInfoList != null && !list.zoneInfoList.isEmpty()));
        return list;
    }

    /** Ticks the row of the sensor with this id (the row's number shows the id). */
    static void check(SensorListFragment list, int zoneId) {
        RecyclerView rows = list.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 10000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            View number = row.findViewById(R.id.sensor_number);
            if (number != null && String.valueOf(zoneId).equals(((android.widget.TextView) number).getText().toString())) {
                ((CheckBox) row.findViewById(R.id.select_sensor_checkbox)).performClick();
                LoginHelper.idle();
                return;
            }
        }
        throw new AssertionError("no row for sensor " + zoneId);
    }

    @Test
    public void sensorsShowWithTheirStatus() {
        SensorListFragment list = open(false);
        // Kitchen Window reports a low battery: a problem sensor; the others are in order
        assertEquals(2, list.problemZonesList.size());
        assertEquals(4, list.problemZonesList.get(1).getZoneId());
        assertEquals(4, list.otherZonesList.size());
        assertEquals("Front Door", list.otherZonesList.get(0).getDisplayName(null));
    }

    @Test
    public void chosenSensorsAreBypassedThenCleared() throws Exception {
        SensorListFragment list = open(false);
        check(list, 2);
        check(list, 3);
        list.bypassButton.performClick();
        State.Location home = server.state().locations.get(0);
        PanelHandlers.Panel panel = PanelHandlers.panel(server.state(), home);
        assertTrue(LoginHelper.waitUntil(() -> panel.zone(2).bypassed() && panel.zone(3).bypassed()));
        assertEquals(PanelHandlers.DISARMED_BYPASSED, home.armingState());
        assertTrue(LoginHelper.waitUntil(() -> list.bypassedZonesList.size() == 2));

        check(list, 2);
        list.clearBypassButton.performClick();
        assertTrue(LoginHelper.waitUntil(() -> !panel.zone(2).bypassed()));
        assertTrue(panel.zone(3).bypassed());
    }

    @Test
    public void customArmBypassesTheChosenZones() throws Exception {
        SensorListFragment list = open(true);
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
}
