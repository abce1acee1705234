/*
 * Runs the app's event screens under Robolectric against the stub server, whose EventHandlers hold
 * per-location event lists that tests seed or alter. Each test signs in, keeps the dashboard and
 * its mainFragment, and opens the events page of the main ViewPager; after that, tab points at the
 * shown events fragment. Private fields are read by reflection through get. events() turns the tab
 * adapter's list into real events, so waitUntil can poll it. Downloads are completed by hand
 * through the DownloadManager shadow, and the filter screen's result is handed to the tab
 * directly.
 */
package com.caldeto.tc2.events;

import static com.caldeto.tc2.testing.LoginHelper.idle;
import static com.caldeto.tc2.testing.LoginHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.testing.LoginHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;

import stubserver.EventHandlers;
import stubserver.State;
import stubserver.StubServerRule;

/**
 * Events from the program's start: sign in, open the Activity tab and page, filter, acknowledge,
 * play and download the stand-in's events (130 seeded; 117 on the activity list, 13 in the admin
 * log).
 */
@RunWith(AppTestRunner.class)
public class EventsJobsTest {
    /**
     * Fully qualified class names: TAB is matched against child fragments in find, and the others
     * against the components of started intents.
     */
    static final String TAB = "com.caldeto.tc2.events.adapter.EventsTabFragment";
    static final String FILTERS = "com.caldeto.tc2.events.filter.view.FiltersActivity";
    static final String VIDEO = "com.caldeto.tc2.core.videoplayer.VideoPlayerActivity";
    static final String IMAGES = "com.caldeto.tc2.video.imageviewer.ImagePageViewerActivity";
    static final String PLAYER = "com.caldeto.tc2.video.imageviewer.ImagePlayerActivity";

    @Rule
    public final StubServerRule server = new StubServerRule();

    /**
     * Set by signIn and openActivityTab. tab stays null until find sees an events fragment that
     * has a view, and list() and events() read through it.
     */
    Activity dashboard;
    Fragment main;
    Fragment tab;

    /**
     * Runs before each test. The storage permissions are granted up front because the download
     * tests write into shared storage.
     */
    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /** Newest first, one page of 100, and the rest when the list end is reached. */
    @Test
    public void historyShowsNewestFirstAndPagesOn() throws Exception {
        signIn();
        openActivityTab();
        // A first load shows one page of 100 even though more events are seeded.
        assertEquals(100, events().size());
        // the list shows no no-events header and no Acknowledge all, which wait for their conditions
        assertTrue(!visible(tab.requireView().findViewById(LoginHelper.id(dashboard, "layout_noevents")))
                && !visible(tab.requireView().findViewById(LoginHelper.id(dashboard, "btnAcknowledgeAll"))));
        assertEquals("Motion video clip - Front Door camera", events().get(0).getEvent());
        RecyclerView list = list();
        // Scrolling to the last row and then 2000 pixels further reaches the list end, which must
        // bring the second page. That page adds 17 rows, for 117 in all.
        list.scrollToPosition(events().size() - 1);
        list.scrollBy(0, 2000);
        assertTrue("second page", waitUntil(() -> events().size() == 117));
        // Ids must fall strictly across both pages, which also rules out an event repeated at the
        // page seam.
        assertDescending(events());
    }

    /** After a switch to the Office, and back home, the Activity tab lists that location's events, each once. */
    @Test
    public void historyFollowsLocationSwitch() throws Exception {
        signIn();
        openActivityTab();
        // Locations are visited in the order index 1 then index 0, so the second pass checks the
        // return home. Each pass first puts the pager back on its first page.
        for (State.Location location : List.of(server.state().locations.get(1), server.state().locations.get(0))) {
            ((ViewPager) get(main, "viewPager")).setCurrentItem(0);
            idle();
            // After the location switch, openActivityTab moves to the events page again and waits
            // for fresh rows.
            LoginHelper.pickOtherLocation(dashboard);
            openActivityTab();
            // The newest id is derived from the location as locationId × 10 + 1000 +
            // SEEDED_EVENTS. For example, a locationId of 100001 with 130 seeded events gives
            // 1000010 + 1000 + 130 = 1001140.
            assertEquals(location.locationId * 10 + 1000 + EventHandlers.SEEDED_EVENTS, events().get(0).getEventRecordId());
            // Both the distinct id count and the size are 100, so no event appears twice after the
            // switch.
            assertEquals(100, events().stream().map(EventRecord::getEventRecordId).distinct().count());
            assertEquals(100, events().size());
        }
    }

