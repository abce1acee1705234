/*
 * Exercises the clips screen end to end against the stub server, both in the fragment's
 * clipStreams list and in the server's stored cameras. Each test signs in with LoginHelper and
 * opens the clips screen, either directly or from the dashboard's cameras tab. It waits until the
 * first fetch fills clipStreams, then drives the real views. Menu items, filter rows and calendar
 * cells are reached by laying out the list or walking the view tree. The helpers openFilters,
 * group, pickDay and dayView are shared across tests; openFilters hands back the request intent so
 * the filter result can be delivered later.
 */
package com.caldeto.tc2.video.unicorn.cliplist.view;

import static com.caldeto.tc2.testing.LoginHelper.call;
import static com.caldeto.tc2.testing.LoginHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldeto.tc2.events.filter.view.FiltersActivity;
import com.caldeto.tc2.events.filter.view.FiltersFragment;
import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;
import com.caldeto.tc2.video.camera.view.CameraTabFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import app.clips.view.ClipsCalendarDialogFragment;

import stubserver.CameraHandlers;
import stubserver.StubServerRule;

/**
 * The clips screen lists the Unicorn cameras' clips, a clip deleted is gone on the server, the
 * filter screen names the clip kinds and only the kinds ticked there are listed, a camera chosen
 * there lists only its clips, a clip downloaded is saved, a day picked in the calendar lists
 * that day's clips, and the same day picked again still pages on.
 */
@RunWith(AppTestRunner.class)
public class ClipsJobTest {
    /**
     * Tests that add clips write them into this rule's state before signing in, so the screen's
     * first fetch already returns them.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();

    /**
     * Deletes the first listed clip through its row menu and confirmation dialog, then checks that
     * the server and the list both lost it.
     */
    @Test
    public void browseAndDeleteClip() throws Exception {
        CameraHandlers.Cameras cameras = CameraHandlers.cameras(server.state());
        LoginHelper.signIn();
        Activity screen = LoginHelper.start(UnicornVideoClipsActivity.class.getName());
        UnicornVideoClipsFragment clips = (UnicornVideoClipsFragment) LoginHelper.fragment(screen,
                UnicornVideoClipsFragment.class.getName());
        // The untouched seed yields twice CameraHandlers.SEEDED_CLIPS rows; waiting for that count
        // means the first fetch is done.
        assertTrue("clips listed", waitUntil(() -> clips.clipStreams.size() == 2 * CameraHandlers.SEEDED_CLIPS));
        // The id is read before deleting so that the later checks can look for that exact clip.
        String newest = clips.clipStreams.get(0).mediaId;

        RecyclerView list = clips.binding.clipListView;
        // Without a measure and layout pass the RecyclerView creates no holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ClipListAdapter.ClipViewHolder row = (ClipListAdapter.ClipViewHolder) list.findViewHolderForAdapterPosition(0);
        row.moreSettingsButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Delete is taken by position 0, and the next line confirms it by its title.
        MenuItem delete = menu.getMenu().getItem(0);
        assertEquals(LoginHelper.string("delete_clip"), delete.getTitle().toString());
        // MenuItem has no public click method, so the item is triggered by its invoke method
        // through LoginHelper.call.
        call(delete, "invoke");
        // Lets queued main-thread work run so the confirmation dialog exists before it is
        // answered.
        LoginHelper.idle();
        assertTrue(LoginHelper.answerDialog(screen, LoginHelper.string("delete")));

        // Flattens every Unicorn camera's clips on the server and waits until none carries the
        // deleted mediaId.
        assertTrue("removed on the server", waitUntil(() -> cameras.unicorn.values().stream()
                .flatMap(l -> l.stream()).flatMap(u -> u.clips.stream()).noneMatch(c -> c.mediaId.equals(newest))));
        assertTrue("removed from the list", waitUntil(() -> clips.clipStreams.size() == 2 * CameraHandlers.SEEDED_CLIPS - 1));
        // The size alone would also pass if some other clip had gone, so the deleted id itself is
        // checked as absent.
        assertFalse(clips.clipStreams.stream().anyMatch(c -> newest.equals(c.mediaId)));
    }

