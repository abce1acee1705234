package com.caldeto.tc2.scenes.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldeto.tc2.testing.AppTestRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPopupMenu;

import stubserver.ScenesHandlers;
import stubserver.StubServerRule;

/** J38: the Scenes tab lists the location's scenes; a scene is run, then deleted from its row menu. */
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