    /** Pull to refresh puts the event that came in since on top of the list, once. */
    @Test
    public void pullToRefreshPutsTheNewEventOnTop() throws Exception {
        signIn();
        openActivityTab();
        State.Location home = server.state().locations.get(0);
        // One above the newest seeded id for home, so the added event sorts first.
        long id = home.locationId * 10 + 1000 + EventHandlers.SEEDED_EVENTS + 1;
        // The event is inserted at index 0 of the server's list after the tab has loaded, so only
        // a refresh can bring it in. Its time uses a fixed UTC−5 offset.
        EventHandlers.events(stateOf(), home).add(0, new EventHandlers.Event(id, 1, 1, 1, "Armed Away", "Master User",
                java.time.LocalDateTime.now(java.time.ZoneOffset.ofHours(-5)), 0, null));
        // onRefresh is invoked by reflection in place of the pull gesture.
        tab.getClass().getMethod("onRefresh").invoke(tab);
        assertTrue("new event on top", waitUntil(() -> events().get(0).getEventRecordId() == id));
        // The first page of 100 plus the new event makes 101. Together with the strict descending
        // check, this shows the old rows were not added a second time.
        assertEquals(101, events().size());
        assertDescending(events());
    }

    /** The home screen's events card shows the newest event. */
    @Test
    public void homeEventsCardShowsNewestEvent() throws Exception {
        signIn();
        // hasText searches the dashboard's window only inside a HomeCardEventsCardView for that
        // text.
        assertTrue("events card", waitUntil(() -> hasText(dashboard.getWindow().getDecorView(),
                "com.caldeto.tc2.events.view.HomeCardEventsCardView", "Motion video clip - Front Door camera", false)));
    }

    /** The home card lists the five newest events, each day of them under its header. */
    @Test
    public void homeEventsCardShowsGroupHeaders() throws Exception {
        // four newer events, each a day before the one above it: with the newest seeded one, five groups
        State.Location home = server.state().locations.get(0);
        java.time.LocalDateTime now = java.time.LocalDateTime.now(java.time.ZoneOffset.ofHours(-5));
        // Days 3 down to 0 get ids base+1 to base+4, and each goes to index 0. The last one added
        // (today, base+4) ends on top, and each earlier one sits a day before the one above it.
        for (int day = 3; day >= 0; day--) {
            EventHandlers.events(server.state(), home).add(0, new EventHandlers.Event(home.locationId * 10 + 1000 + EventHandlers.SEEDED_EVENTS + 4 - day,
                    1, 1, 1, "Armed Away", "Master User", now.minusDays(day), 0, null));
        }
        signIn();
        // A one-element array lets the waitUntil lambda keep the card it finds.
        com.caldeto.tc2.events.view.HomeCardEventsCardView[] card = new com.caldeto.tc2.events.view.HomeCardEventsCardView[1];
        assertTrue("events card", waitUntil(() -> (card[0] = LoginHelper.find(dashboard.getWindow().getDecorView(),
                com.caldeto.tc2.events.view.HomeCardEventsCardView.class)) != null && card[0].eventsAdapter != null));
        // The test treats rows whose version is 2 as day headers and all other rows as events.
        List<app.config2.ConfigEntry> rows = card[0].eventsAdapter.eventRecords;
        // Five events on five different days give five headers, and the list must open with a
        // header.
        assertEquals(5, rows.stream().filter(r -> r.version != 2).count());
        assertEquals(5, rows.stream().filter(r -> r.version == 2).count());
        assertEquals(2, rows.get(0).version);
        // an event follows its header or an event of its own group
        for (int i = 1; i < rows.size(); i++) {
            // Each event row must share firstWord() with the row before it, whether that row is
            // its header or another event of the group.
            if (rows.get(i).version != 2) assertEquals(rows.get(i - 1).firstWord(), rows.get(i).firstWord());
        }
    }

