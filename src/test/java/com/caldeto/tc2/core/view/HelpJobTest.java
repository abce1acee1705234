/*
 * Signs in with the stub server rule in place, opens the settings screen and selects its help
 * entry by the HELP_POSITION constant. The screen started next must be the transition screen
 * carrying the external-activity extra. That screen is then run on its own until the Helpshift log
 * mentions FAQs, and a pause followed by a resume must leave it finishing.
 */
package com.caldeto.tc2.core.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import com.caldeto.tc2.testing.AppTestRunner;

import stubserver.StubServerRule;

/** Help in the settings opens the FAQ pages; coming back from them closes the bridge screen. */
@RunWith(AppTestRunner.class)
public class HelpJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void settingsHelpOpensFaqs() {
        String settings = "com.caldeto.tc2.settings.view.SettingsActivity";
        signIn();
        Activity page = start(settings);
        // showFragmentForPosition is invoked by reflection with the position constant, and
        // waitForNextActivity catches the screen it starts.
        call(page, "showFragmentForPosition", field("constants.AppConstants", "HELP_POSITION"));
        Intent help = waitForNextActivity();
        assertEquals(TransitionActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("1000", help.getStringExtra("com.caldeto.tc2.START_EXTERNAL_ACTIVITY"));

        // The captured intent is built into a real TransitionActivity and set up, so its own
        // start-up work runs.
        ActivityController<TransitionActivity> bridge = Robolectric.buildActivity(TransitionActivity.class, help).setup();
        assertTrue(waitUntil(() -> ShadowLog.getLogsForTag("Helpshift").stream().anyMatch(l -> l.msg.contains("FAQs"))));
        // Pausing and resuming stands for leaving the bridge for the FAQ pages and coming back to
        // it.
        bridge.pause().resume();
        assertTrue(bridge.get().isFinishing());
    }
}