    /**
     * Ticks only the vehicle and animal kinds, checks that the list narrows to them, then
     * downloads the first remaining clip and compares the saved file.
     */
    @Test
    public void filterAndDownloadClip() throws Exception {
        CameraHandlers.Cameras cameras = CameraHandlers.cameras(server.state());
        LoginHelper.signIn();
        Activity screen = LoginHelper.start(UnicornVideoClipsActivity.class.getName());
        UnicornVideoClipsFragment clips = (UnicornVideoClipsFragment) LoginHelper.fragment(screen,
                UnicornVideoClipsFragment.class.getName());
        assertTrue("clips listed", waitUntil(() -> clips.clipStreams.size() == 2 * CameraHandlers.SEEDED_CLIPS));

        // The filter screen lists the clip kinds by name; vehicle and animal are ticked.
        Intent[] filters = new Intent[1];
        Activity filterScreen = openFilters(screen, clips, filters);
        FiltersFragment filter = (FiltersFragment) LoginHelper.fragment(filterScreen, FiltersFragment.class.getName());
        // Group 300 is the group whose rows carry the clip kind names read below.
        int kinds = group(filter, 300L);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < filter.mFiltersList.get(kinds).events.size(); i++) {
            // Each child row is built by the adapter with no view to reuse, so the clicks land on
            // fresh views bound to row i. Because names gains exactly one entry per pass,
            // names.get(i) is always this row's text.
            View row = filter.mFiltersListAdapter.getChildView(kinds, i, false, null, filter.mExpandableListView);
            names.add(((TextView) row.findViewById(LoginHelper.id(filterScreen, "item_text"))).getText().toString());
            if (names.get(i).startsWith("Vehicle") || names.get(i).startsWith("Animal")) {
                row.findViewById(LoginHelper.id(filterScreen, "checked_item")).performClick();
            }
        }
        assertEquals(Arrays.asList("Person detected", "Vehicle detected", "Animal detected", "Package detected", "Motion detected"), names);
        LoginHelper.click(filterScreen, "done");
        // Robolectric does not pass results between activities by itself. This hands the filter
        // screen's result intent back to the clips screen under the intent that opened it, which
        // is how the request code is matched.
        Shadows.shadowOf(screen).receiveResult(filters[0], Activity.RESULT_OK, Shadows.shadowOf(filterScreen).getResultIntent());
        // The expected count spans every camera's server clips whose objectType is vehicle or
        // animal.
        long chosen = cameras.unicorn.values().stream().flatMap(l -> l.stream()).flatMap(u -> u.clips.stream())
                .filter(c -> c.objectType.equals("vehicle") || c.objectType.equals("animal")).count();
        assertTrue("only vehicle and animal clips", waitUntil(() -> clips.clipStreams.size() == chosen));
        // The server's objectType appears on the app side as eventSubType.
        assertTrue(clips.clipStreams.stream().allMatch(c -> "vehicle".equals(c.eventSubType) || "animal".equals(c.eventSubType)));