    /** Once the Activity tab was seen, the home card counts only the events after that visit. */
    @Test
    public void homeEventsCardCountsSinceLastVisit() throws Exception {
        signIn();
        openActivityTab();
        // the visit counts once the tab is shown again, its page being in place by then
        ViewPager pager = (ViewPager) get(main, "viewPager");
        // The pager is still on the events page that openActivityTab chose, so its current item is
        // that page's index.
        int events = pager.getCurrentItem();
        pager.setCurrentItem(events - 1);
        idle();
        pager.setCurrentItem(events);
        idle();
        State.Location home = server.state().locations.get(0);
        EventHandlers.events(stateOf(), home).add(0, new EventHandlers.Event(home.locationId * 10 + 1000 + EventHandlers.SEEDED_EVENTS + 1,
                1, 1, 1, "Armed Away", "Master User", java.time.LocalDateTime.now(java.time.ZoneOffset.ofHours(-5)), 0, null));
        // The dashboard is started again by its class name, so a fresh home card is built after
        // the new event was added.
        Activity again = LoginHelper.start(new Intent().setClassName(dashboard, dashboard.getClass().getName()));
        // The expected text is the notifications_today string formatted with a count of 1.
        String one = String.format(LoginHelper.string("notifications_today"), 1);
        // Passing null as the class with within set to true searches the whole window rather than
        // one card.
        assertTrue("only the new event counts", waitUntil(() -> hasText(again.getWindow().getDecorView(), null, one, true)));
    }

    /** Choosing Security System (type 1, sent with 13) shows only security and geofence events. */
    @Test
    public void filterShowsOnlyChosenTypes() throws Exception {
        signIn();
        openActivityTab();
        List<EventRecord> filtered = applyFilter(1L, List.of(1, 13));
        assertEquals("39 security and 13 geofence events of 130", 52, filtered.size());
        assertDescending(filtered);
    }

    /** Filter rule: the admin log shows only the session events; choosing it again returns. */
    @Test
    public void adminLogShowsSessionEventsOnly() throws Exception {
        signIn();
        openActivityTab();
        // The filter menu handler is reached by reflection and given a RoboMenuItem carrying the
        // admin-log item id.
        Method pick = tab.getClass().getMethod("onFilterMenuItemClick", MenuItem.class);
        MenuItem adminLog = new RoboMenuItem(LoginHelper.id(dashboard, "filter_admin_logs_view"));
        pick.invoke(tab, adminLog);
        assertTrue(waitUntil(() -> events().size() == 13));
        for (EventRecord e : events()) assertEquals("Demo User logged in", e.getEvent());
        // Choosing the same item a second time turns the admin log off, and the list returns to a
        // first page of 100.
        pick.invoke(tab, adminLog);
        assertTrue("back to the activity list", waitUntil(() -> events().size() == 100));
    }

    /** The home awareness card leads to the unacknowledged events; acknowledging clears them. */
    @Test
    public void acknowledgeAllClearsAwarenessEvents() throws Exception {
        signIn();
        assertTrue("awareness card", waitUntil(() -> visible(dashboard.findViewById(LoginHelper.id(dashboard, "awareness_event_layout")))));
        // The awareness card is tapped before the tab opens. The next wait checks that the tab
        // then lists only unacknowledged-filter events.
        LoginHelper.click(dashboard, "awareness_event_layout");
        openActivityTab();
        assertTrue(waitUntil(() -> events().stream().allMatch(e -> e.getEventFilterTypeId() == EventHandlers.FILTER_UNACKNOWLEDGED)));
        View button = tab.requireView().findViewById(LoginHelper.id(dashboard, "btnAcknowledgeAll"));
        assertTrue("acknowledge all", waitUntil(() -> visible(button)));
        button.performClick();
        State.Location home = server.state().locations.get(0);
        // Success is read on the server: no awareness event in home's list may stay
        // unacknowledged. After that, the button must be hidden.
        assertTrue(waitUntil(() -> EventHandlers.events(stateOf(), home).stream().noneMatch(e -> e.awareness() && !e.acknowledged)));
        assertTrue(waitUntil(() -> !visible(button)));
    }

