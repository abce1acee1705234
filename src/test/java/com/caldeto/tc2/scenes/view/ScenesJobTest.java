package com.caldeto.tc2.scenes.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldeto.tc2.testing.AppTestRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import stubserver.ScenesHandlers;
import stubserver.StubServerRule;

/** The Scenes tab lists the location's scenes; a scene is run, then deleted from its row menu; a new scene is made
 * through the editor's steps and saved. */
@RunWith(AppTestRunner.class)
public class ScenesJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void listRunAndDelete() throws Exception {
        server.state().location(100001L).moduleFlags.put("SmartAction", "1");   // the Scenes tab
        Activity dashboard = signIn();
        selectTab(dashboard, string("scenes"));
        assertTrue(waitUntil(() -> sceneRow(dashboard, "Good Night") != null));
        ScenesHandlers.Scenes scenes = ScenesHandlers.scenes(server.state());
        long id = scenes.of(100001L).get(0).get("SmartActionID").getAsLong();

        sceneRow(dashboard, "Good Night").findViewById(id(dashboard, "run_scene_image_view")).performClick();
        assertTrue(waitUntil(() -> scenes.runs.contains(id)));

        sceneRow(dashboard, "Good Night").findViewById(id(dashboard, "scenes_settings_image_view")).performClick();
        idle();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // the items share one id, so the Delete item is tapped by its title
            if (string("delete").contentEquals(item.getTitle())) item.getClass().getMethod("invoke").invoke(item);
        }
        idle();
        assertTrue(answerDialog(dashboard, string("delete")));
        assertTrue(waitUntil(() -> scenes.of(100001L).isEmpty() && sceneRow(dashboard, "Good Night") == null));
        // with none left, Create scene is offered once
        assertTrue(settled());
        assertFalse(view(dashboard, "create_scene_layout_button").isShown());
        assertEquals("", unseen(view(dashboard, "create_scene_button")));
    }

    @Test
    public void createScene() throws Exception {
        server.state().location(100001L).moduleFlags.put("SmartAction", "1");
        Activity dashboard = signIn();
        selectTab(dashboard, string("scenes"));
        assertTrue(waitUntil(() -> sceneRow(dashboard, "Good Night") != null));
        // the listed scenes show no failure message
        assertFalse(view(dashboard, "scenes_message").isShown());
        // with scenes listed, Create scene is offered once
        assertTrue(settled());
        assertFalse(view(dashboard, "create_scene_button").isShown());
        assertEquals("", unseen(view(dashboard, "create_scene_layout_button")));
        click(dashboard, "create_scene_layout_button");
        Intent create = waitForNextActivity();
        Activity editor = start(create);
        // Next can't be tapped until a name is typed
        assertFalse(view(editor, "scene_next_button").isEnabled());
        type(editor, "scene_name_edit_text", "Wake Up");
        click(editor, "scene_next_button");
        assertTrue(waitUntil(() -> withText(editor.getWindow().getDecorView(), string("manually_activate")) != null));
        // Next can't be tapped until a trigger is chosen
        assertFalse(view(editor, "scene_next_button").isEnabled());
        tap(editor, string("manually_activate"));
        assertTrue(view(editor, "scene_next_button").isEnabled());
        click(editor, "scene_next_button");
        assertTrue(waitUntil(() -> withText(editor.getWindow().getDecorView(), "Dining Room Lights") != null));
        // the device list shows without the no-devices text
        assertFalse(view(editor, "no_devices_available_text").isShown());
        tap(editor, "Dining Room Lights");
        click(editor, "scene_next_button");
        // the lights slid to 30 % of the track are reviewed, saved and set by a run at 30 %
        assertTrue(waitUntil(() -> view(editor, "dimmer_seekbar") != null));
        android.widget.SeekBar dimmer = (android.widget.SeekBar) view(editor, "dimmer_seekbar");
        dimmer.setProgress(dimmer.getMax() * 3 / 10);
        click(editor, "scene_next_button");
        assertTrue(text(editor, "device_settings_text").contains("Dining Room Lights: On - 30%"));
        // the summary's edit icons and Save can be seen and tapped
        for (String v : new String[]{"edit_scene_name", "edit_scene_trigger", "edit_scene_device_settings", "btn_save_scene"}) {
            waitUntil(() -> unseen(view(editor, v)).isEmpty());
            assertEquals(v, "", unseen(view(editor, v)));
        }
        // a new scene is not active: no cannot-edit text and no action row
        for (String v : new String[]{"cannot_edit_delete_dealer_scene_text", "scene_action_label", "scene_action_text"}) assertFalse(v, view(editor, v).isShown());
        click(editor, "btn_save_scene");
        ScenesHandlers.Scenes scenes = ScenesHandlers.scenes(server.state());
        assertTrue(waitUntil(() -> scenes.of(100001L).stream().anyMatch(o -> "Wake Up".equals(o.get("Name").getAsString()))));
        // the saved scene is confirmed in a plain alert whose OK closes the editor
        assertTrue(waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals(string("scene_saved_successfully"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.isFinishing());
        // the system hands the editor's result back to the tab that asked for it
        shadowOf(dashboard).receiveResult(create, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertTrue(waitUntil(() -> sceneRow(dashboard, "Wake Up") != null));
        sceneRow(dashboard, "Wake Up").findViewById(id(dashboard, "run_scene_image_view")).performClick();
        stubserver.AutomationHandlers.Switch lights = server.state().area(stubserver.AutomationHandlers.Devices.class, null)
                .switches.get(100001L).get(1);
        // the run ends (its progress goes) with the lights at 30 %
        assertTrue(waitUntil(() -> lights.level == 30 && ((androidx.fragment.app.FragmentActivity) dashboard)
                .getSupportFragmentManager().findFragmentByTag("PROGRESS_BAR") == null));
    }

    /** A scene set off by a device: Next is seen below the trigger types and below the devices' opened states, and leads on. */
    @Test
    public void deviceTriggeredScene() throws Exception {
        server.state().location(100001L).moduleFlags.put("SmartAction", "1");
        Activity dashboard = signIn();
        selectTab(dashboard, string("scenes"));
        assertTrue(waitUntil(() -> sceneRow(dashboard, "Good Night") != null));
        click(dashboard, "create_scene_layout_button");
        Activity editor = start(waitForNextActivity());
        type(editor, "scene_name_edit_text", "Door Lights");
        click(editor, "scene_next_button");
        assertTrue(waitUntil(() -> withText(editor.getWindow().getDecorView(), string("msg_triggered_by_some")) != null));
        tap(editor, string("msg_triggered_by_some"));
        settled();
        View next = view(editor, "scene_next_button");
        assertEquals("", unseen(next));
        assertTrue("Next shown whole", next.getHeight() >= next.getMinimumHeight());
        click(editor, "scene_next_button");
        assertTrue(waitUntil(() -> view(editor, "trigger_device_selection_list") != null && view(editor, "trigger_device_selection_list").isShown()));
        android.widget.ExpandableListView triggers = (android.widget.ExpandableListView) view(editor, "trigger_device_selection_list");
        // each device's group tapped open, the last first, then the first state shown chosen
        for (int g = triggers.getExpandableListAdapter().getGroupCount() - 1; g >= 0; g--) {
            triggers.performItemClick(triggers.getChildAt(g - triggers.getFirstVisiblePosition()), g, g);
            idle();
        }
        triggers.setSelection(0);
        settled();
        com.caldeto.tc2.testing.LoginHelper.find(triggers, android.widget.RadioButton.class).performClick();
        settled();
        View chosen = view(editor, "scene_next_button");
        assertTrue(chosen.isEnabled());
        assertEquals("", unseen(chosen));
        chosen.performClick();
        assertTrue(waitUntil(() -> view(editor, "scene_device_selection_list") != null && view(editor, "scene_device_selection_list").isShown()));
    }

    @Test
    public void editSceneRenamesIt() throws Exception {
        server.state().location(100001L).moduleFlags.put("SmartAction", "1");
        Activity dashboard = signIn();
        selectTab(dashboard, string("scenes"));
        assertTrue(waitUntil(() -> sceneRow(dashboard, "Good Night") != null));
        ScenesHandlers.Scenes scenes = ScenesHandlers.scenes(server.state());
        long id = scenes.of(100001L).get(0).get("SmartActionID").getAsLong();
        sceneRow(dashboard, "Good Night").findViewById(id(dashboard, "scenes_settings_image_view")).performClick();
        idle();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (string("edit").contentEquals(item.getTitle())) item.getClass().getMethod("invoke").invoke(item);
        }
        Activity editor = start(waitForNextActivity());
        // the editor opens on the name step holding the scene's name
        assertTrue(waitUntil(() -> "Good Night".contentEquals(text(editor, "scene_name_edit_text"))));
        type(editor, "scene_name_edit_text", "Sleep");
        for (int i = 0; i < 5 && view(editor, "btn_save_scene") == null; i++) click(editor, "scene_next_button");
        click(editor, "btn_save_scene");
        assertTrue(waitUntil(() -> scenes.of(100001L).size() == 1
                && "Sleep".equals(scenes.of(100001L).get(0).get("Name").getAsString())
                && scenes.of(100001L).get(0).get("SmartActionID").getAsLong() == id));
    }

    @Test
    public void webScenesTabWithoutNativeScenes() throws Exception {
        server.state().location(100001L).moduleFlags.put("SmartAction", "1");
        // a build without the has_native_scenes switch shows the scenes web page in the tab
        java.util.Properties features = (java.util.Properties) call("session.SessionManager", "getAppFeatures");
        features.setProperty("has_native_scenes", "false");
        try {
            Activity dashboard = signIn();
            selectTab(dashboard, string("scenes"));
            assertTrue(waitUntil(() -> fragment(dashboard, SmartScenesTabFragment.class.getName()) != null));
            SmartScenesTabFragment tab = (SmartScenesTabFragment) fragment(dashboard, SmartScenesTabFragment.class.getName());
            assertTrue(waitUntil(() -> "https://portal.example/home/smartscenes".equals(
                    shadowOf((android.webkit.WebView) field(tab, "webView")).getLastLoadedUrl())));
        } finally {
            features.setProperty("has_native_scenes", "true");
        }
    }

    /** Taps the clickable view holding the text shown. */
    public static void tap(Activity a, String text) {
        View v = withText(a.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    public static View withText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The SceneWidgetView row that shows name. */
    static View sceneRow(Activity a, String name) {
        return find(a.getWindow().getDecorView(), name);
    }

    static View find(View v, String name) {
        if (v instanceof SceneWidgetView && v.isShown()
                && name.contentEquals(((TextView) v.findViewById(id((Activity) v.getContext(), "scene_name_text_view"))).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }
}
