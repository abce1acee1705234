package com.caldeto.tc2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caldeto.tc2.automation.common.view.AddPartnerDeviceTest;
import com.caldeto.tc2.home.view.NoScenesFragment;
import com.caldeto.tc2.home.view.SelectWidgetFragment;
import com.caldeto.tc2.home.view.WidgetActivity;
import com.caldeto.tc2.scenes.view.SceneCreateEditActivity;
import com.caldeto.tc2.scenes.view.ScenesJobTest;
import com.caldeto.tc2.testing.LoginHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import com.caldeto.tc2.testing.AppTestRunner;

import app.home.DeviceType;
import app.home.widgets.HomeCardViewModel;
import com.caldeto.tc2.home.data.model.WidgetData;
import stubserver.ScenesHandlers;
import stubserver.StubServerRule;

/**
 * The home page shows the stored cards in order; switching the weather card off in the card list
 * is saved and read back, and adding it again puts it last; with no scenes, the card list's
 * no-scenes page creates one.
 */
@RunWith(AppTestRunner.class)
public class HomeCardsTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void cardsInStoredOrderAndWeatherRemovalSaved() {
        Activity dashboard = LoginHelper.signIn();
        // The home page keeps its cards in its own view model.
        assertTrue(LoginHelper.waitUntil(() -> LoginHelper.fragment(dashboard, "com.caldeto.tc2.home.view.HomeFragment") != null));
        HomeCardViewModel cards = (HomeCardViewModel) LoginHelper.field(
                LoginHelper.fragment(dashboard, "com.caldeto.tc2.home.view.HomeFragment"), "viewModel");
        assertTrue(LoginHelper.waitUntil(() -> cards.get_widgets().getValue() != null && cards.get_widgets().getValue().size() == 2));
        assertEquals(DeviceType.WEATHER, cards.get_widgets().getValue().get(0).getType());
        assertEquals(DeviceType.EVENTS, cards.get_widgets().getValue().get(1).getType());
        assertTrue(LoginHelper.text(dashboard, "weather_status").length() > 0 || LoginHelper.waitUntil(
                () -> LoginHelper.text(dashboard, "weather_info").contains("Sunny")));
        // with good weather the card shows no error mark and one "Weather" title
        for (String v : new String[]{"error_image", "errorText", "weather_title_error"})
            assertFalse(v, LoginHelper.view(dashboard, v).isShown());
        // the rearrange bar and the rows that wait for their conditions are not shown
        for (String v : new String[]{"rearrage_widgets_confirm_layout", "no_widgets_layout", "door_low_batter_layout", "home_dealer_messages", "dealer_name", "dealer_logo"})
            assertFalse(v, LoginHelper.view(dashboard, v).isShown());

        // The cards menu's Add/remove opens the card list; the weather switched off there is handed back on leaving it.
        assertTrue(LoginHelper.settled());
        LoginHelper.editCards(dashboard);
        Intent edit = LoginHelper.waitForNextActivity();
        Activity widgets = LoginHelper.start(edit);
        assertTrue(LoginHelper.waitUntil(() -> weatherSwitch(widgets) != null));
        assertTrue(weatherSwitch(widgets).isChecked());
        weatherSwitch(widgets).performClick();
        ((androidx.activity.ComponentActivity) widgets).getOnBackPressedDispatcher().onBackPressed();
        LoginHelper.idle();
        assertTrue(widgets.isFinishing());
        shadowOf(dashboard).receiveResult(edit, shadowOf(widgets).getResultCode(), shadowOf(widgets).getResultIntent());
        assertTrue(LoginHelper.waitUntil(() -> cards.get_widgets().getValue().size() == 1));
        assertEquals(DeviceType.EVENTS, cards.get_widgets().getValue().get(0).getType());
        // the home has its saved cards back before the next change
        assertTrue(LoginHelper.settled());