    /** A video event plays in the player, and its download saves the clip and says so. */
    @Test
    public void videoEventPlaysAndDownloads() throws Exception {
        signIn();
        openActivityTab();
        // the clip's row and its download can be seen and tapped
        LoginHelper.settled();
        // Row 0 is the newest event, the Front Door video clip checked in the first test.
        View row = list().findViewHolderForAdapterPosition(0).itemView;
        for (String v : new String[]{"events_view", "download_image"})
            assertEquals(v, "", LoginHelper.unseen(row.findViewById(LoginHelper.id(dashboard, v))));
        Intent player = tap(0, "events_view");
        assertEquals(VIDEO, player.getComponent().getClassName());
        assertTrue(player.getStringExtra("com.caldeto.tc2.common.controller.video.INTENT_EXTRA_VIDEO_URL").endsWith(".mp4"));
        Activity playing = LoginHelper.start(player);
        assertNotNull(playing);

        // The download asks first; tapAndConfirm answers the dialog on the dashboard with the
        // yes_caps string.
        tapAndConfirm(0, "download_image");
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // mp4In searches Downloads and its subfolders for a non-empty .mp4 file.
        assertTrue("clip saved", waitUntil(() -> Files.exists(downloads.toPath()) && mp4In(downloads)));
        assertTrue("says so", waitUntil(() -> "Your video clip has been downloaded.".equals(ShadowToast.getTextOfLatestToast())));

        // a tap on the clip shows its controls and Close, which closes the player
        LoginHelper.view(playing, "clipVideo").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle();
        View close = LoginHelper.view(playing, "close_video_image_button");
        // The close button is only checked after the touch, because the touch is what shows the
        // controls.
        assertEquals("", LoginHelper.unseen(close));
        close.performClick();
        assertTrue("closed", playing.isFinishing());
    }

    /** A tapped snapshot event is downloaded, opens in the image viewer and counts as viewed. */
    @Test
    public void snapshotOpensInViewerAndIsMarkedViewed() throws Exception {
        signIn();
        openActivityTab();
        // Index 3 of the first page must be a snapshot event, which is checked by type before the
        // row is tapped.
        EventRecord snapshot = events().get(3);
        assertEquals(EventHandlers.TYPE_AIO_SNAPSHOT, snapshot.getEventType());
        // The row is scrolled into place and laid out before its view holder is looked up.
        list().scrollToPosition(3);
        idle();
        list().findViewHolderForAdapterPosition(3).itemView.findViewById(LoginHelper.id(dashboard, "events_view")).performClick();
        idle();
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(dm);
        // Robolectric's DownloadManager only records requests, so the test waits for
        // SNAPSHOT_IMAGES of them and then completes each one itself.
        assertTrue("images queued", waitUntil(() -> downloads.getRequestCount() == EventHandlers.SNAPSHOT_IMAGES));
        for (long id = 0; id < EventHandlers.SNAPSHOT_IMAGES; id++) completeDownload(downloads, id); // the shadow counts from 0
        Intent viewer = LoginHelper.waitForNextActivity();
        assertEquals(IMAGES, viewer.getComponent().getClassName());
        assertEquals(LoginHelper.string("snapshot"), viewer.getStringExtra("title"));
        assertNotNull(LoginHelper.start(viewer));
        State.Location home = server.state().locations.get(0);
        // The server's copy of the event must end up marked viewed.
        assertTrue("viewed", waitUntil(() -> EventHandlers.event(stateOf(), home, snapshot.getEventRecordId()).viewed));
    }

