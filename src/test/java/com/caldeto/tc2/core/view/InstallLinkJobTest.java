package com.caldeto.tc2.core.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.caldeto.tc2.testing.AppTestRunner;

import stubserver.LoginRules;
import stubserver.State;
import stubserver.StubServerRule;

/** The install link, in a class of its own so that no earlier test is still signed in. */
@RunWith(AppTestRunner.class)
public class InstallLinkJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    /**
     * The link (guid, url) names no class; its screen opens the sign-in, a wrong password typed
     * there shows the error as on any login screen, and the installer's screen follows the sign-in.
     */
    @Test
    public void installLinkOpensInstallerAfterSignIn() throws Exception {
        // a guid the server never issued: the sign-in made with it is refused, as a wrong password is
        LoginRules rules = LoginRules.of(server.state());
        Activity login = openLink("install-token");
        assertTrue(waitUntil(() -> rules.failedLogins.get() == 1 && !text(login, "errorText").isEmpty()));
        assertEquals(string("msg_invalid_username_or"), text(login, "errorText"));
        // a wrong password typed on that screen is refused too, and the screen says so
        type(login, "edit_txt_username", State.USER_NAME);
        type(login, "edit_txt_password", "Wrong#8642");
        click(login, "btn_login");
        assertTrue(waitUntil(() -> rules.failedLogins.get() == 2 && !text(login, "errorText").isEmpty()));
        assertEquals(string("msg_invalid_username_or"), text(login, "errorText"));
        Activity installer = submit(login, State.USER_NAME, State.USER_PASSWORD);
        assertEquals("com.caldeto.tc2.ftui.installer.view.FtuiInstallerActivity", installer.getClass().getName());
    }

    /** The link with the guid issued for the user signs in by itself; the installer's screen holds the link's url. */
    @Test
    public void installLinkWithTheIssuedGuidSignsInByItself() throws Exception {
        openLink(State.INSTALLER_GUID);
        Intent installer = waitForNextActivity();
        assertEquals("com.caldeto.tc2.ftui.installer.view.FtuiInstallerActivity", installer.getComponent().getClassName());
        assertEquals("an360", installer.getStringExtra("com.tc.universal.INTENT_EXTRA_FTUI_URL"));
    }

    /** Opens the install link with this guid as Android does, and starts the sign-in screen it opens. */
    Activity openLink(String guid) throws Exception {
        server.state().location(100001L).moduleFlags.put("Automation", "1");
        deviceOnline();
        // the app started before the network was up; Android tells it when the network comes
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        rememberFirstRunDone(State.USER_ID);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tc2://install?guid=" + guid + "&url=an360"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        String target = link.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName();
        assertEquals("com.caldeto.tc2.core.view.ParseDeepLinkActivity", target);
        // it finishes in onCreate, so Android goes no further with it
        Robolectric.buildActivity(Class.forName(target).asSubclass(Activity.class), link).create();
        return start(waitForNextActivity());
    }
}
