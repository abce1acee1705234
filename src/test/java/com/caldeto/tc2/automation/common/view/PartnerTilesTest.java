package com.caldeto.tc2.automation.common.view;

import static com.caldeto.tc2.automation.common.view.AddPartnerDeviceTest.find;
import static com.caldeto.tc2.automation.common.view.AddPartnerDeviceTest.tap;
import static com.caldeto.tc2.automation.common.view.AddPartnerDeviceTest.texts;
import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import com.caldeto.tc2.testing.AppTestRunner;

import stubserver.StubServerRule;

/**
 * With no partner feature on, each tile of the partner list names and opens its own
 * partner, also after a location whose list had more tiles.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PartnerTilesTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void tilesWithoutPartnerFeaturesOpenTheirOwnSetUp() throws Exception {
        resideoTileOpensItsSetUp(signIn());
    }

    /** TCC and August are on at Home only; the Office's list, opened after the Home's, has its own tiles. */
    @Test
    public void tilesAfterSwitchFromLocationWithPartnerFeatures() throws Exception {
        server.state().location(100001L).moduleFlags.put("TCCThermostat", "1");
        server.state().location(100001L).moduleFlags.put("AugustLock", "1");
        Activity dashboard = signIn();
        Activity home = start(new Intent().setClassName(dashboard,
                AddNewPartnerDeviceActivity.class.getName()).putExtra("requestCode", 1000));
        assertTrue(waitUntil(() -> find(home.getWindow().getDecorView(), string("august_smart_lock")) != null));
        pickOtherLocation(dashboard);
        assertTrue("Office".equals(text(dashboard, "location_name")));
        resideoTileOpensItsSetUp(dashboard);
    }

    private static void resideoTileOpensItsSetUp(Activity dashboard) {
        Activity partners = start(new Intent().setClassName(dashboard,
                AddNewPartnerDeviceActivity.class.getName()).putExtra("requestCode", 1000));
        // Resideo, Genie, Overhead door, Chamberlain and Manage devices
        assertTrue(texts(partners.getWindow().getDecorView()), waitUntil(() ->
                find(partners.getWindow().getDecorView(), string("chamberlain")) != null));
        tap(partners, string("resideo"));
        Activity enrollment = start(waitForNextActivity());
        assertTrue(texts(enrollment.getWindow().getDecorView()), waitUntil(() ->
                find(enrollment.getWindow().getDecorView(), string("msg_launch_the_honeywell_home_app")) != null));
    }
}