    /** A legacy camera's image-series event is downloaded and played in the image player. */
    @Test
    public void imageSeriesPlaysInImagePlayer() throws Exception {
        State.Location home = server.state().locations.get(0);
        // A legacy image-series event is added before sign-in so that it heads the first page. It
        // is one minute old and one above the newest seeded id.
        EventHandlers.events(stateOf(), home).add(0, new EventHandlers.Event(home.locationId * 10 + 1000 + EventHandlers.SEEDED_EVENTS + 1,
                EventHandlers.TYPE_LEGACY_IMAGES, EventHandlers.FILTER_CAMERAS, 1, "Motion images - Garage camera", "Garage camera",
                java.time.LocalDateTime.now(java.time.ZoneOffset.ofHours(-5)).minusMinutes(1), 600001, null));
        signIn();
        openActivityTab();
        assertEquals(EventHandlers.TYPE_LEGACY_IMAGES, events().get(0).getEventType());
        list().findViewHolderForAdapterPosition(0).itemView.findViewById(LoginHelper.id(dashboard, "events_view")).performClick();
        idle();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
        // LEGACY_IMAGES downloads must be queued, and they are then completed in id order starting
        // from 0.
        assertTrue("images queued", waitUntil(() -> downloads.getRequestCount() == EventHandlers.LEGACY_IMAGES));
        for (long id = 0; id < EventHandlers.LEGACY_IMAGES; id++) completeDownload(downloads, id);
        Intent player = LoginHelper.waitForNextActivity();
        assertEquals(PLAYER, player.getComponent().getClassName());
        Activity screen = LoginHelper.start(player);
        // The SeekBar's maximum must equal the number of images.
        assertEquals("every image in the slideshow", EventHandlers.LEGACY_IMAGES,
                ((android.widget.SeekBar) LoginHelper.view(screen, "seekBar")).getMax());
        // the images play in the order they were taken: index 10 comes after 9, not after 1
        File[] images = (File[]) get(screen, "imageFiles");
        // Each name must equal the first image's name with "0.jpg" replaced by its index. If image
        // 0 were frame0.jpg, image 10 must be frame10.jpg, so a name-sorted order that puts 10
        // right after 1 fails.
        for (int i = 0; i < images.length; i++)
            assertEquals(images[0].getName().replace("0.jpg", i + ".jpg"), images[i].getName());
        // previous, next, close and play or pause (whichever shows) can be seen and tapped
        for (String v : new String[]{"previous", "next", "close_video", LoginHelper.view(screen, "play").isShown() ? "play" : "pause"})
            assertEquals(v, "", LoginHelper.unseen(LoginHelper.view(screen, v)));
    }

    // --- steps ---

    void signIn() throws Exception {
        // LoginHelper.signIn returns the dashboard, and its mainFragment field holds the ViewPager
        // the tab steps use.
        dashboard = LoginHelper.signIn();
        main = (Fragment) get(dashboard, "mainFragment");
    }

    void openActivityTab() throws Exception {
        // The events page position is the static EVENTS int of positions.DeviceType, read by
        // reflection.
        int position = Class.forName("positions.DeviceType").getField("EVENTS").getInt(null);
        ((ViewPager) get(main, "viewPager")).setCurrentItem(position);
        idle();
        // the rows are laid out in the frame after the events arrive
        assertTrue("Activity tab", waitUntil(() -> (tab = find(main)) != null && !events().isEmpty()
                && list().findViewHolderForAdapterPosition(0) != null));
    }

