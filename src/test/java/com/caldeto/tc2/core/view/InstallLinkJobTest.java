package com.caldeto.tc2.core.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.caldeto.tc2.testing.AppTestRunner;

import stubserver.State;
import stubserver.StubServerRule;

/** J37: the install link, in a class of its own so that no earlier test is still signed in. */
@RunWith(AppTestRunner.class)
public class InstallLinkJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    /** The link (guid, url) names no class; its screen opens the sign-in, and the installer's screen follows it. */
    @Test
    public void installLinkOpensInstallerAfterSignIn() throws Exception {
        server.state().location(100001L).moduleFlags.put("Automation", "1");
        deviceOnline();
        rememberFirstRunDone(State.USER_ID);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tc2://install?guid=install-token&url=an360"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        String target = link.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName();
        assertEquals("com.caldeto.tc2.core.view.ParseDeepLinkActivity", target);
        // it finishes in onCreate, so Android goes no further with it
        Robolectric.buildActivity(Class.forName(target).asSubclass(Activity.class), link).create();
        Activity installer = submit(start(waitForNextActivity()), State.USER_NAME, State.USER_PASSWORD);
        assertEquals("com.caldeto.tc2.ftui.installer.view.FtuiInstallerActivity", installer.getClass().getName());
    }
}
