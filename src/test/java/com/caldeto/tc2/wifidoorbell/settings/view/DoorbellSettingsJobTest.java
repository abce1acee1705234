/*
 * Robolectric tests that drive the doorbell's settings screens against a stub server, whose state
 * is read back to confirm each save. Each test calls openSettings, which signs in, opens the
 * cameras tab and waits for the doorbell's row to be online. It then picks the first item of that
 * row's popup menu and returns the settings intent without starting it. The tests start that
 * intent and poll until the summary fragment has loaded settings. They lay lists out with layout
 * so that view holders exist, then click rows found by fixed position or by category through row.
 * Saves arrive at the server asynchronously, so the tests poll the server's doorbell record with
 * waitUntil instead of checking it once.
 */
package com.caldeto.tc2.wifidoorbell.settings.view;

import static com.caldeto.tc2.testing.LoginHelper.field;
import static com.caldeto.tc2.testing.LoginHelper.idle;
import static com.caldeto.tc2.testing.LoginHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;
import com.caldeto.tc2.video.edimax.settings.view.CameraSettingJobTest;
import com.caldeto.tc2.video.camera.view.CameraTabFragment;
import com.caldeto.tc2.wifidoorbell.view.WiFiDoorBellLockFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;

import app.camera.type.CameraType;
import app.settings.adapter.SettingsAdapter;
import stubserver.DoorbellHandlers;
import stubserver.StubServerRule;

/**
 * The doorbell's Settings menu item opens its settings; a new image quality is saved and read back, and
 * the list, back from its page, keeps its rows and leaves with the result; Delete SkyBell asks a delete question
 * and No keeps the doorbell; a new name is saved, a lock chosen on the Door lock page is saved on the doorbell,
 * and chimes changed are saved on leaving their page; the LED of a doorbell with no stored brightness turns off and
 * on again.
 */