    /** Opens the filter screen, chooses one type group, and returns the list once it shows only the given filter ids. */
    List<EventRecord> applyFilter(long type, List<Integer> shown) throws Exception {
        // openFiltersActivity is invoked on the tab, and the test expects the filter screen to be
        // started for a result from the dashboard.
        tab.getClass().getMethod("openFiltersActivity").invoke(tab);
        Intent filters = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(FILTERS, filters.getComponent().getClassName());
        Activity screen = LoginHelper.start(filters);
        // The filter screen's first fragment holds the group list and its adapter in mFiltersList
        // and mFiltersListAdapter.
        Fragment fragment = ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0);
        assertTrue("filter groups", waitUntil(() -> get(fragment, "mFiltersList") != null));
        List<?> groups = (List<?>) get(fragment, "mFiltersList");
        Object adapter = get(fragment, "mFiltersListAdapter");
        // Every group whose timestamp field equals type is toggled by its index. If no group
        // matches, nothing is toggled.
        for (int i = 0; i < groups.size(); i++) {
            if (((Number) get(groups.get(i), "timestamp")).longValue() == type) {
                adapter.getClass().getMethod("onGroupToggled", int.class).invoke(adapter, i);
            }
        }
        LoginHelper.settled();
        assertEquals("", LoginHelper.unseen(LoginHelper.view(screen, "done")));
        LoginHelper.click(screen, "done");
        // The result is read from the screen's shadow and passed to the tab's onActivityResult by
        // hand, with request code 666 and RESULT_OK.
        Intent result = shadowOf(screen).getResultIntent();
        assertNotNull("filter result", result);
        tab.onActivityResult(666, Activity.RESULT_OK, result);
        // The wait ends only when the list is non-empty and every event's filter type id is in
        // shown.
        assertTrue("filtered list", waitUntil(() -> !events().isEmpty()
                && events().stream().allMatch(e -> shown.contains(e.getEventFilterTypeId()))));
        return events();
    }

    /** Taps a view of the n-th row and returns the screen it starts. */
    Intent tap(int index, String viewId) {
        RecyclerView list = list();
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the list
        // scrolls there and idles first. assertNotNull then reports a row that is still missing.
        list.scrollToPosition(index);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index);
        assertNotNull(holder);
        holder.itemView.findViewById(LoginHelper.id(dashboard, viewId)).performClick();
        idle();
        return LoginHelper.waitForNextActivity();
    }

    void tapAndConfirm(int index, String viewId) {
        list().scrollToPosition(index);
        idle();
        // Unlike tap, there is no null check on the holder here.
        RecyclerView.ViewHolder holder = list().findViewHolderForAdapterPosition(index);
        holder.itemView.findViewById(LoginHelper.id(dashboard, viewId)).performClick();
        idle();
        assertTrue("download question", LoginHelper.answerDialog(dashboard, LoginHelper.string("yes_caps")));
    }

    /** What Android's download service does: fetches the file, marks it done and says so. */
    void completeDownload(ShadowDownloadManager downloads, long id) throws Exception {
        // The shadow keeps requests by id; the destination and source URI are the ones the app set
        // on its request.
        DownloadManager.Request request = downloads.getRequest(id);
        File target = new File(shadowOf(request).getDestination().getPath());
        target.getParentFile().mkdirs();
        // The file is fetched from the request's URI and replaces any earlier copy at the
        // destination.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The status is set before ACTION_DOWNLOAD_COMPLETE is sent, so a lookup of this id on the
        // broadcast already sees success.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Idling lets the app's receiver handle the broadcast before the next download is
        // completed.
        idle();
    }

    RecyclerView list() {
        return tab.requireView().findViewById(LoginHelper.id(dashboard, "events_recycler_view"));
    }

    @SuppressWarnings("unchecked")
    List<EventRecord> events() {
        // A null tab or adapter gives an empty list, so waitUntil can poll before the tab exists.
        Object adapter = tab == null ? null : get(tab, "eventsAdapter");
        Object list = adapter == null ? null : get(adapter, "events");
        // The list also holds the app's marker rows (end of events -2, loading -3), which are not events.
        return list == null ? Collections.emptyList()
                : ((List<EventRecord>) list).stream().filter(e -> e.getEventType() >= 0).collect(java.util.stream.Collectors.toList());
    }

    /**
     * Lets waitUntil lambdas read the server state; any exception becomes an AssertionError that
     * fails the test.
     */
    State stateOf() {
        try {
            return server.state();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static boolean visible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** Whether a view of the given class (or inside one, once found) shows the text. */
    static boolean hasText(View view, String inside, String text, boolean within) {
        // Once a view of the class inside is met, within stays true for its whole subtree. With
        // within already true, every TextView in the tree is checked.
        within = within || view.getClass().getName().equals(inside);
        // contentEquals compares the characters of the TextView's CharSequence, so styled text
        // matches too.
        if (within && view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), inside, text, within)) return true;
            }
        }
        return false;
    }

    static boolean mp4In(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return false;
        // Subfolders are searched recursively; a file counts only if its name ends in .mp4 and it
        // is non-empty.
        for (File f : files) {
            if (f.isDirectory() ? mp4In(f) : f.getName().endsWith(".mp4") && f.length() > 0) return true;
        }
        return false;
    }

    static void assertDescending(List<EventRecord> events) {
        for (int i = 1; i < events.size(); i++) {
            // Ids must fall strictly, so equal neighbours fail as well.
            assertTrue(events.get(i - 1).getEventRecordId() > events.get(i).getEventRecordId());
        }
    }

    static Fragment find(Fragment parent) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            // Only a TAB-class child fragment that already has a view counts, so openActivityTab
            // keeps waiting until the page is created.
            if (f.getClass().getName().equals(TAB) && f.getView() != null) return f;
        }
        return null;
    }

    static Object get(Object target, String name) {
        // Walks from the object's class up through its superclasses, so fields declared in a
        // parent class are found too.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only when no class in the chain declares the field.
        throw new AssertionError("no field " + name + " in " + target.getClass());
    }
}
