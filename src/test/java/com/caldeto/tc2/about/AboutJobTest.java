package com.caldeto.tc2.about;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;

import stubserver.StubServerRule;

/** About shows the server's API version and opens the licences list and the EULA; Send logs offers the zipped logs to a mail app. */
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
        // the app's and the API's version rows, with their versions, can be seen and tapped
        for (String v : new String[]{"app_verison_item_layout", "api_version_item_layout"}) {
            assertEquals(v, "", unseen(view(page, v)));
        }
        // the version came: no spinner turns on
        android.widget.ProgressBar spinner = find(page.getWindow().getDecorView(), android.widget.ProgressBar.class);
        assertFalse(spinner.isShown());
        settled();
        assertEquals("", unseen(view(page, "license_item_layout")));
        click(page, "license_item_layout");
        assertNotNull(fragment(page, "com.caldeto.tc2.settings.view.LicensesFragment"));
        // back on About, the EULA row can be seen and tapped, and opens the EULA
        back();
        settled();
        assertEquals("", unseen(view(page, "eula_item_layout")));
        click(page, "eula_item_layout");
        assertNotNull(fragment(page, "com.caldeto.tc2.login.view.EulaFragment"));
    }

    @Test
    public void sendLogsOffersTheZippedLogsToAMailApp() throws Exception {
        signIn();
        Activity page = start("com.caldeto.tc2.about.AboutActivity");
        java.io.File logs = new java.io.File(page.getFilesDir(), "TC_LOGS");
        logs.mkdirs();
        java.nio.file.Files.writeString(new java.io.File(logs, "Log_1.txt").toPath(), "started");
        android.content.pm.ResolveInfo mail = new android.content.pm.ResolveInfo();
        mail.activityInfo = new android.content.pm.ActivityInfo();
        mail.activityInfo.packageName = "org.example.mail";
        mail.activityInfo.name = "org.example.mail.Compose";
        org.robolectric.Shadows.shadowOf(page.getPackageManager()).addResolveInfoForIntent(
                new android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:")), mail);
        click(page, "send_logs_item_layout");
        android.content.Intent chooser = waitForNextActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("org.example.mail.Compose", send.getComponent().getClassName());
        assertEquals(1, send.getParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM).size());
    }
}
