/*
 * Tests the dashboard's floating button: the on-screen shortcut choice on the Settings page sets
 * the fab_voice preference, which decides whether a tap opens the keypad or starts speech
 * recognition. Robolectric's shadow application records started activities. fab clears that
 * record, taps the button and returns what was started, and hear answers a listening request with
 * a phrase as an activity result. The single test goes from keypad to voice phrases that open
 * settings, arm away, disarm and open the profile page, checking the stub server's arming state
 * after the arm and disarm commands.
 */
package com.caldeto.tc2.settings.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.webkit.WebView;

import com.caldeto.tc2.home.securitycard.view.SecurityCardFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.PanelHandlers;
import stubserver.State;
import stubserver.StubServerRule;

/** The on-screen shortcut chooses what the floating button opens; a spoken phrase opens its screen. */
@RunWith(AppTestRunner.class)
public class FabVoiceJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    static Intent next() {
        // Takes the oldest started intent not yet read; assertNotNull fails the test when nothing
        // was started, so callers never get null.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** Taps the floating button and returns what it started. */
    static Intent fab(Activity screen) {
        // Clearing first means the intent read afterwards comes from this tap and not from an
        // earlier start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(screen, "dash_fab");
        return next();
    }

    /** The speech recogniser answers the listening request with a phrase. */
    static void hear(Activity screen, Intent listen, String phrase) {
        // The phrase is the only entry in EXTRA_RESULTS, delivered with RESULT_OK as the reply to
        // the listen intent.
        shadowOf(screen).receiveResult(listen, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(phrase))));
    }

    @Test
    public void shortcutChoosesKeypadAndVoicePhraseOpensItsScreen() throws Exception {
        String settings = "com.caldeto.tc2.settings.view.SettingsActivity";
        Activity dashboard = signIn();
        Activity page = start(settings);
        call(page, "showFragmentForPosition", field("constants.AppConstants", "ON_SCREEN_SHORTCUT_POSITION"));
        idle();
        click(page, "radio_keypad");
        // The default of true means a missing key would fail, so false shows the click wrote the
        // preference.
        assertFalse(prefs().getBoolean("fab_voice", true));

        assertEquals("com.caldeto.tc2.keypad.view.KeyPadActivity", fab(dashboard).getComponent().getClassName());

        click(page, "radio_voice_control");
        // Here the default is false, so true shows the voice choice was stored.
        assertTrue(prefs().getBoolean("fab_voice", false));
        Intent listen = fab(dashboard);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listen.getAction());
        // the recogniser hears "voice settings": the settings open
        hear(dashboard, listen, "Voice settings");
        assertEquals(settings, next().getComponent().getClassName());

        // Each voice step taps the button again to get a new listening intent and answers it.
        hear(dashboard, fab(dashboard), "arm away");
        Intent arm = next();
        // The arm phrase does not arm directly: it starts the dashboard again with a command
        // extra.
        assertEquals(DASHBOARD_ACTIVITY, arm.getComponent().getClassName());
        assertEquals(7, arm.getIntExtra("command", 0));
        // the dashboard on top takes the command: the security card arms the panel away
        call(dashboard, "onNewIntent", arm);
        State.Location home = server.state().locations.get(0);
        assertTrue(waitUntil(() -> home.armingState() == PanelHandlers.ARMED_AWAY));
        // once the card shows it armed, "disarm my system" disarms it
        SecurityCardFragment card = (SecurityCardFragment) fragment(dashboard, SecurityCardFragment.class.getName());
        // Waiting for the card to show armed away means the disarm phrase acts on a finished arm.
        assertTrue(waitUntil(() -> string("armed_away").contentEquals(card.statusText.getText())));
        hear(dashboard, fab(dashboard), "disarm my system");
        call(dashboard, "onNewIntent", next());
        assertTrue(waitUntil(() -> home.armingState() == PanelHandlers.DISARMED));

        hear(dashboard, fab(dashboard), "my profile");
        // The profile phrase opens the voice recognition screen, which loads the portal's profile
        // page into its WebView.
        Activity profile = start(next());
        assertEquals("com.caldeto.tc2.core.view.VoiceRecognitionActivity", profile.getClass().getName());
        assertEquals("https://portal.example/home/myprofile", shadowOf((WebView) view(profile, "webview_layout")).getLastLoadedUrl());
    }
}
