/*
 * Checks that the data usage and crash log switches on the Settings diagnostics page reach the
 * stub server as consent values and come back after signing in again. The test signs in, shows the
 * diagnostics fragment by its position constant, and turns each switch on in turn, checking the
 * server's consent map after each one. It then signs in again and opens a new Settings page, whose
 * switches must both start checked.
 */
package com.caldeto.tc2.settings.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;

import java.util.Map;

import app.session2.CommonCache;

import stubserver.StubServerRule;

/** The data usage and crash log switches send the user's consent, and the next sign-in shows it. */
@RunWith(AppTestRunner.class)
public class DiagnosticsJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void consentSwitchesReachTheServerAndComeBack() throws Exception {
        String settings = "com.caldeto.tc2.settings.view.SettingsActivity";
        signIn();
        Activity page = start(settings);
        // The position constant is read by name and handed to showFragmentForPosition; idle lets
        // the fragment attach before its switches are looked up.
        call(page, "showFragmentForPosition", field("constants.AppConstants", "DIAGNOSTICS_POSITION"));
        idle();
        CompoundButton dataUsage = (CompoundButton) view(page, "toggle_data_usage");
        CompoundButton crashLogs = (CompoundButton) view(page, "toggle_crash_logs");
        // Both switches start off, so each click below turns one on.
        assertFalse(dataUsage.isChecked());
        assertFalse(crashLogs.isChecked());

        Map<String, Integer> consent = server.state().consent;
        dataUsage.performClick();
        // the app keeps the status it sent once the server took it
        assertTrue(waitUntil(() -> CommonCache.getInstance().userInfo.getLocalyticsEnabledStatus() == 1));
        assertEquals(1, (int) consent.get("Localytics"));
        // AppStoreLogging is still 0 here, so the first click changed only the Localytics key.
        assertEquals(0, (int) consent.get("AppStoreLogging"));
        crashLogs.performClick();
        // Integer.valueOf(1).equals tolerates a key not yet in the map, where the unboxing casts
        // used elsewhere would throw.
        assertTrue(waitUntil(() -> Integer.valueOf(1).equals(consent.get("AppStoreLogging"))));
        assertEquals(1, (int) consent.get("Localytics"));

        signIn();
        Activity again = start(settings);
        call(again, "showFragmentForPosition", field("constants.AppConstants", "DIAGNOSTICS_POSITION"));
        idle();
        // The new page must read the values the server kept.
        assertTrue(((CompoundButton) view(again, "toggle_data_usage")).isChecked());
        assertTrue(((CompoundButton) view(again, "toggle_crash_logs")).isChecked());
    }
}