@RunWith(AppTestRunner.class)
public class DoorbellSettingsJobTest {
    /**
     * The rule is a non-static field, so a new one is built for each test; tests change and read
     * its state() to set up the doorbell and check what was saved.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void imageQualityIsSavedAndReadBack() throws Exception {
        Intent intent = openSettings();
        Activity settings = LoginHelper.start(intent);

        // A one-element array lets the lambda given to waitUntil store the fragment it finds,
        // since a lambda can only capture effectively final locals.
        SkybellSettingsSummaryFragment[] summary = new SkybellSettingsSummaryFragment[1];
        // The short-circuit && keeps summary[0].settings from being read while no fragment has
        // been found yet.
        assertTrue("settings loaded", waitUntil(() -> (summary[0] = (SkybellSettingsSummaryFragment) LoginHelper.fragment(settings,
                SkybellSettingsSummaryFragment.class.getName())) != null && summary[0].settings != null));
        // findViewHolderForAdapterPosition only returns holders for laid-out children, so without
        // this layout the click below would hit null.
        layout(summary[0].recyclerView);
        // The quality row is found by its fixed position 6, unlike later tests that search by
        // category; moving rows in the adapter breaks this line.
        summary[0].recyclerView.findViewHolderForAdapterPosition(6).itemView.performClick();
        idle();
        VideoQualityFragment quality = (VideoQualityFragment) LoginHelper.fragment(settings, VideoQualityFragment.class.getName());
        layout(quality.recyclerView);
        // the whole row is what a user taps
        View good = radio(quality.recyclerView, R.string.msg_720p_good);
        assertEquals("", LoginHelper.unseen(good));
        good.performClick();
        DoorbellHandlers.Doorbell doorbell = DoorbellHandlers.doorbell(server.state());
        // The server keeps VideoProfile as a JSON value read as a string, so the check compares
        // "2" as text; the read-back at the end uses the same string.
        assertTrue("saved", waitUntil(() -> "2".equals(doorbell.settings.get("VideoProfile").getAsString())));

        // Back shows the list, its rows kept after the save; the up arrow there leaves with the result
        ((androidx.activity.ComponentActivity) settings).getOnBackPressedDispatcher().onBackPressed();
        // idle runs the pending back-stack pop so the summary fragment is resumed before it is
        // queried.
        idle();
        assertTrue("Door lock row kept", ((SkybellSettingsSummaryFragment) LoginHelper.fragment(settings,
                SkybellSettingsSummaryFragment.class.getName())).hasDoorLocks());
        // Clicking android.R.id.home through the shadow acts as the up arrow in the action bar.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue("left", settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());

        // settings opened again read the saved quality from the server
        Activity again = LoginHelper.start(intent);
        // The same holder array is reused, so summary[0] now points at the fragment of the second
        // activity.
        assertTrue("read back", waitUntil(() -> (summary[0] = (SkybellSettingsSummaryFragment) LoginHelper.fragment(again,
                SkybellSettingsSummaryFragment.class.getName())) != null && summary[0].settings != null));
        // This activity is new, so the profile must have come back from the server and not from
        // the first activity's memory.
        assertEquals("2", summary[0].settings.getVideoProfile());
    }

    @Test
    public void renameIsSaved() throws Exception {
        Activity settings = LoginHelper.start(openSettings());
        SkybellSettingsSummaryFragment[] summary = new SkybellSettingsSummaryFragment[1];
        assertTrue("settings loaded", waitUntil(() -> (summary[0] = (SkybellSettingsSummaryFragment) LoginHelper.fragment(settings,
                SkybellSettingsSummaryFragment.class.getName())) != null && summary[0].settings != null));
        // Delete SkyBell asks a delete question, not the sign-out one; No keeps the doorbell
        assertEquals("Are you sure you want to delete this device?", CameraSettingJobTest.answerDelete((FragmentActivity) settings,
                summary[0].recyclerView, "skybell_delete_dialog", DialogInterface.BUTTON_NEGATIVE));
        // Checking settled after the dialog is answered makes sure no delete request is still
        // pending when removed is read.
        assertTrue(LoginHelper.settled());
        assertFalse("No keeps the doorbell", DoorbellHandlers.doorbell(server.state()).removed);
        // The list is laid out again so that a holder exists for position 0 once the dialog has
        // come and gone.
        layout(summary[0].recyclerView);
        // Position 0 opens the name page holding device_name_text and skybell_save.
        summary[0].recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        LoginHelper.type(settings, "device_name_text", "Porch Bell");
        LoginHelper.click(settings, "skybell_save");
        DoorbellHandlers.Doorbell doorbell = DoorbellHandlers.doorbell(server.state());
        assertTrue("name saved", waitUntil(() -> "Porch Bell".equals(doorbell.name)));
    }

    @Test
    public void doorLockIsSaved() throws Exception {
        Activity settings = LoginHelper.start(openSettings());
        SkybellSettingsSummaryFragment[] summary = new SkybellSettingsSummaryFragment[1];
        // hasDoorLocks is also awaited, because the loop below searches for the door lock row and
        // would run off the end without it.
        assertTrue("locks loaded", waitUntil(() -> (summary[0] = (SkybellSettingsSummaryFragment) LoginHelper.fragment(settings,
                SkybellSettingsSummaryFragment.class.getName())) != null && summary[0].settings != null && summary[0].hasDoorLocks()));
        layout(summary[0].recyclerView);
        ArrayList<SettingsItem> rows = ((SettingsAdapter) summary[0].recyclerView.getAdapter()).items;
        int row = 0;
        while (rows.get(row).category != R.string.door_lock) row++;
        summary[0].recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        WiFiDoorBellLockFragment[] page = new WiFiDoorBellLockFragment[1];
        // confirmAction is awaited as well, since the save check reads its enabled state.
        assertTrue("lock page", waitUntil(() -> (page[0] = (WiFiDoorBellLockFragment) LoginHelper.fragment(settings,
                WiFiDoorBellLockFragment.TAG)) != null && page[0].confirmAction != null));
        WiFiDoorBellLockFragment lock = page[0];
        // The lock list is taken to be the first child of the page's root view group.
        RecyclerView locks = (RecyclerView) ((ViewGroup) lock.getView()).getChildAt(0);
        layout(locks);
        // Tapping the first lock is what turns on the confirm button and action checked next.
        locks.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue("save enabled", lock.confirmButton.isEnabled() && lock.confirmAction.isEnabled());
        lock.confirmButton.performClick();
        DoorbellHandlers.Doorbell doorbell = DoorbellHandlers.doorbell(server.state());
        assertTrue("lock saved", waitUntil(() -> doorbell.lockId == DoorbellHandlers.LOCK_ID));
    }

    @Test
    public void chimesAreSavedOnLeaving() throws Exception {
        Activity settings = LoginHelper.start(openSettings());
        SkybellSettingsSummaryFragment[] summary = new SkybellSettingsSummaryFragment[1];
        assertTrue("settings loaded", waitUntil(() -> (summary[0] = (SkybellSettingsSummaryFragment) LoginHelper.fragment(settings,
                SkybellSettingsSummaryFragment.class.getName())) != null && summary[0].settings != null));
        layout(summary[0].recyclerView);
        ArrayList<SettingsItem> rows = ((SettingsAdapter) summary[0].recyclerView.getAdapter()).items;
        int row = 0;
        while (rows.get(row).category != R.string.chimes) row++;
        summary[0].recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
        ChimeSettingsFragment chimes = (ChimeSettingsFragment) LoginHelper.fragment(settings, ChimeSettingsFragment.TAG);
        layout(chimes.recyclerView);
        // The switch inside the first row is clicked, not the row, so the chime value flips
        // without opening anything.
        chimes.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_selection).performClick();
        ((androidx.activity.ComponentActivity) settings).getOnBackPressedDispatcher().onBackPressed();
        DoorbellHandlers.Doorbell doorbell = DoorbellHandlers.doorbell(server.state());
        // Back is pressed before polling because this page saves only on leaving; one tap on the
        // first switch should leave IndoorChime as false.
        assertTrue("indoor chime saved off", waitUntil(() -> "false".equals(doorbell.settings.get("IndoorChime").getAsString())));
    }

    @Test
    public void ledWithNoStoredBrightnessTurnsOffAndOnAgain() throws Exception {
        // The key is removed from the server's record before settings open, so the doorbell loads
        // with no stored brightness.
        DoorbellHandlers.doorbell(server.state()).settings.remove("FrontLEDBrightness");
        Activity settings = LoginHelper.start(openSettings());
        SkybellSettingsSummaryFragment[] summary = new SkybellSettingsSummaryFragment[1];
        assertTrue("settings loaded", waitUntil(() -> (summary[0] = (SkybellSettingsSummaryFragment) LoginHelper.fragment(settings,
                SkybellSettingsSummaryFragment.class.getName())) != null && summary[0].settings != null));
        layout(summary[0].recyclerView);
        // The LED row is found by category, so its place in the list does not matter.
        summary[0].recyclerView.findViewHolderForAdapterPosition(row(summary[0].recyclerView, R.string.led)).itemView.performClick();
        idle();
        BrightnessFragment led = (BrightnessFragment) LoginHelper.fragment(settings, BrightnessFragment.class.getName());
        // the LED switch tapped off, then on again
        for (int tap = 0; tap < 2; tap++) {
            // Layout is redone on each pass because a tap can rebuild the rows, leaving the old
            // holders detached.
            layout(led.recyclerView);
            led.recyclerView.findViewHolderForAdapterPosition(row(led.recyclerView, R.string.led)).itemView
                    .findViewById(R.id.switch_selection).performClick();
            idle();
        }
        layout(led.recyclerView);
        // After off then on, the medium row is expected to be the checked one, the level chosen
        // when none was stored.
        assertTrue("medium brightness", ((SettingsAdapter) led.recyclerView.getAdapter()).items
                .get(row(led.recyclerView, R.string.medium)).checked);
    }

    /** Signs in and picks Settings from the doorbell's menu on the camera list; the intent that opens them. */
    static Intent openSettings() throws Exception {
        Activity dashboard = LoginHelper.signIn();
        Fragment main = (Fragment) field(dashboard, "mainFragment");
        ((ViewPager) field(main, "viewPager")).setCurrentItem(positions.DeviceType.CAMERAS);
        idle();
        CameraTabFragment[] tab = new CameraTabFragment[1];
        // Holds the doorbell's row index found inside the lambda; it stays -1 until a row turns
        // up.
        int[] row = {-1};
        // Polls until the tab exists, its list is loaded, a doorbell row is found and that row's
        // configuration status is 2, which the message calls online.
        assertTrue("doorbell online", waitUntil(() -> (tab[0] = (CameraTabFragment) LoginHelper.fragment(dashboard,
                CameraTabFragment.class.getName())) != null && tab[0].cameraList != null && (row[0] = doorbellRow(tab[0])) >= 0
                && tab[0].cameraList.get(row[0]).getCamera().device.configuration.status == 2));
        RecyclerView cameras = tab[0].recyclerView;
        layout(cameras);
        // video_more opens a popup menu, which ShadowPopupMenu keeps as the latest one.
        cameras.findViewHolderForAdapterPosition(row[0]).itemView.findViewById(R.id.video_more).performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // The first menu item is taken to be Settings; the check on the next activity's class
        // confirms it.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Intent intent = LoginHelper.waitForNextActivity();
        assertEquals(SkybellSettingsActivity.class.getName(), intent.getComponent().getClassName());
        // The intent is returned unstarted so a test can start it more than once, as the image
        // quality test does.
        return intent;
    }

