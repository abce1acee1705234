/*
 * After sign-in, showing the Users position on the Settings page loads the portal's user
 * management page into the page's WebView. The test reads the address through Robolectric's
 * WebView shadow, which records the last loaded URL.
 */
package com.caldeto.tc2.settings.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;

import stubserver.StubServerRule;

/** Users in the settings opens the portal's user management page. */
@RunWith(AppTestRunner.class)
public class ManageUsersJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void usersOpensUserManagementPage() {
        String settings = "com.caldeto.tc2.settings.view.SettingsActivity";
        signIn();
        Activity page = start(settings);
        call(page, "showFragmentForPosition", field("constants.AppConstants", "USERS_POSITION"));
        // Idle lets the fragment attach and start loading before the WebView is read.
        idle();
        WebView web = (WebView) view(page, "webview_layout");
        assertEquals("https://portal.example/home/users", shadowOf(web).getLastLoadedUrl());
    }
}
