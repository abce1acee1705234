package com.caldeto.tc2.video.edimax.settings.view;

import static com.caldeto.tc2.testing.LoginHelper.waitUntil;
import static com.caldeto.tc2.video.camera.view.CameraListJobTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import com.caldeto.tc2.core.view.MotionDetectionView;
import com.caldeto.tc2.video.aio.view.AIOCameraSettingsActivity;
import com.caldeto.tc2.video.aio.view.AIOCameraSummaryFragment;
import com.caldeto.tc2.video.camera.view.CameraTabFragment;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import com.caldeto.tc2.video.unicorn.view.UnicornMotionAdjustAreasActivity;
import com.caldeto.tc2.video.unicorn.view.UnicornSettingsActivity;
import com.caldeto.tc2.video.unicorn.view.UnicornSettingsCommonFragment;

import stubserver.CameraHandlers;
import stubserver.DoorbellHandlers;
import stubserver.State;
import stubserver.StubServerRule;

/**
 * A camera's new name, saved on its settings screen, is what the server keeps; with a
 * snapshot its motion detection page offers the area adjustment; its Delete camera asks first, No
 * keeping the camera and Yes taking it off the location and the cameras tab and closing the settings; a motion viewer's Settings menu
 * item on the cameras tab opens its settings with the server's values; a lock chosen in a Unicorn
 * camera's settings comes back to the cameras tab's entry, and its Locks and Partitions pages open
 * with the camera's lock (None before) and partition checked; a Unicorn camera's settings show
 * Loading until its own configuration comes, and an earlier camera's late answer is not taken; a
 * Unicorn camera's new name, its
 * privacy on disarm
 * and night vision mode, saved from its settings categories, are changed for that camera at the
 * server (B/W infrared chosen again after Color as plain infrared), and so is a detection area's
 * sensitivity, chosen from its Detection category; its
 * Detection areas page, its snapshot come, draws it as wide as the screen with the areas on it and
 * reads no "No preview", and its Adjust areas opens the area editor, whose Save keeps a moved
 * area at the server; laying out a detection area's rows changes none of its switches; its Video
 * orientation page draws its image, again when 180° is chosen; Text alert's Save ends keeping the
 * choice; Back from a category brings the first screen's title back; the settings' rows and Up
 * stand apart from the bar.
 */