    static void layout(RecyclerView list) {
        // Both arguments are measure spec 0, that is UNSPECIFIED with size 0.
        list.measure(0, 0);
        // A 10000-pixel height lays out every row, so a holder exists for each position.
        list.layout(0, 0, 1080, 10000);
    }

    /**
     * Returns the first index whose item category equals the given string resource, else fails
     * with an AssertionError naming it.
     */
    static int row(RecyclerView list, int category) {
        ArrayList<SettingsItem> rows = ((SettingsAdapter) list.getAdapter()).items;
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).category == category) return i;
        throw new AssertionError("no row " + category);
    }

    /**
     * Only attached children are searched, so the list must be laid out first; a radio matches
     * when its tag equals the label id boxed as an Integer.
     */
    static View radio(RecyclerView list, int label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View radio = list.getChildAt(i).findViewById(R.id.radio_item);
            if (radio != null && Integer.valueOf(label).equals(radio.getTag())) return radio;
        }
        throw new AssertionError("no row " + label);
    }

    /**
     * Returns the first row whose camera type is skyBell, or -1 when none is listed; openSettings
     * waits for a non-negative result.
     */
    static int doorbellRow(CameraTabFragment tab) {
        for (int i = 0; i < tab.cameraList.size(); i++) if (tab.cameraList.get(i).getCameraType() == CameraType.skyBell) return i;
        return -1;
    }
}
