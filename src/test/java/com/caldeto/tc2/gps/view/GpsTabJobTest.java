package com.caldeto.tc2.gps.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;

import stubserver.StubServerRule;

/** J40: at a location with GPS tracking, the GPS tab opens the portal's GPS page. */
@RunWith(AppTestRunner.class)
public class GpsTabJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void gpsTabOpensGpsPage() throws Exception {
        server.state().locations.forEach(l -> l.moduleFlags.put("GPS", "1"));
        Activity dashboard = signIn();
        call(field(dashboard, "mainFragment"), "onDrawerItemSelected", 11);
        idle();
        GPSTabFragment tab = (GPSTabFragment) fragment(dashboard, GPSTabFragment.class.getName());
        assertNotNull(tab);
        WebView web = tab.webView;
        assertEquals("https://portal.example/home/gps", shadowOf(web).getLastLoadedUrl());
    }
}