@RunWith(AppTestRunner.class)
public class CameraSettingJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void renamedCameraIsSaved() throws Exception {
        CameraHandlers.Edimax den = CameraHandlers.cameras(server.state()).edimax("11709ZA30881");
        LoginHelper.signIn();
        EdimaxSettingsActivity screen = (EdimaxSettingsActivity) LoginHelper.start(settingsIntent(den));
        screen.showSetting(9999);
        LoginHelper.idle();
        assertNotNull(LoginHelper.fragment(screen, EditEdimaxCameraNameFragment.class.getName()));
        LoginHelper.type(screen, "camera_name_edit_text", "Living Room");
        LoginHelper.click(screen, "save_camera_name");
        assertTrue("name saved", waitUntil(() -> "Living Room".equals(den.name)));
    }

    /** A character a name may not hold, typed inside the camera's name, is dropped; the rest stays. */
    @Test
    public void renamingDropsARefusedCharacterTypedInside() throws Exception {
        CameraHandlers.Edimax den = CameraHandlers.cameras(server.state()).edimax("11709ZA30881");
        LoginHelper.signIn();
        EdimaxSettingsActivity screen = (EdimaxSettingsActivity) LoginHelper.start(settingsIntent(den));
        screen.showSetting(9999);
        LoginHelper.idle();
        TextView name = (TextView) LoginHelper.view(screen, "camera_name_edit_text");
        assertTrue("name shown", waitUntil(() -> "Den".equals(name.getText().toString())));
        LoginHelper.type(screen, "camera_name_edit_text", "Living Room");
        // typed after "Living"
        ((android.text.Editable) name.getText()).insert(6, "&");
        LoginHelper.idle();
        assertEquals("Living Room", name.getText().toString());
    }

    @Test
    public void motionDetectionOpensAreaAdjustment() throws Exception {
        CameraHandlers.Edimax den = CameraHandlers.cameras(server.state()).edimax("11709ZA30881");
        LoginHelper.signIn();
        EdimaxSettingsActivity screen = (EdimaxSettingsActivity) LoginHelper.start(settingsIntent(den));
        assertTrue("settings loaded", waitUntil(() -> screen.setting != null) && LoginHelper.settled());
        // the bar above the settings, its Up seen and tapped
        assertEquals("", LoginHelper.unseen(LoginHelper.find(LoginHelper.view(screen, "toolbar"), android.widget.ImageButton.class)));
        // on a tall screen the settings list shows all its rows, down to Delete camera, seen
        RecyclerView settings = ((EdimaxSummaryFragment) LoginHelper.fragment(screen, EdimaxSummaryFragment.class.getName())).recyclerView;
        settings.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        settings.layout(0, 0, 1080, 1920);
        View delete = settings.findViewById(LoginHelper.id(screen, "tv_action_title"));
        assertNotNull("Delete camera laid out", delete);
        assertEquals("", LoginHelper.unseen(delete));
        screen.showSetting(10003);
        LoginHelper.idle();
        DeviceSettingsFragment motion = (DeviceSettingsFragment) LoginHelper.fragment(screen, DeviceSettingsFragment.class.getName());
        // The camera's SDK (not on the JVM) answers the snapshot job with a frame.
        java.io.ByteArrayOutputStream frame = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(64, 36, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, frame);
        motion.onLiveJobCallback(den.serial, 100, 0, frame.toByteArray(), frame.size(), 0);
        assertTrue("snapshot shown", waitUntil(() -> motion.settingsItems.get(motion.settingsItems.size() - 1).enabled));
        RecyclerView rows = motion.recyclerView;
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);   // the last row holds the button
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View button = rows.findViewById(LoginHelper.id(screen, "btn_adjust_area"));
        assertTrue("adjust areas offered", button.isEnabled());
        button.performClick();
        Intent next = LoginHelper.waitForNextActivity();
        assertEquals(AdjustMotionFrameActivity.class.getName(), next.getComponent().getClassName());
        Activity adjust = LoginHelper.start(next);
        AdjustMotionAreaFragment areas = (AdjustMotionAreaFragment) LoginHelper.fragment(adjust, AdjustMotionAreaFragment.class.getName());
        assertEquals(screen.setting.getMotionAreas().size(), areas.cameraSetting.getMotionAreas().size());
    }

    /**
     * Delete camera asks first: No keeps the camera, Yes takes it off the location and closes the
     * settings, and the cameras tab lists it no more, also after its fresh list.
     */
    @Test
    public void edimaxDeleteCameraAsksThenRemoves() throws Exception {
        CameraHandlers.Cameras cameras = CameraHandlers.cameras(server.state());
        CameraTabFragment[] tab = new CameraTabFragment[1];
        chooseSettings(LoginHelper.signIn(), "Den", tab, new int[]{-1});
        java.util.List<String> others = names(tab[0]);
        others.remove("Den");
        EdimaxSettingsActivity screen = (EdimaxSettingsActivity) LoginHelper.start(LoginHelper.waitForNextActivity());
        assertTrue("settings loaded", waitUntil(() -> screen.setting != null));
        RecyclerView settings = ((EdimaxSummaryFragment) LoginHelper.fragment(screen, EdimaxSummaryFragment.class.getName())).recyclerView;
        answerDelete(screen, settings, "edimax_delete_dialog", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(LoginHelper.settled());
        assertNotNull("No keeps the camera", cameras.edimax("11709ZA30881"));
        assertFalse("settings still open", screen.isFinishing());
        answerDelete(screen, settings, "edimax_delete_dialog", DialogInterface.BUTTON_POSITIVE);
        assertTrue("settings closed", waitUntil(screen::isFinishing));
        assertNull("camera removed", cameras.edimax("11709ZA30881"));
        assertTrue(LoginHelper.settled());
        // the settings' result, handed back to the tab as Android does on return
        tab[0].onActivityResult(1002, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertTrue("Den off the cameras tab, the others kept", waitUntil(() -> names(tab[0]).equals(others)));
        assertTrue("camera list reloaded", waitUntil(app.camera3.CameraManager::isCameraListLoaded) && LoginHelper.settled());
        assertEquals("Den not back after the fresh list", others, names(tab[0]));
    }

    /**
     * Scrolls a settings list down to its delete button, taps it and taps button which of the
     * asking dialog (tagged tag); gives the question asked.
     */
    public static String answerDelete(FragmentActivity screen, RecyclerView settings, String tag, int which) {
        settings.scrollToPosition(settings.getAdapter().getItemCount() - 1);
        LoginHelper.idle();
        View delete = settings.findViewById(LoginHelper.id(screen, "tv_action_title"));
        assertTrue(LoginHelper.settled());
        assertEquals("", LoginHelper.unseen(delete));
        delete.performClick();
        DialogFragment[] asking = new DialogFragment[1];
        assertTrue("asked", waitUntil(() -> (asking[0] = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(tag)) != null && asking[0].getDialog() != null && asking[0].getDialog().isShowing()));
        androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) asking[0].getDialog();
        String question = ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
        assertTrue(LoginHelper.settled());
        assertEquals("", LoginHelper.unseen(alert.getButton(which)));
        alert.getButton(which).performClick();
        LoginHelper.idle();
        return question;
    }

    @Test
    public void aioSettingsOpenFromCameraMenu() throws Exception {
        // the panel's own camera is listed when the panel supports its settings
        server.state().location(100001L).panelFlags.put("BuiltInCameraSettingsSupported", "True");
        CameraTabFragment[] tab = new CameraTabFragment[1];
        int[] row = {-1};
        chooseSettings(LoginHelper.signIn(), "Hallway", tab, row);
        Intent next = LoginHelper.waitForNextActivity();
        assertEquals(AIOCameraSettingsActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = LoginHelper.start(next);
        AIOCameraSummaryFragment summary = (AIOCameraSummaryFragment) LoginHelper.fragment(screen, AIOCameraSummaryFragment.class.getName());
        assertTrue("settings loaded", waitUntil(() -> summary.settingsData != null));
        assertEquals("Hallway", summary.settingsData.getDisplayName());
    }

    @Test
    public void unicornLockChosenReachesCameraList() throws Exception {
        CameraHandlers.Unicorn backyard = CameraHandlers.cameras(server.state()).unicornByMac("B4:E6:2D:10:20:30");
        server.state().location(100001L).moduleFlags.put("Automation", "1");   // locks can be tied to cameras
        server.state().location(100001L).partitions.add(new State.Partition(2, "Upstairs"));
        backyard.partitionId = 2;
        CameraTabFragment[] tab = new CameraTabFragment[1];
        int[] row = {-1};
        Activity dashboard = LoginHelper.signIn();
        assertTrue("both partitions known", waitUntil(() -> app.callback.PartitionSyncManager.getInstance() != null
                && app.callback.PartitionSyncManager.getInstance().getAvailablePartitions().size() == 2));
        chooseSettings(dashboard, "Backyard", tab, row);
        Intent next = LoginHelper.waitForNextActivity();
        assertEquals(UnicornSettingsActivity.class.getName(), next.getComponent().getClassName());
        UnicornSettingsActivity screen = (UnicornSettingsActivity) LoginHelper.start(next);
        assertTrue("General offered", waitUntil(() -> tap(screen, LoginHelper.string("general"))));
        assertTrue("Locks offered", waitUntil(() -> tap(screen, LoginHelper.string("locks"))));
        assertTrue("no lock yet: None checked", waitUntil(() -> checked(screen, "None")));
        assertTrue("lock listed", waitUntil(() -> tap(screen, "Front Door Lock")));
        LoginHelper.click(screen, "settings_summary_button_save");
        assertTrue("lock saved", waitUntil(() -> backyard.lockId == DoorbellHandlers.LOCK_ID));
        assertTrue("saved", waitUntil(() -> screen.resultIntent.hasExtra("key_unicorn_camera_lock_id")));
        // the settings' result, handed back to the tab as Android does on return
        tab[0].onActivityResult(1013, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals(DoorbellHandlers.LOCK_ID, ((UnicornCamera) tab[0].cameraList.get(row[0])).camera.configuration.lockId);
        // the camera list the tab asked for again has come and been handled (else its answer
        // lands in the next test's start-up, where the home's toast fails)
        assertTrue("camera list reloaded", waitUntil(app.camera3.CameraManager::isCameraListLoaded) && LoginHelper.settled());
        // Settings again: the camera's lock and partition are the ones checked
        chooseSettings(dashboard, "Backyard", tab, row);
        UnicornSettingsActivity again = (UnicornSettingsActivity) LoginHelper.start(LoginHelper.waitForNextActivity());
        assertTrue("General offered", waitUntil(() -> tap(again, LoginHelper.string("general"))));
        assertTrue("Locks offered", waitUntil(() -> tap(again, LoginHelper.string("locks"))));
        assertTrue("Front Door Lock checked", waitUntil(() -> checked(again, "Front Door Lock") && !checked(again, "None")));
        again.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("Partitions offered", waitUntil(() -> tap(again, LoginHelper.string("partitions"))));
        assertTrue("Upstairs checked", waitUntil(() -> checked(again, "Upstairs") && !checked(again, LoginHelper.string("none"))));
        assertTrue(LoginHelper.settled());
    }

    /**
     * Another camera's settings, opened after Backyard's closed, show Loading until its own
     * configuration comes; Backyard's answer, come after them, is not taken.
     */
    @Test
    public void unicornSettingsLoadTheirOwnCamera() throws Exception {
        CameraHandlers.Unicorn doorbell = CameraHandlers.cameras(server.state()).unicornByMac("B4:E6:2D:10:20:31");
        Activity dashboard = LoginHelper.signIn();
        chooseSettings(dashboard, "Backyard", new CameraTabFragment[1], new int[]{-1});
        UnicornSettingsActivity backyard = (UnicornSettingsActivity) LoginHelper.open(LoginHelper.waitForNextActivity());
        assertTrue("Backyard's settings loaded", waitUntil(() -> backyard.isConfigurationFetched));
        LoginHelper.back();
        UnicornSettingsActivity screen;
        synchronized (doorbell.settings) {   // the server still reading Front Doorbell's configuration
            chooseSettings(dashboard, "Front Doorbell", new CameraTabFragment[1], new int[]{-1});
            screen = (UnicornSettingsActivity) LoginHelper.open(LoginHelper.waitForNextActivity());
            assertNotNull("Loading shown", screen.getSupportFragmentManager().findFragmentByTag("PROGRESS_BAR"));
            assertFalse("Backyard's configuration not taken", screen.isConfigurationFetched);
        }
        assertTrue("its own configuration come", waitUntil(() -> screen.isConfigurationFetched
                && screen.getSupportFragmentManager().findFragmentByTag("PROGRESS_BAR") == null));
        assertEquals(doorbell.deviceId, app.camera3.CameraManager.configuration.lastUpdateTime);
        LoginHelper.back();
        CameraHandlers.Unicorn backyardCamera = CameraHandlers.cameras(server.state()).unicornByMac("B4:E6:2D:10:20:30");
        synchronized (backyardCamera.settings) {   // Backyard's settings closed before its answer came
            chooseSettings(dashboard, "Backyard", new CameraTabFragment[1], new int[]{-1});
            LoginHelper.open(LoginHelper.waitForNextActivity());
            assertTrue("Backyard's configuration asked for", waitUntil(() -> running("stubserver.CameraHandlers.unicornConfiguration")));
            LoginHelper.back();
            chooseSettings(dashboard, "Front Doorbell", new CameraTabFragment[1], new int[]{-1});
            UnicornSettingsActivity again = (UnicornSettingsActivity) LoginHelper.open(LoginHelper.waitForNextActivity());
            assertTrue("its own configuration come", waitUntil(() -> again.isConfigurationFetched));
        }
        // a configuration's fetch runs from its request until its outcome is posted
        assertTrue("Backyard's late answer handled", waitUntil(() -> !running("app.camera3.CameraManager$fetchDeviceConfiguration"))
                && LoginHelper.settled());
        assertEquals("Backyard's late answer not taken", doorbell.deviceId, app.camera3.CameraManager.configuration.lastUpdateTime);
    }

    @Test
    public void unicornPrivacyOnDisarmIsSaved() throws Exception {
        CameraHandlers.Unicorn backyard = CameraHandlers.cameras(server.state()).unicornByMac("B4:E6:2D:10:20:30");
        chooseSettings(LoginHelper.signIn(), "Backyard", new CameraTabFragment[1], new int[]{-1});
        UnicornSettingsActivity screen = (UnicornSettingsActivity) LoginHelper.start(LoginHelper.waitForNextActivity());
        assertTrue("General offered", waitUntil(() -> tap(screen, LoginHelper.string("general"))));
        assertTrue("Privacy on disarm offered", waitUntil(() -> tap(screen, LoginHelper.string("privacy_on_disarm"))));
        assertTrue("On offered", waitUntil(() -> tap(screen, LoginHelper.string("on"))));
        assertEquals(LoginHelper.string("save"), LoginHelper.text(screen, "settings_summary_button_save"));
        LoginHelper.click(screen, "settings_summary_button_save");
        assertTrue("saved for Backyard", waitUntil(() -> backyard.privacyOnDisarm));
    }

    @Test
    public void unicornRenameIsSaved() throws Exception {
        CameraHandlers.Unicorn backyard = CameraHandlers.cameras(server.state()).unicornByMac("B4:E6:2D:10:20:30");
        UnicornSettingsActivity screen = backyardSettings();
        assertTrue("General offered", waitUntil(() -> tap(screen, LoginHelper.string("general"))));
        assertTrue("Name offered", waitUntil(() -> tap(screen, LoginHelper.string("name"))));
        LoginHelper.type(screen, "device_name_text", "Back Garden");
        LoginHelper.click(screen, "skybell_save");
        assertTrue("name saved for Backyard", waitUntil(() -> "Back Garden".equals(backyard.name)));
    }

    @Test
    public void unicornNightVisionIsSaved() throws Exception {
        CameraHandlers.Unicorn backyard = CameraHandlers.cameras(server.state()).unicornByMac("B4:E6:2D:10:20:30");
        chooseSettings(LoginHelper.signIn(), "Backyard", new CameraTabFragment[1], new int[]{-1});
        UnicornSettingsActivity screen = (UnicornSettingsActivity) LoginHelper.start(LoginHelper.waitForNextActivity());
        assertTrue("Sound and lights offered", waitUntil(() -> tap(screen, LoginHelper.string("sound_and_lights"))));
        assertTrue("Night vision offered", waitUntil(() -> tap(screen, LoginHelper.string("night_vision"))));
        assertTrue("Color offered", waitUntil(() -> tap(screen, LoginHelper.string("color"))));
        LoginHelper.click(screen, "settings_summary_button_save");
        assertTrue("saved for Backyard", waitUntil(() -> {
            synchronized (backyard.settings) {
                return "ColorOnAlways".equals(backyard.settings.getAsJsonObject("nightVision").get("value").getAsString());
            }
        }));
    }

    /** After Color was saved, B/W infrared chosen again is saved as plain infrared, its Color on detection off. */
    @Test
    public void unicornNightVisionBackToInfraredIsSavedAsInfrared() throws Exception {
        CameraHandlers.Unicorn backyard = CameraHandlers.cameras(server.state()).unicornByMac("B4:E6:2D:10:20:30");
        synchronized (backyard.settings) {
            backyard.settings.add("nightVision", com.google.gson.JsonParser.parseString("{\"value\":\"ColorOnEvent\"}"));
        }
        UnicornSettingsActivity screen = backyardSettings();
        assertTrue("Sound and lights offered", waitUntil(() -> tap(screen, LoginHelper.string("sound_and_lights"))));
        assertTrue("Night vision offered", waitUntil(() -> tap(screen, LoginHelper.string("night_vision"))));
        assertTrue("Color offered", waitUntil(() -> tap(screen, LoginHelper.string("color"))));
        LoginHelper.click(screen, "settings_summary_button_save");
        assertTrue("Color saved", waitUntil(() -> "ColorOnAlways".equals(nightVision(backyard))
                && screen.getSupportFragmentManager().findFragmentByTag("PROGRESS_BAR") == null) && LoginHelper.settled());
        assertTrue("Night vision offered again", waitUntil(() -> tap(screen, LoginHelper.string("night_vision"))));
        assertTrue("B/W infrared offered", waitUntil(() -> tap(screen, LoginHelper.string("bw_infrared"))));
        assertFalse("Color on detection off", checked(screen, LoginHelper.string("color_on_detection")));
        LoginHelper.click(screen, "settings_summary_button_save");
        assertTrue("infrared saved", waitUntil(() -> !"ColorOnAlways".equals(nightVision(backyard))) && LoginHelper.settled());
        assertEquals("IR", nightVision(backyard));
    }

    static String nightVision(CameraHandlers.Unicorn camera) {
        synchronized (camera.settings) {
            return camera.settings.getAsJsonObject("nightVision").get("value").getAsString();
        }
    }

    @Test
    public void unicornDetectionAreaIsSaved() throws Exception {
        CameraHandlers.Unicorn backyard = CameraHandlers.cameras(server.state()).unicornByMac("B4:E6:2D:10:20:30");
        chooseSettings(LoginHelper.signIn(), "Backyard", new CameraTabFragment[1], new int[]{-1});
        UnicornSettingsActivity screen = (UnicornSettingsActivity) LoginHelper.start(LoginHelper.waitForNextActivity());
        assertTrue("Detection offered", waitUntil(() -> tap(screen, LoginHelper.string("detection"))));
        assertTrue("Detection areas offered", waitUntil(() -> tap(screen, LoginHelper.string("detection_areas"))));
        assertTrue("Backyard's area listed", waitUntil(() -> tap(screen, backyard.settings.getAsJsonArray("zones")
                .get(0).getAsJsonObject().get("name").getAsString())));
        assertTrue("High sensitivity offered", waitUntil(() -> tap(screen, LoginHelper.string("high"))));
        LoginHelper.click(screen, "settings_summary_button_save");
        assertTrue("saved for Backyard", waitUntil(() -> {
            synchronized (backyard.settings) {
                return "high".equals(backyard.settings.getAsJsonArray("zones").get(0).getAsJsonObject()
                        .getAsJsonObject("threshold").get("motion").getAsString());
            }
        }));
    }

    @Test
    public void unicornAdjustAreasOpensAreaEditor() throws Exception {
        CameraHandlers.Unicorn backyard = CameraHandlers.cameras(server.state()).unicornByMac("B4:E6:2D:10:20:30");
        UnicornSettingsActivity screen = detectionAreas();
        // the camera's snapshot come, and no "No preview" under it
        assertNotNull("snapshot come", app.camera3.CameraManager.configuration.thumbnail);
        assertNull("no No preview under the snapshot", inRow(screen, "No preview", row -> row));
        // the snapshot drawn in its row, as wide as the screen, the areas on it
        View[] rows = new View[1];
        assertTrue("loading view gone", waitUntil(() -> (rows[0] = imageRow(screen)) != null
                && rows[0].findViewById(LoginHelper.id(screen, "loading_layout")).getVisibility() == View.GONE));
        MotionDetectionView snapshot = (MotionDetectionView) rows[0].findViewById(LoginHelper.id(screen, "image"));
        assertNotNull("snapshot drawn", snapshot.getDrawable());
        assertEquals(screen.getResources().getDisplayMetrics().widthPixels, snapshot.getMeasuredWidth());
        assertTrue("areas on it", snapshot.getUpdatedZones().get(0).bounds.width() > 0);
        assertEquals(LoginHelper.string("adjust_areas"), LoginHelper.text(screen, "settings_summary_button_save"));
        LoginHelper.click(screen, "settings_summary_button_save");
        Intent next = LoginHelper.waitForNextActivity();
        assertNotNull("a screen opened", next);
        assertEquals(UnicornMotionAdjustAreasActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(backyard.deviceId, next.getIntExtra("key_unicorn_camera_device_id", 0));
        assertNull("no Saving dialog", screen.getSupportFragmentManager().findFragmentByTag("PROGRESS_BAR"));
    }

    @Test
    public void unicornAreaEditorSavesDrawnArea() throws Exception {
        CameraHandlers.Unicorn backyard = CameraHandlers.cameras(server.state()).unicornByMac("B4:E6:2D:10:20:30");
        UnicornSettingsActivity screen = detectionAreas();
        LoginHelper.click(screen, "settings_summary_button_save");
        Activity editor = LoginHelper.start(LoginHelper.waitForNextActivity());
        MotionDetectionView areas = (MotionDetectionView) LoginHelper.view(editor, "motion_detection_area");
        // the camera's snapshot, asked for by its MAC
        assertTrue("snapshot shown", waitUntil(() -> areas.getDrawable() != null) && LoginHelper.settled());
        // area 1 dragged right by an eighth of the view
        android.graphics.RectF area = new android.graphics.RectF(areas.getUpdatedZones().get(0).bounds);
        float step = areas.viewWidth / 8f;
        touch(areas, MotionEvent.ACTION_DOWN, area.centerX(), area.centerY());
        touch(areas, MotionEvent.ACTION_MOVE, area.centerX() + step, area.centerY());
        touch(areas, MotionEvent.ACTION_UP, area.centerX() + step, area.centerY());
        LoginHelper.click(editor, "settings_summary_button_save");
        assertTrue("editor closed", waitUntil(editor::isFinishing));
        com.google.gson.JsonObject saved;
        synchronized (backyard.settings) {
            saved = backyard.settings.getAsJsonArray("zones").get(0).getAsJsonObject();
        }
        assertTrue("moved right", saved.get("x").getAsInt() > 0);
        assertEquals(728, saved.get("width").getAsInt());
        // the Detection areas list is built again from these on return
        assertEquals(saved.get("x").getAsInt(), app.camera3.CameraManager.configuration.getZones().get(0).getX());
    }

    @Test
    public void unicornTextAlertSaveEnds() throws Exception {
        CameraHandlers.Unicorn backyard = CameraHandlers.cameras(server.state()).unicornByMac("B4:E6:2D:10:20:30");
        UnicornSettingsActivity screen = backyardSettings();
        assertTrue("Text alert offered", waitUntil(() -> tap(screen, LoginHelper.string("text_alert"))));
        assertTrue("Sound siren offered", waitUntil(() -> tap(screen, LoginHelper.string("sound_siren"))));
        LoginHelper.click(screen, "settings_summary_button_save");
        assertTrue("no Saving dialog left", waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("PROGRESS_BAR") == null));
        assertFalse("siren kept off", switchOf(screen, LoginHelper.string("sound_siren")).isChecked());
        assertTrue("nothing sent", backyard.operations.isEmpty());
    }

    @Test
    public void unicornDetectionAreaSwitchesKeptWhenRowsLaidOut() throws Exception {
        CameraHandlers.Unicorn backyard = CameraHandlers.cameras(server.state()).unicornByMac("B4:E6:2D:10:20:30");
        UnicornSettingsActivity screen = detectionAreas();
        assertTrue("Backyard's area listed", waitUntil(() -> tap(screen, backyard.settings.getAsJsonArray("zones")
                .get(0).getAsJsonObject().get("name").getAsString())));
        assertTrue("rows shown", waitUntil(() -> switchOf(screen, LoginHelper.string("package_detection")) != null));
        LoginHelper.click(screen, "settings_summary_button_save");
        assertTrue("saved, back on the areas", waitUntil(() -> shown(screen) != null && shown(screen).settingsType == 1004));
        synchronized (backyard.settings) {
            com.google.gson.JsonObject kinds = backyard.settings.getAsJsonArray("zones").get(0).getAsJsonObject()
                    .getAsJsonObject("objectClassification");
            assertFalse("animal kept off", kinds.get("animal").getAsBoolean());
            assertFalse("package kept off", kinds.get("package").getAsBoolean());
        }
    }

    /** Backyard's Video orientation page shows its image as wide as the screen, drawn again turned with 180°. */
    @Test
    public void unicornVideoOrientationShowsItsImage() throws Exception {
        Object earlier = app.camera3.CameraManager.configuration;   // an earlier test's camera
        UnicornSettingsActivity screen = backyardSettings();
        assertTrue("Backyard's settings loaded", waitUntil(() -> app.camera3.CameraManager.configuration != earlier));
        assertTrue("Video offered", waitUntil(() -> tap(screen, LoginHelper.string("video"))));
        assertTrue("Video orientation offered", waitUntil(() -> tap(screen, LoginHelper.string("video_orientation"))));
        View row = imageRow(screen);
        MotionDetectionView image = (MotionDetectionView) row.findViewById(LoginHelper.id(screen, "image"));
        android.graphics.drawable.Drawable upright = image.getDrawable();
        assertNotNull("image drawn", upright);
        assertEquals("loading view gone", View.GONE, row.findViewById(LoginHelper.id(screen, "loading_layout")).getVisibility());
        assertEquals(screen.getResources().getDisplayMetrics().widthPixels, image.getMeasuredWidth());
        assertTrue("180° offered", waitUntil(() -> tap(screen, LoginHelper.string("one_eighty_degree"))));
        assertTrue("180° checked", checked(screen, LoginHelper.string("one_eighty_degree")));
        MotionDetectionView turned = (MotionDetectionView) imageRow(screen).findViewById(LoginHelper.id(screen, "image"));
        assertNotNull("turned image drawn", turned.getDrawable());
        assertNotSame("drawn again turned", upright, turned.getDrawable());
    }

    @Test
    public void unicornSettingsTitleBackAfterCategory() throws Exception {
        UnicornSettingsActivity screen = backyardSettings();
        // the first category stands below the bar, seen and tapped
        ListView categories = ((ListFragment) screen.getSupportFragmentManager()
                .findFragmentById(LoginHelper.id(screen, "frame_layout_content"))).getListView();
        assertTrue("categories listed", waitUntil(() -> categories.getChildCount() > 0));
        assertEquals("", LoginHelper.unseen(categories.getChildAt(0)));
        assertTrue("Text alert offered", waitUntil(() -> tap(screen, LoginHelper.string("text_alert"))));
        assertEquals(LoginHelper.string("text_alert"), screen.getSupportActionBar().getTitle().toString());
        screen.getOnBackPressedDispatcher().onBackPressed();
        LoginHelper.idle();
        assertEquals(LoginHelper.string("settings"), screen.getSupportActionBar().getTitle().toString());
    }

    /** Backyard's settings, opened from the cameras tab after sign-in. */
    static UnicornSettingsActivity backyardSettings() {
        chooseSettings(LoginHelper.signIn(), "Backyard", new CameraTabFragment[1], new int[]{-1});
        return (UnicornSettingsActivity) LoginHelper.start(LoginHelper.waitForNextActivity());
    }

    /** Backyard's settings on Detection, then Detection areas. */
    static UnicornSettingsActivity detectionAreas() {
        Object earlier = app.camera3.CameraManager.configuration;   // an earlier test's camera
        UnicornSettingsActivity screen = backyardSettings();
        assertTrue("Backyard's settings loaded", waitUntil(() -> app.camera3.CameraManager.configuration != earlier));
        assertTrue("Detection offered", waitUntil(() -> tap(screen, LoginHelper.string("detection"))));
        assertTrue("Detection areas offered", waitUntil(() -> tap(screen, LoginHelper.string("detection_areas"))));
        assertTrue("its snapshot come", LoginHelper.settled());
        return screen;
    }

    /** Whether a thread runs the method named (class and method name, or their start). */
    static boolean running(String method) {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) if ((frame.getClassName() + "." + frame.getMethodName()).startsWith(method)) return true;
        }
        return false;
    }

    /** A finger's touch at x, y on a view. */
    static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        LoginHelper.idle();
    }

    /** The settings page on screen, or null (the categories). */
    static UnicornSettingsCommonFragment shown(UnicornSettingsActivity screen) {
        Fragment open = screen.getSupportFragmentManager().findFragmentById(LoginHelper.id(screen, "frame_layout_content"));
        return open instanceof UnicornSettingsCommonFragment ? (UnicornSettingsCommonFragment) open : null;
    }

    /** The switch of the settings row showing this text; null when not shown. */
    static CompoundButton switchOf(UnicornSettingsActivity screen, String text) {
        return inRow(screen, text, row -> LoginHelper.find(row, CompoundButton.class));
    }

    /** Whether the settings row showing this text is shown checked. */
    static boolean checked(UnicornSettingsActivity screen, String text) {
        CompoundButton box = switchOf(screen, text);
        return box != null && box.isChecked();
    }

    /** On the cameras tab, picks Settings in the named camera's menu; tab and row are filled in. */
    static void chooseSettings(Activity dashboard, String name, CameraTabFragment[] tab, int[] row) {
        ((ViewPager) LoginHelper.field(LoginHelper.field(dashboard, "mainFragment"), "viewPager"))
                .setCurrentItem(positions.DeviceType.CAMERAS);
        LoginHelper.idle();
        assertTrue(name + " listed", waitUntil(() -> (tab[0] = (CameraTabFragment) LoginHelper.fragment(dashboard,
                CameraTabFragment.class.getName())) != null && tab[0].cameraList != null
                && (row[0] = indexOf(tab[0], name)) >= 0));
        RecyclerView list = tab[0].recyclerView;
        list.measure(0, 0);
        list.layout(0, list.getTop(), 1080, list.getTop() + 10000);
        View more = list.findViewHolderForAdapterPosition(row[0]).itemView.findViewById(LoginHelper.id(dashboard, "video_more"));
        // the row's menu, the only way to the camera's settings, can be seen and tapped
        assertEquals("", LoginHelper.unseen(more));
        more.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem settings = popup.getMenu().getItem(0);
        assertEquals(LoginHelper.string("settings"), settings.getTitle().toString());
        popup.getMenu().performIdentifierAction(settings.getItemId(), 0);
    }

    /** Taps the category or settings row showing this text, scrolling down the list to it; false when it is not shown. */
    static boolean tap(UnicornSettingsActivity screen, String text) {
        Fragment open = screen.getSupportFragmentManager().findFragmentById(LoginHelper.id(screen, "frame_layout_content"));
        if (open instanceof ListFragment) {
            ListView categories = open.getView() == null ? null : ((ListFragment) open).getListView();
            for (int i = 0; categories != null && i < categories.getCount(); i++) {
                if (text.equals(categories.getItemAtPosition(i))) {
                    categories.performItemClick(categories.getAdapter().getView(i, null, categories), i, i);
                    LoginHelper.idle();
                    return true;
                }
            }
            return false;
        }
        View target = inRow(screen, text, row -> clickable(row) != null ? clickable(row)
                : LoginHelper.find(row, CompoundButton.class));   // a switch row: its switch
        if (target == null) return false;
        target.performClick();
        LoginHelper.idle();
        return true;
    }

    /** What pick finds in the first settings row showing this text, scrolling down the list to it; null when none. */
    static <T> T inRow(UnicornSettingsActivity screen, String text, java.util.function.Function<View, T> pick) {
        RecyclerView rows = shown(screen) == null ? null : shown(screen).recyclerView;
        for (int i = 0; rows != null && rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            rows.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                View row = v;
                while (row.getParent() != rows) row = (View) row.getParent();
                T target = pick.apply(row);
                if (target != null) return target;
            }
        }
        return null;
    }

    /** The settings page's image row, scrolled to and laid out; null when none. */
    static View imageRow(UnicornSettingsActivity screen) {
        RecyclerView rows = shown(screen).recyclerView;
        for (int i = rows.getAdapter().getItemCount() - 1; i >= 0; i--) {
            rows.scrollToPosition(i);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            View image = rows.findViewById(LoginHelper.id(screen, "image"));
            if (image != null) return (View) image.getParent();
        }
        return null;
    }

    /** The view of a row that takes its tap. */
    static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static int indexOf(CameraTabFragment tab, String name) {
        for (int i = 0; i < tab.cameraList.size(); i++) if (name.equals(tab.cameraList.get(i).getDeviceName())) return i;
        return -1;
    }

    /** The extras the cameras tab's Settings menu item sends for an online Edimax camera. */
    static Intent settingsIntent(CameraHandlers.Edimax camera) {
        return new Intent(RuntimeEnvironment.getApplication(), EdimaxSettingsActivity.class)
                .putExtra("edimax_device_serial_no", camera.serial).putExtra("edimax_device_id", (int) camera.deviceId)
                .putExtra("edimax_camera_status", true).putExtra("edimax_camera_name", camera.name)
                .putExtra("edimax_mac_id", camera.mac).putExtra("edimax_camera_signal_strength", 4)
                .putExtra("edimax_list_position", 2);
    }
}
