/*
 * Robolectric tests sign in against the stub server, open the dashboard's GPS tab through the main
 * fragment's drawer handler and check the page its web view loads. One test then switches location
 * from the toolbar's list and checks that the tab set changes. The other answers the web page's
 * file request by returning a picked photo through the chooser. The tabs helper reads the
 * dashboard's tab titles, and both tests compare against them by resource string.
 */
package com.caldeto.tc2.gps.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import com.caldeto.tc2.testing.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerRule;

/** At a location with GPS tracking (Home), the GPS tab opens the portal's GPS page; a location without it (Office) has no GPS tab. */
@RunWith(AppTestRunner.class)
public class GpsTabJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void gpsTabOpensGpsPage() throws Exception {
        Activity dashboard = signIn();
        assertTrue(tabs(dashboard).contains(string("gps")));
        // The tab is opened by calling the drawer handler directly, not by tapping a tab; idle()
        // lets the fragment transaction run before the fragment is looked up.
        call(field(dashboard, "mainFragment"), "onDrawerItemSelected", 11);
        idle();
        GPSTabFragment tab = (GPSTabFragment) fragment(dashboard, GPSTabFragment.class.getName());
        assertNotNull(tab);
        WebView web = tab.webView;
        // The shadow records the last URL given to the web view, so this checks the page the tab
        // asked for.
        assertEquals("https://portal.example/home/gps", shadowOf(web).getLastLoadedUrl());

        click(dashboard, "toolbar_layout");
        RecyclerView list = (RecyclerView) view(dashboard, "location_recycler_view");
        // Both of the account's locations must be bound before one is tapped; child 1 is the one
        // that ends up named Office at the next check.
        assertTrue(waitUntil(() -> list.getChildCount() == 2));
        idle();
        // the open location list leaves the page's floating button on the screen
        assertTrue(settled());
        assertEquals("", unseen(list.getChildAt(1)));
        assertEquals("", unseen(view(dashboard, "dash_fab")));
        list.getChildAt(1).performClick();
        // Waiting for the activity tab, not just the name, shows the tab set was rebuilt for the
        // new location before GPS is checked as absent.
        assertTrue(waitUntil(() -> "Office".equals(text(dashboard, "location_name")) && tabs(dashboard).contains(string("activity"))));
        assertFalse(tabs(dashboard).contains(string("gps")));
    }

    /** A photo the page asks for, picked in the chooser, reaches the page. */
    @Test
    public void pickedPhotoReachesPage() throws Exception {
        Activity dashboard = signIn();
        call(field(dashboard, "mainFragment"), "onDrawerItemSelected", 11);
        idle();
        GPSTabFragment tab = (GPSTabFragment) fragment(dashboard, GPSTabFragment.class.getName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A one-element array lets the callback lambda store the URIs it receives, since a lambda
        // cannot assign a local variable.
        Uri[][] given = new Uri[1][];
        // The page's file request is made by calling the web chrome client itself; the lambda is
        // the callback through which the page would get the chosen files.
        shadowOf(tab.webView).getWebChromeClient().onShowFileChooser(tab.webView, uris -> given[0] = uris, null);
        idle();
        // The chooser is started for a result, and its intent is needed so receiveResult routes
        // the answer back to the same request.
        Intent chooser = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(dashboard).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        idle();
        assertNotNull(given[0]);
        assertEquals(photo, given[0][0]);
    }

    /** The titles of the dashboard's tabs. */
    static List<String> tabs(Activity dashboard) {
        TabLayout tabs = find(dashboard.getWindow().getDecorView(), TabLayout.class);
        List<String> titles = new ArrayList<>();
        // String.valueOf turns a tab without text into the string null instead of throwing.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        return titles;
    }
}