        // Ordering rule: a card added back has no stored place, so it goes after the others.
        WidgetData weatherAgain = new WidgetData();
        weatherAgain.setWeatherEnabled(true);
        cards.postUserSelectedWidgets(weatherAgain);
        assertTrue(LoginHelper.waitUntil(() -> cards.get_widgets().getValue().size() == 2));
        assertEquals(DeviceType.EVENTS, cards.get_widgets().getValue().get(0).getType());
        assertEquals(DeviceType.WEATHER, cards.get_widgets().getValue().get(1).getType());
        // the save's answer has come: the stand-in is reset for the next test, where it would land
        assertTrue(LoginHelper.settled());
    }

    /**
     * At a location without scenes the card list's Scenes row shows the no-scenes page; its
     * "Create scene" opens the scene editor for a new scene. The "Loading scenes" wait that
     * follows a saved scene ends with the reloaded list: an empty one leaves the no-scenes page,
     * and the new scene is offered and goes on a home card.
     */
    @Test
    public void noScenesPageCreatesAScene() throws Exception {
        server.state().location(100001L).moduleFlags.put("SmartAction", "1");
        ScenesHandlers.scenes(server.state()).of(100001L).clear();
        Activity dashboard = LoginHelper.signIn();
        LoginHelper.editCards(dashboard);
        Intent edit = LoginHelper.waitForNextActivity();
        Activity widgets = LoginHelper.start(edit);
        View screen = widgets.getWindow().getDecorView();
        assertTrue(LoginHelper.waitUntil(() -> AddPartnerDeviceTest.find(screen, LoginHelper.string("scenes")) != null));
        ((View) AddPartnerDeviceTest.find(screen, LoginHelper.string("scenes")).getParent()).performClick();
        assertTrue(LoginHelper.waitUntil(() -> LoginHelper.fragment(widgets, NoScenesFragment.class.getName()) != null));
        LoginHelper.click(widgets, "create_scene_button");
        ShadowActivity.IntentForResult editor = shadowOf(widgets).getNextStartedActivityForResult();
        assertEquals(SceneCreateEditActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertTrue(editor.intent.getBooleanExtra("is_new_scene_creation", false));
        assertEquals(100, editor.requestCode);

        // A saved scene the reloaded list no longer holds (removed meanwhile): the wait ends.
        shadowOf(widgets).receiveResult(editor.intent, Activity.RESULT_OK, null);
        assertTrue(LoginHelper.waitUntil(() -> progress(widgets) == null));
        assertTrue(LoginHelper.fragment(widgets, NoScenesFragment.class.getName()).isVisible());

        LoginHelper.click(widgets, "create_scene_button");
        Intent create = shadowOf(widgets).getNextStartedActivityForResult().intent;
        Activity editing = LoginHelper.start(create);
        LoginHelper.type(editing, "scene_name_edit_text", "Away Lock-up");
        LoginHelper.click(editing, "scene_next_button");
        assertTrue(LoginHelper.waitUntil(() -> ScenesJobTest.withText(editing.getWindow().getDecorView(), LoginHelper.string("manually_activate")) != null));
        ScenesJobTest.tap(editing, LoginHelper.string("manually_activate"));
        LoginHelper.click(editing, "scene_next_button");
        assertTrue(LoginHelper.waitUntil(() -> ScenesJobTest.withText(editing.getWindow().getDecorView(), "Dining Room Lights") != null));
        ScenesJobTest.tap(editing, "Dining Room Lights");
        LoginHelper.click(editing, "scene_next_button");
        LoginHelper.click(editing, "scene_next_button");
        LoginHelper.click(editing, "btn_save_scene");
        assertTrue(LoginHelper.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && LoginHelper.string("scene_saved_successfully")
                .contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginHelper.idle();
        shadowOf(widgets).receiveResult(create, shadowOf(editing).getResultCode(), shadowOf(editing).getResultIntent());
        // The scenes to pick replace the no-scenes page: the new scene is the one offered, by name.
        assertTrue(LoginHelper.waitUntil(() -> progress(widgets) == null && sceneSwitch(widgets) != null
                && ScenesJobTest.withText(widgets.getWindow().getDecorView(), "Away Lock-up") != null));
        sceneSwitch(widgets).performClick();
        for (int i = 0; i < 2; i++) {
            ((androidx.activity.ComponentActivity) widgets).getOnBackPressedDispatcher().onBackPressed();
            LoginHelper.idle();
        }
        assertTrue(widgets.isFinishing());
        assertEquals(9002L, ((WidgetData) shadowOf(widgets).getResultIntent().getParcelableExtra("widget_data")).selectedSceneIds[0]);

        // With the scene's card on the home, the Scenes row offers the scene switched on, and
        // leaving unchanged keeps it.
        shadowOf(dashboard).receiveResult(edit, shadowOf(widgets).getResultCode(), shadowOf(widgets).getResultIntent());
        assertTrue(LoginHelper.waitUntil(() -> ScenesJobTest.withText(dashboard.getWindow().getDecorView(), "Away Lock-up") != null));
        // the scene's card on the settled home: its run button is seen, no text of the row over it
        assertTrue(LoginHelper.settled());
        assertEquals("", LoginHelper.unseen(LoginHelper.view(dashboard, "run_scene_image_view")));
        LoginHelper.editCards(dashboard);
        Activity again = LoginHelper.start(LoginHelper.waitForNextActivity());
        assertTrue(LoginHelper.waitUntil(() -> !((WidgetActivity) again).sceneWidgets.isEmpty()));
        ((View) AddPartnerDeviceTest.find(again.getWindow().getDecorView(), LoginHelper.string("scenes")).getParent()).performClick();
        assertTrue(LoginHelper.waitUntil(() -> sceneSwitch(again) != null));
        assertTrue(sceneSwitch(again).isChecked());
        for (int i = 0; i < 2; i++) {
            ((androidx.activity.ComponentActivity) again).getOnBackPressedDispatcher().onBackPressed();
            LoginHelper.idle();
        }
        assertEquals("[9002]", java.util.Arrays.toString(((WidgetData) shadowOf(again).getResultIntent()
                .getParcelableExtra("widget_data")).selectedSceneIds));
    }

    /** The card list's "Loading ..." dialog, or null. */
    static Object progress(Activity widgets) {
        return ((FragmentActivity) widgets).getSupportFragmentManager().findFragmentByTag("PROGRESS_BAR");
    }

    /** The switch of the first scene the card list's scene page offers, or null. */
    static CompoundButton sceneSwitch(Activity widgets) {
        androidx.fragment.app.Fragment page = LoginHelper.fragment(widgets, SelectWidgetFragment.class.getName());
        return page == null || page.getView() == null ? null : LoginHelper.find(page.getView(), CompoundButton.class);
    }

    /** The switch in the card list row named Weather. */
    static CompoundButton weatherSwitch(Activity a) {
        return find(a, a.getWindow().getDecorView(), LoginHelper.string("weather"));
    }

    static CompoundButton find(Activity a, View v, String name) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            View label = g.findViewById(LoginHelper.id(a, "cameraName"));
            if (label instanceof TextView && label.getParent() == g && name.contentEquals(((TextView) label).getText())) {
                return g.findViewById(LoginHelper.id(a, "cameraSelectionSwitch"));
            }
            for (int i = 0; i < g.getChildCount(); i++) {
                CompoundButton found = find(a, g.getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The card list's Devices row offers the location's devices by name; a device switched on
     * there is handed back for a home card. Opened again, the Devices row shows the devices of those
     * cards switched on (a Carrier system's card too, which the home keeps under its first zone),
     * and leaving unchanged keeps them.
     */
    @Test
    public void devicesPageNamesTheDevices() throws Exception {
        server.state().location(100001L).moduleFlags.put("Automation", "1");
        server.state().location(100001L).moduleFlags.put("CARRIER_THERMOSTAT", "1");
        Activity dashboard = LoginHelper.signIn();
        LoginHelper.editCards(dashboard);
        Intent edit = LoginHelper.waitForNextActivity();
        Activity widgets = LoginHelper.start(edit);
        View screen = widgets.getWindow().getDecorView();
        assertTrue(LoginHelper.waitUntil(() -> AddPartnerDeviceTest.find(screen, LoginHelper.string("devices")) != null));
        ((View) AddPartnerDeviceTest.find(screen, LoginHelper.string("devices")).getParent()).performClick();
        assertTrue(LoginHelper.waitUntil(() -> progress(widgets) == null && sceneSwitch(widgets) != null
                && find(widgets, screen, "Porch Light") != null && find(widgets, screen, "Upstairs") != null));
        find(widgets, screen, "Upstairs").performClick();
        for (int i = 0; i < 2; i++) {
            ((androidx.activity.ComponentActivity) widgets).getOnBackPressedDispatcher().onBackPressed();
            LoginHelper.idle();
        }
        assertTrue(widgets.isFinishing());
        assertEquals("[100000311]", java.util.Arrays.toString(((WidgetData) shadowOf(widgets).getResultIntent()
                .getParcelableExtra("widget_data")).selectedAutomationDeviceIds));

        shadowOf(dashboard).receiveResult(edit, shadowOf(widgets).getResultCode(), shadowOf(widgets).getResultIntent());
        HomeCardViewModel cards = (HomeCardViewModel) LoginHelper.field(
                LoginHelper.fragment(dashboard, "com.caldeto.tc2.home.view.HomeFragment"), "viewModel");
        assertTrue(LoginHelper.waitUntil(() -> cards.get_widgets().getValue() != null && cards.get_widgets().getValue().stream().anyMatch(c -> c.getDeviceId() == 311L)));
        LoginHelper.editCards(dashboard);
        Activity again = LoginHelper.start(LoginHelper.waitForNextActivity());
        View list = again.getWindow().getDecorView();
        assertTrue(LoginHelper.waitUntil(() -> AddPartnerDeviceTest.find(list, LoginHelper.string("devices")) != null));
        ((View) AddPartnerDeviceTest.find(list, LoginHelper.string("devices")).getParent()).performClick();
        assertTrue(LoginHelper.waitUntil(() -> progress(again) == null && find(again, list, "Upstairs") != null));
        assertTrue(find(again, list, "Upstairs").isChecked());
        for (int i = 0; i < 2; i++) {
            ((androidx.activity.ComponentActivity) again).getOnBackPressedDispatcher().onBackPressed();
            LoginHelper.idle();
        }
        assertEquals("[100000311]", java.util.Arrays.toString(((WidgetData) shadowOf(again).getResultIntent()
                .getParcelableExtra("widget_data")).selectedAutomationDeviceIds));
    }
}