        RecyclerView list = clips.binding.clipListView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ClipListAdapter.ClipViewHolder row = (ClipListAdapter.ClipViewHolder) list.findViewHolderForAdapterPosition(0);
        row.moreSettingsButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The item is found by title rather than by position; if several matched, the last one
        // would win.
        MenuItem download = null;
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (menu.getMenu().getItem(i).getTitle().toString().equals(LoginHelper.string("download_clip"))) {
                download = menu.getMenu().getItem(i);
            }
        }
        call(download, "invoke");
        // Polls the downloaded flag that the first row gets once its file is written.
        assertTrue("downloaded", waitUntil(() -> Boolean.TRUE.equals(clips.clipStreams.get(0).downloaded)));
        clipdata.ClipStream clip = clips.clipStreams.get(0);
        // The download is named eventName_cameraId_id.mp4 and saved in the public Downloads
        // folder.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                clip.eventName + "_" + clip.cameraId + "_" + clip.id + ".mp4");
        // Reads the saved bytes as UTF-8; they must equal the body the stub server serves for that
        // clip, which is built from its mediaId.
        assertEquals("stand-in clip " + clip.mediaId, new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Reaches the clips screen from the cameras tab, then chooses the camera named Backyard in the
     * filter's camera group. Only clips with device id 580001 may remain.
     */
    @Test
    public void cameraFilterListsItsClips() throws Exception {
        // Once the cameras tab lists the cameras, its Clips button opens the clips screen.
        Activity dashboard = LoginHelper.signIn();
        ((ViewPager) LoginHelper.field(LoginHelper.field(dashboard, "mainFragment"), "viewPager")).setCurrentItem(positions.DeviceType.CAMERAS);
        // One-element arrays let the polling lambda store what it found for use after the wait.
        CameraTabFragment[] tab = new CameraTabFragment[1];
        assertTrue("cameras listed", waitUntil(() -> (tab[0] = (CameraTabFragment) LoginHelper.fragment(dashboard,
                CameraTabFragment.class.getName())) != null && tab[0].cameraList != null));
        tab[0].clipsButton.performClick();
        // waitForNextActivity yields the intent the Clips button started, and start launches it as
        // a real activity.
        Activity screen = LoginHelper.start(LoginHelper.waitForNextActivity());
        UnicornVideoClipsFragment clips = (UnicornVideoClipsFragment) LoginHelper.fragment(screen,
                UnicornVideoClipsFragment.class.getName());
        assertTrue("clips listed", waitUntil(() -> clips.clipStreams.size() == 2 * CameraHandlers.SEEDED_CLIPS));
        // The filter's Camera group lists the location's cameras; Backyard is chosen.
        Intent[] filters = new Intent[1];
        Activity filterScreen = openFilters(screen, clips, filters);
        FiltersFragment filter = (FiltersFragment) LoginHelper.fragment(filterScreen, FiltersFragment.class.getName());
        // The camera names are in the group with id 300 + 1 = 301; a result of -1 would fail the
        // next assert.
        int cameras = group(filter, 301L);
        assertTrue("Camera group shown", cameras >= 0);
        for (int i = 0; i < filter.mFiltersList.get(cameras).events.size(); i++) {
            View row = filter.mFiltersListAdapter.getChildView(cameras, i, false, null, filter.mExpandableListView);
            if (((TextView) row.findViewById(LoginHelper.id(filterScreen, "item_text"))).getText().toString().equals("Backyard")) {
                // Camera rows are chosen through selected_item, not the checked_item box used for
                // kinds.
                row.findViewById(LoginHelper.id(filterScreen, "selected_item")).performClick();
            }
        }
        LoginHelper.click(filterScreen, "done");
        Shadows.shadowOf(screen).receiveResult(filters[0], Activity.RESULT_OK, Shadows.shadowOf(filterScreen).getResultIntent());
        // Exactly SEEDED_CLIPS rows, all with device id 580001, means the other cameras' clips
        // were filtered out.
        assertTrue("only Backyard's clips", waitUntil(() -> clips.clipStreams.size() == CameraHandlers.SEEDED_CLIPS
                && clips.clipStreams.stream().allMatch(c -> c.deviceId == 580001)));
    }

    /** Opens the filter screen from the clips screen; the intent that opened it goes in filters[0]. */
    private static Activity openFilters(Activity screen, UnicornVideoClipsFragment clips, Intent[] filters) {
        // Screens started before (the clips screen itself, the dashboard) are no answer here.
        Shadows.shadowOf(screen).clearNextStartedActivities();
        // The loop condition takes the started intent off Robolectric's queue. The earlier clear
        // makes sure the intent it finds came from this click.
        clips.binding.filterButton.performClick();
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        assertTrue("filters opened", waitUntil(() -> (opened[0] = Shadows.shadowOf(screen).getNextStartedActivityForResult()) != null));
        // The intent is kept so the caller can deliver the filter result against it.
        filters[0] = opened[0].intent;
        assertEquals(FiltersActivity.class.getName(), filters[0].getComponent().getClassName());
        return LoginHelper.start(filters[0]);
    }

    /** The position of the filter group with this id, or -1. */
    private static int group(FiltersFragment filter, long id) {
        // Scans from the end backwards, so the last group with that id wins; an empty list returns
        // -1 at once. The group id is stored in each entry's timestamp field.
        int at = filter.mFiltersList.size() - 1;
        while (at >= 0 && filter.mFiltersList.get(at).timestamp != id) at--;
        return at;
    }

    /**
     * Adds two clips an hour apart on a recent day, checks the calendar's per-day count for that
     * day, then picks the day and expects just those two clips, the later one first.
     */
    @Test
    public void browseClipsByDay() throws Exception {
        // The calendar offers the last 30 days: a camera gets two clips on a day of this month.
        Calendar day = Calendar.getInstance();
        // Steps back min(2, dayOfMonth - 1) days so the day never leaves the current month. On the
        // 15th this gives the 13th, on the 2nd it gives the 1st, and on the 1st it stays on today.
        day.add(Calendar.DAY_OF_MONTH, -Math.min(2, day.get(Calendar.DAY_OF_MONTH) - 1));
        // Calendar.MONTH counts from 0 while LocalDate counts from 1, hence the + 1.
        LocalDateTime noon = LocalDate.of(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH)).atTime(12, 0);
        // The clips go to the first camera of whichever Unicorn list the map's iterator yields
        // first.
        List<CameraHandlers.Clip> camera = CameraHandlers.cameras(server.state()).unicorn.values().iterator().next().get(0).clips;
        camera.add(new CameraHandlers.Clip("day-clip-1", noon, "person"));
        camera.add(new CameraHandlers.Clip("day-clip-2", noon.plusHours(1), "vehicle"));
        LoginHelper.signIn();
        Activity screen = LoginHelper.start(UnicornVideoClipsActivity.class.getName());
        UnicornVideoClipsFragment clips = (UnicornVideoClipsFragment) LoginHelper.fragment(screen,
                UnicornVideoClipsFragment.class.getName());
        assertTrue("clips listed", waitUntil(() -> clips.clipStreams.size() == 2 * CameraHandlers.SEEDED_CLIPS + 2));
        // The key is built in the yyyy-MM-dd form used to look up clipDatesMap.
        String key = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.getTime());
        assertTrue("days counted", waitUntil(() -> clips.clipDatesMap != null && Integer.valueOf(2).equals(clips.clipDatesMap.get(key))));

        pickDay(clips, day);
        assertTrue("that day's clips", waitUntil(() -> clips.clipStreams.size() == 2));
        // Expects day-clip-2 at 13:00 ahead of day-clip-1 at 12:00.
        assertEquals(Arrays.asList("day-clip-2", "day-clip-1"),
                clips.clipStreams.stream().map(c -> c.mediaId).collect(Collectors.toList()));
    }

    /** The same day picked again keeps its list, and the list's end still brings that day's next page. */
    @Test
    public void dayPickedAgainPagesOn() throws Exception {
        // The same date rule as browseClipsByDay keeps the day in the current month.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -Math.min(2, day.get(Calendar.DAY_OF_MONTH) - 1));
        LocalDateTime noon = LocalDate.of(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH)).atTime(12, 0);
        // More clips on that day than one page of 50
        List<CameraHandlers.Clip> camera = CameraHandlers.cameras(server.state()).unicorn.values().iterator().next().get(0).clips;
        // Each new id is inserted at the front, so the list ends as day-clip-55 down to
        // day-clip-1, the order the screen should show.
        List<String> dayClips = new ArrayList<>();
        for (int n = 1; n <= 55; n++) {
            camera.add(new CameraHandlers.Clip("day-clip-" + n, noon.plusMinutes(n), "person"));
            dayClips.add(0, "day-clip-" + n);
        }
        LoginHelper.signIn();
        Activity screen = LoginHelper.start(UnicornVideoClipsActivity.class.getName());
        UnicornVideoClipsFragment clips = (UnicornVideoClipsFragment) LoginHelper.fragment(screen,
                UnicornVideoClipsFragment.class.getName());
        String key = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.getTime());
        assertTrue("days counted", waitUntil(() -> clips.clipDatesMap != null && Integer.valueOf(55).equals(clips.clipDatesMap.get(key))));

        pickDay(clips, day);
        assertTrue("that day's first page", waitUntil(() -> clips.clipStreams.size() == 50
                && clips.clipStreams.stream().allMatch(c -> c.mediaId.startsWith("day-clip-"))));
        // Picking the already chosen day again must neither clear the list nor reload it shorter.
        pickDay(clips, day);
        LoginHelper.idle();
        assertEquals("list kept", 50, clips.clipStreams.size());

        RecyclerView list = clips.binding.clipListView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Jumping to the last row and then scrolling past the end twice is what pushes the list to
        // ask for the day's next page.
        list.scrollToPosition(clips.clipStreams.size() - 1);
        list.scrollBy(0, 2000);
        list.scrollBy(0, 2000);
        // The load is complete once the list holds at least 55 rows and no placeholder row has
        // isLoadingItem set.
        assertTrue("next page", waitUntil(() -> clips.clipStreams.size() >= 55
                && clips.clipStreams.stream().noneMatch(c -> c.isLoadingItem)));
        // All 55 ids in newest-first order, with no duplicates left over from the second pick.
        assertEquals(dayClips, clips.clipStreams.stream().map(c -> c.mediaId).collect(Collectors.toList()));
    }

    /** Opens the calendar and picks the day in it. */
    private static void pickDay(UnicornVideoClipsFragment clips, Calendar day) {
        // Opens the calendar dialog, which is added to the fragment's child fragment manager under
        // clipsCalendarTag.
        clips.binding.calendarButton.performClick();
        View[] cell = new View[1];
        // Polls until the dialog, its calendarView and the day's cell all exist, since the dialog
        // and the month grid appear asynchronously.
        assertTrue("calendar shown", waitUntil(() -> {
            ClipsCalendarDialogFragment calendar = (ClipsCalendarDialogFragment) clips.getChildFragmentManager()
                    .findFragmentByTag(clips.clipsCalendarTag);
            return calendar != null && calendar.calendarView != null
                    && (cell[0] = dayView(calendar.calendarView, CalendarDay.from(day))) != null;
        }));
        cell[0].performClick();
    }

    /** The calendar's cell for the day, or null. */
    private static View dayView(View v, CalendarDay day) {
        // Walks the tree depth first and returns the first view whose simple class name is DayView
        // and whose getDate, read through LoginHelper.call, equals the day.
        if (v.getClass().getSimpleName().equals("DayView") && day.equals(call(v, "getDate"))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = dayView(((ViewGroup) v).getChildAt(i), day);
                if (found != null) return found;
            }
        }
        return null;
    }
}
