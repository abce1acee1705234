package com.caldeto.tc2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldeto.tc2.automation.common.view.AddPartnerDeviceTest;
import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowPopupMenu;


import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.home.DeviceType;
import app.home.widgets.HomeCardViewModel;
import com.caldeto.tc2.core.data.model.BaseWidgetModel;
import com.caldeto.tc2.core.data.model.CameraWidgetModel;
import com.caldeto.tc2.home.card.camera.view.HomeCardCameraView;
import com.caldeto.tc2.home.data.model.WidgetData;
import com.caldeto.tc2.home.view.HomeFragment;
import stubserver.HomeHandlers;
import stubserver.StubServerRule;

/**
 * A camera card chosen earlier shows on the home tab as soon as the user signs in, and the
 * card of a camera the location no longer has is dropped from the stored cards; a camera picked in the
 * card list shows as a named card. (A class of its own: the home reads its cards once a session, so
 * the stored-card test needs the first sign-in of its process and runs first.)
 */
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HomeCameraCardTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void storedCameraCardShowsAfterSignIn() throws Exception {
        // Home's stored cards: location, the Den camera, a camera the location no longer has,
        // weather, events.
        JsonArray stored = new JsonArray();
        stored.add(HomeHandlers.card(1, 1, 500001L));
        stored.add(HomeHandlers.card(9, 2, 560002L));
        stored.add(HomeHandlers.card(9, 3, 560009L));
        stored.add(HomeHandlers.card(14, 4, -1L));
        stored.add(HomeHandlers.card(15, 5, -1L));
        Map<Long, JsonArray> cardOrder = HomeHandlers.kept(server.state()).cardOrder;
        cardOrder.put(100001L, stored);

        Activity dashboard = LoginHelper.signIn();
        assertTrue(LoginHelper.waitUntil(() -> LoginHelper.fragment(dashboard, "com.caldeto.tc2.home.view.HomeFragment") != null));
        HomeCardViewModel home = (HomeCardViewModel) LoginHelper.field(
                LoginHelper.fragment(dashboard, "com.caldeto.tc2.home.view.HomeFragment"), "viewModel");
        LoginHelper.waitUntil(() -> home.get_widgets().getValue() != null && home.get_widgets().getValue().size() == 3);
        List<BaseWidgetModel> cards = home.get_widgets().getValue();
        assertEquals(3, cards.size());
        assertEquals(DeviceType.CAMERA, cards.get(0).getType());
        assertEquals(560002L, cards.get(0).getDeviceId());
        assertEquals(DeviceType.WEATHER, cards.get(1).getType());
        assertEquals(DeviceType.EVENTS, cards.get(2).getType());
        // Den's card spans the home's list; its preview is seen, and a tap starts live view
        HomeCardCameraView card = LoginHelper.find(dashboard.getWindow().getDecorView(), HomeCardCameraView.class);
        View preview = card.getBinding().thumbnail;
        assertTrue(LoginHelper.waitUntil(() -> LoginHelper.settled() && preview.isShown() && preview.getWidth() > 0));
        assertEquals(((View) card.getParent()).getWidth(), card.getWidth());
        assertEquals("", LoginHelper.unseen(preview));
        preview.performClick();
        assertEquals("com.caldeto.tc2.video.edimax.watchlive.view.EdimaxVideoLiveStreamActivity",
                LoginHelper.waitForNextActivity().getComponent().getClassName());

        // The home saves its cards again without the gone camera's card.
        assertTrue(LoginHelper.waitUntil(() -> cameras(cardOrder.get(100001L)).equals(List.of(560002L))));
        assertEquals(4, cardOrder.get(100001L).size());

        // The card list's camera picker shows Den, the camera of the home's card, switched on;
        // leaving it unchanged hands the card back.
        LoginHelper.editCards(dashboard);
        Activity widgets = LoginHelper.start(LoginHelper.waitForNextActivity());
        View screen = camerasPage(widgets);
        assertTrue(LoginHelper.waitUntil(() -> HomeCardsTest.find(widgets, screen, "Backyard") != null));
        assertTrue(HomeCardsTest.find(widgets, screen, "Den").isChecked());
        assertFalse(HomeCardsTest.find(widgets, screen, "Backyard").isChecked());
        leave(widgets);
        assertTrue(widgets.isFinishing());
        assertEquals("[560002]", java.util.Arrays.toString(((WidgetData) shadowOf(widgets).getResultIntent()
                .getParcelableExtra("widget_data")).selectedCameraIds));
    }

    /**
     * The card list's camera picker offers only the cameras that can have a home card, not the
     * AIO camera Hallway nor the older Garage camera; a camera picked there shows on the home as a
     * card with its name.
     */
    @Test
    public void widgetPickerOffersOnlyCardCameras() {
        Activity dashboard = LoginHelper.signIn();
        assertTrue(LoginHelper.waitUntil(() -> LoginHelper.fragment(dashboard, "com.caldeto.tc2.home.view.HomeFragment") != null));
        HomeCardViewModel home = (HomeCardViewModel) LoginHelper.field(
                LoginHelper.fragment(dashboard, "com.caldeto.tc2.home.view.HomeFragment"), "viewModel");
        LoginHelper.editCards(dashboard);
        Intent edit = LoginHelper.waitForNextActivity();
        Activity widgets = LoginHelper.start(edit);
        View screen = camerasPage(widgets);
        assertTrue(LoginHelper.waitUntil(() -> HomeCardsTest.find(widgets, screen, "Backyard") != null));
        assertNull(HomeCardsTest.find(widgets, screen, "Hallway"));
        assertNull(HomeCardsTest.find(widgets, screen, "Garage"));
        HomeCardsTest.find(widgets, screen, "Backyard").performClick();
        leave(widgets);
        assertTrue(widgets.isFinishing());
        shadowOf(dashboard).receiveResult(edit, shadowOf(widgets).getResultCode(), shadowOf(widgets).getResultIntent());

        // The home's camera cards are those handed back (a card kept from the test before stays
        // on), Backyard's among them, and it shows the camera's name.
        long[] picked = ((WidgetData) shadowOf(widgets).getResultIntent().getParcelableExtra("widget_data")).selectedCameraIds;
        assertTrue(LoginHelper.waitUntil(() -> AddPartnerDeviceTest.find(dashboard.getWindow().getDecorView(), "Backyard") != null));
        List<Long> cameraCards = new ArrayList<>();
        for (BaseWidgetModel card : home.get_widgets().getValue()) {
            if (card instanceof CameraWidgetModel) cameraCards.add(card.getDeviceId());
        }
        assertTrue(cameraCards.contains(580001L));
        assertEquals(picked.length, cameraCards.size());
    }

    /**
     * The widgets menu offers rearranging; in rearrange mode a long press drags a camera card
     * up onto the camera card above it, Done stores that order, and after another drag Cancel
     * shows the stored order again.
     */
    @Test
    public void widgetsRearrangedByLongPressDrag() throws Exception {
        Activity dashboard = LoginHelper.signIn();
        assertTrue(LoginHelper.waitUntil(() -> LoginHelper.fragment(dashboard, "com.caldeto.tc2.home.view.HomeFragment") != null));
        HomeFragment home = (HomeFragment) LoginHelper.fragment(dashboard, "com.caldeto.tc2.home.view.HomeFragment");
        // Front Door and Den go on the home where not on yet; cards added together come one after
        // the other, after the cards there.
        LoginHelper.editCards(dashboard);
        Intent edit = LoginHelper.waitForNextActivity();
        Activity widgets = LoginHelper.start(edit);
        View screen = camerasPage(widgets);
        assertTrue(LoginHelper.waitUntil(() -> HomeCardsTest.find(widgets, screen, "Den") != null));
        for (String camera : new String[] {"Front Door", "Den"}) {
            if (!HomeCardsTest.find(widgets, screen, camera).isChecked()) HomeCardsTest.find(widgets, screen, camera).performClick();
        }
        leave(widgets);
        shadowOf(dashboard).receiveResult(edit, shadowOf(widgets).getResultCode(), shadowOf(widgets).getResultIntent());
        assertTrue(LoginHelper.waitUntil(() -> home.widgetModels != null && home.widgetModels.stream().anyMatch(c -> c.getDeviceId() == 560001L)));
        int at = home.widgetModels.size() - 1;
        while (!(home.widgetModels.get(at) instanceof CameraWidgetModel && home.widgetModels.get(at - 1) instanceof CameraWidgetModel)) at--;
        long upper = home.widgetModels.get(at - 1).getDeviceId(), lower = home.widgetModels.get(at).getDeviceId();

        // the widgets menu shows on the Home tab, where the user can tap it
        assertTrue(LoginHelper.settled());
        assertEquals("", LoginHelper.unseen(LoginHelper.view(dashboard, "widgets_menu")));
        // Done and Cancel show only while the cards are rearranged
        assertFalse(LoginHelper.view(dashboard, "rearrange_confirm").isShown() || LoginHelper.view(dashboard, "rearrange_cancel").isShown());

        // The lower card is held and dragged up onto the upper one; Done keeps the swap, and the
        // swap back is undone by Cancel. Each answer the home gets (the cards it saves, fetched
        // again) rebuilds the card list and so ends a drag: the user starts once the home has its
        // answers and shows them.
        for (String end : new String[] {"rearrange_confirm", "rearrange_cancel"}) {
            assertTrue(LoginHelper.settled());
            LoginHelper.click(dashboard, "widgets_menu");
            android.view.Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
            assertEquals(LoginHelper.string("msg_rearrange_widgets"), menu.getItem(1).getTitle().toString());
            menu.performIdentifierAction(menu.getItem(1).getItemId(), 0);
            LoginHelper.idle();
            RecyclerView list = home.widgetsRecyclerView;
            final int lowerPlace = at, upperPlace = at - 1;
            assertTrue(LoginHelper.waitUntil(() -> list.findViewHolderForAdapterPosition(lowerPlace) != null));
            View held = list.findViewHolderForAdapterPosition(at).itemView;
            long moved = home.widgetModels.get(at).getDeviceId();
            float x = held.getWidth() / 2f, y = held.getTop() + held.getHeight() / 2f, to = y;
            long down = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (int step = 0; step <= 3; step++) {
                to = y - held.getHeight() * step / 2f;
                list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, to, 0));
                LoginHelper.idle();
            }
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
            assertTrue(LoginHelper.waitUntil(() -> home.widgetModels.get(upperPlace).getDeviceId() == moved));
            assertTrue(LoginHelper.settled());
            assertEquals("", LoginHelper.unseen(LoginHelper.view(dashboard, end)));
            LoginHelper.click(dashboard, end);
        }
        Map<Long, JsonArray> stored = HomeHandlers.kept(server.state()).cardOrder;
        assertTrue(LoginHelper.waitUntil(() -> order(stored.get(100001L), lower) < order(stored.get(100001L), upper)));
        assertEquals(lower, home.widgetModels.get(at - 1).getDeviceId());
        assertEquals(upper, home.widgetModels.get(at).getDeviceId());
    }

    /** The card editor's Cameras page, opened from its list; its screen. */
    static View camerasPage(Activity widgets) {
        View screen = widgets.getWindow().getDecorView();
        assertTrue(LoginHelper.waitUntil(() -> AddPartnerDeviceTest.find(screen, LoginHelper.string("cameras")) != null));
        ((View) AddPartnerDeviceTest.find(screen, LoginHelper.string("cameras")).getParent()).performClick();
        return screen;
    }

    /** Back twice: from the Cameras page to the editor's list, and out of the editor. */
    static void leave(Activity widgets) {
        for (int i = 0; i < 2; i++) {
            ((androidx.activity.ComponentActivity) widgets).getOnBackPressedDispatcher().onBackPressed();
            LoginHelper.idle();
        }
    }

    /** The stored place of the given camera's card. */
    static int order(JsonArray stored, long camera) {
        for (JsonElement card : stored) {
            JsonObject c = card.getAsJsonObject();
            // camera cards: 7 doorbell, 9 other camera
            int type = c.get("ItemTypeID").getAsInt();
            if ((type == 7 || type == 9) && c.getAsJsonArray("ItemInfo").get(0).getAsJsonObject().get("DeviceId").getAsLong() == camera) {
                return c.get("ItemOrderID").getAsInt();
            }
        }
        return -1;
    }

    /** The cameras of the given stored camera cards. */
    static List<Long> cameras(JsonArray stored) {
        List<Long> cameras = new ArrayList<>();
        for (JsonElement card : stored) {
            JsonObject c = card.getAsJsonObject();
            if (c.get("ItemTypeID").getAsInt() == 9) {
                cameras.add(c.getAsJsonArray("ItemInfo").get(0).getAsJsonObject().get("DeviceId").getAsLong());
            }
        }
        return cameras;
    }
}
