package com.caldeto.tc2.about;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;

import stubserver.StubServerRule;

/** J52: About shows the server's API version and opens the licences list. */
@RunWith(AppTestRunner.class)
public class AboutJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void aboutShowsApiVersionAndOpensLicences() {
        String about = "com.caldeto.tc2.about.AboutActivity";
        signIn();
        Activity page = start(about);
        waitUntil(() -> !text(page, "api_version_name").isEmpty());
        assertFalse(text(page, "api_version_name").isEmpty());
        click(page, "license_item_layout");
        assertNotNull(fragment(page, "com.caldeto.tc2.settings.view.LicensesFragment"));
    }
}
