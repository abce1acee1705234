/*
 * Drives the settings screen and the dashboard's drawer through reflection after a sign-in, then
 * checks where each entry leads. Settings entries are chosen by positions read from the app's
 * constants, and drawer items by index on the fragment held in the dashboard's mainFragment field.
 * Each started screen is caught with waitForNextActivity. For in-app web pages, the screen is also
 * started so that the WebView's last loaded URL can be checked. One test checks Back: it finishes
 * the Alexa screen but not the dashboard.
 */
package com.caldeto.tc2.core.view.alexa;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;

import stubserver.StubServerRule;

/** Alexa and Google Home in the settings open their store pages; Live chat and Twitter in the menu open their pages. */
@RunWith(AppTestRunner.class)
public class IntegrationsJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void alexaAndLiveChatOpenTheirPages() {
        String settings = "com.caldeto.tc2.settings.view.SettingsActivity";
        Activity dashboard = signIn();
        Activity page = start(settings);
        call(page, "showFragmentForPosition", field("constants.AppConstants", "ALEXA_POSITION"));
        // The captured intent is started as a real activity, so its WebView has already been asked
        // to load the store page when the URL is read.
        Activity alexa = start(waitForNextActivity());
        assertEquals(AlexaIntegrationActivity.class, alexa.getClass());
        WebView store = (WebView) view(alexa, "alexa_integration_web_view");
        assertEquals("https://www.amazon.com/dp/B07B8PPVHH", shadowOf(store).getLastLoadedUrl());

        // The drawer handler is called with index 13. The page it opens is checked twice: by the
        // intent's URL extra and by the URL the started screen's WebView loaded.
        call(field(dashboard, "mainFragment"), "onDrawerItemSelected", 13);
        Intent chat = waitForNextActivity();
        Activity web = start(chat);
        assertEquals("https://portal.example/home/chat", chat.getStringExtra("URL"));
        assertEquals("https://portal.example/home/chat", shadowOf((WebView) view(web, "webview_layout")).getLastLoadedUrl());
    }

    /** The phone's Back leaves the Alexa page; the dashboard keeps its own Back (tap again to sign out). */
    @Test
    public void backLeavesAlexaPage() {
        Activity dashboard = signIn();
        Activity page = start("com.caldeto.tc2.settings.view.SettingsActivity");
        call(page, "showFragmentForPosition", field("constants.AppConstants", "ALEXA_POSITION"));
        Activity alexa = start(waitForNextActivity());
        alexa.onBackPressed();
        assertTrue(alexa.isFinishing());
        // Once the Alexa screen is gone, a single Back on the dashboard must leave it running.
        dashboard.onBackPressed();
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void googleHomeAndTwitterOpenTheirPages() {
        Activity dashboard = signIn();
        Activity page = start("com.caldeto.tc2.settings.view.SettingsActivity");
        call(page, "showFragmentForPosition", field("constants.AppConstants", "GOOGLE_HOME_POSITION"));
        // the Google Home app is not installed: its store page opens
        assertEquals("market://details?id=com.google.android.apps.chromecast.app", waitForNextActivity().getDataString());

        // Drawer index 16 is checked only by the URL its WebView loaded, not by an intent extra.
        call(field(dashboard, "mainFragment"), "onDrawerItemSelected", 16);
        Intent twitter = waitForNextActivity();
        Activity web = start(twitter);
        assertEquals("https://twitter.com/Acme", shadowOf((WebView) view(web, "webview_layout")).getLastLoadedUrl());
    }
}
