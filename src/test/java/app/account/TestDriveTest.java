package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldeto.tc2.automation.common.view.AutomationDeviceBaseView;
import com.caldeto.tc2.core.data.model.CameraWidgetModel;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.utils.DeviceSettingsCache;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.home.card.camera.view.HomeCardCameraView;
import com.caldeto.tc2.testing.LoginHelper;
import com.caldeto.tc2.video.camera.view.CameraTabFragment;
import com.caldeto.tc2.wifidoorbell.settings.view.SkybellSettingsSummaryFragment;
import com.caldeto.tc2.wifidoorbell.watchlive.view.WatchLiveActivity;
import com.caldeto.tc2.wifidoorbell.watchlive.view.WatchLiveJobTest;
import com.caldeto.tc2.video.model.camera.ICamera;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

import app.automation3.AutomationManager;
import app.camera.ui.CameraListAdapter;
import app.home.DeviceType;
import app.network2.RetrofitProvider;
import app.paging.LoadingView;
import app.partition.model.DemoPanelApi;
import app.partition.model.PanelApiHolder;
import home.widget.WidgetListAdapter;
import stubserver.StubServerRule;

/** Test Drive signs in without credentials and answers from the app's own demo data. */
@RunWith(RobolectricTestRunner.class)
public class TestDriveTest {
    /** The demo user of loginAndSession.json. */
    static final long DEMO_USER_ID = 87654;

    @Rule
    public final StubServerRule server = new StubServerRule();

    /** The Test Drive this test started. */
    private Activity testDrive;

    /**
     * Each Test Drive ends as a user ends it, signed out from the menu, so the next one starts a
     * session of its own (the app's managers live on in this process, as they do on a device).
     */
    @After
    public void signOut() {
        if (testDrive == null) return;
        LoginHelper.call(LoginHelper.field(testDrive, "mainFragment"), "onDrawerItemSelected", 4);
        LoginHelper.idle();
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) testDrive).getSupportFragmentManager()
                .findFragmentByTag("signout_dialog");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginHelper.LOGIN_ACTIVITY, LoginHelper.waitForNextActivity().getComponent().getClassName());
    }

    /**
     * The sign-out closes the screens before the login screen it opens, among them the first
     * login screen, whose intro the Test Drive cut short; the user then reads the login screen.
     */
    @Test
    public void signOutClosesTheLoginScreenMidIntro() {
        startTestDrive();
        signOut();
        testDrive = null;
        Activity again = LoginHelper.start(LoginHelper.LOGIN_ACTIVITY);
        long shown = SystemClock.uptimeMillis();
        assertTrue(LoginHelper.waitUntil(() -> SystemClock.uptimeMillis() >= shown + 1000));
        assertFalse(again.isFinishing());
    }

    @Test
    public void testDriveShowsDemoHomeAndArmsAndDisarmsIt() {
        Activity dashboard = startTestDrive();

        assertEquals(LoginHelper.DASHBOARD_ACTIVITY, dashboard.getClass().getName());
        assertTrue(LoginHelper.waitUntil(() -> "Demo Home".equals(LoginHelper.text(dashboard, "location_name"))));

        String armedAway = LoginHelper.string("armed_away");
        String armAway = LoginHelper.string("arm_away");
        assertTrue(LoginHelper.waitUntil(() -> armAway.equals(LoginHelper.text(dashboard, "arm_away_button"))));
        LoginHelper.click(dashboard, "arm_away_button");
        assertTrue(LoginHelper.waitUntil(() -> armedAway.equals(LoginHelper.text(dashboard, "arm_away_button"))));
        LoginHelper.click(dashboard, "disarm_button");
        assertTrue(LoginHelper.waitUntil(() -> armAway.equals(LoginHelper.text(dashboard, "arm_away_button"))));
    }

    /** The demo home's Activity tab lists its events newest first, each with its time zone. */
    @Test
    public void testDriveEventsComeNewestFirstWithTimeZone() {
        Activity dashboard = startTestDrive();
        showTab(dashboard, positions.DeviceType.EVENTS);
        List<EventRecord> events = new ArrayList<>();
        assertTrue("events", LoginHelper.waitUntil(() -> {
            Fragment tab = LoginHelper.fragment(dashboard, "com.caldeto.tc2.events.adapter.EventsTabFragment");
            Object adapter = tab == null ? null : LoginHelper.field(tab, "eventsAdapter");
            events.clear();
            if (adapter != null) {
                for (Object e : (List<?>) LoginHelper.field(adapter, "events")) {
                    if (((EventRecord) e).getEventType() >= 0) events.add((EventRecord) e);
                }
            }
            return events.size() == 12;
        }));
        for (int i = 0; i < events.size(); i++) {
            assertEquals("time zone of row " + i, "EST", events.get(i).getRecDateSuffix());
            assertTrue("row " + i + " is older", i == 0
                    || events.get(i - 1).getRecDateTimeGMT().compareTo(events.get(i).getRecDateTimeGMT()) > 0);
        }
    }

    /** The demo home's Cameras tab lists the cameras its status file describes. */
    @Test
    public void testDriveListsDemoHomeCameras() {
        Activity dashboard = startTestDrive();
        showTab(dashboard, positions.DeviceType.CAMERAS);
        List<String> names = new ArrayList<>();
        List<String> described = List.of("Front Door", "Den", "Back Door", "Front Porch");
        LoginHelper.waitUntil(() -> {
            CameraTabFragment tab = (CameraTabFragment) LoginHelper.fragment(dashboard, CameraTabFragment.class.getName());
            names.clear();
            if (tab != null && tab.cameraList != null) {
                for (ICamera c : new ArrayList<>(tab.cameraList)) names.add(c.getDeviceName());
            }
            return names.containsAll(described);
        });
        assertTrue(names.toString(), names.containsAll(described));
    }

    /** Arm stay: the Home tab's security card shows the demo panel armed stay. */
    @Test
    public void testDriveArmsStayAndShowsIt() {
        armStayAndSeeIt(startTestDrive());
    }

    /**
     * The user signs out while the first Test Drive's Arm stay is on its way and
     * starts a second one; the first answer comes before the second drive's panel status.
     */
    @Test
    public void secondTestDriveArmsStayAfterTheFirstOnesAnswer() {
        tapArmStay(startTestDrive());
        // The demo pushes the panel's new state (message 111) 2 s after answering the command.
        DeviceSettingsCache demo = ((DemoPanelApi) PanelApiHolder.partitionApi).helper;
        assertTrue(LoginHelper.waitUntil(() -> demo.handler.hasMessages(111)));
        signOut();
        LoginHelper.click(LoginHelper.startLogin(), "test_drive");
        Intent second = LoginHelper.waitForNextActivity();
        // Signed in again, the user takes the seconds in which the first drive's push comes.
        assertTrue(LoginHelper.waitUntil(() -> !demo.handler.hasMessages(111)));
        armStayAndSeeIt(testDrive = LoginHelper.start(second));
    }

    /** The demo's lights are online: the porch light is switched on. */
    @Test
    public void testDriveSwitchesADemoLight() {
        Activity dashboard = startTestDrive();
        showTab(dashboard, positions.DeviceType.AUTOMATION);
        assertTrue(LoginHelper.waitUntil(() -> shown(dashboard.getWindow().getDecorView(), "Porch Light") != null));
        View porch = row(shown(dashboard.getWindow().getDecorView(), "Porch Light"), AutomationDeviceBaseView.class);
        porch.findViewById(LoginHelper.id(dashboard, "device_state_layout")).performClick();
        assertTrue(LoginHelper.waitUntil(() -> shown(porch, LoginHelper.string("turning_on")) != null));
    }

    /** The demo's Back Door Lock is unlocked, locks when tapped, and unlocks when tapped again. */
    @Test
    public void testDriveLocksTheBackDoor() {
        Activity dashboard = startTestDrive();
        showTab(dashboard, positions.DeviceType.AUTOMATION);
        locksAndUnlocksTheBackDoor(dashboard);
    }

    /**
     * The home card's Front Door Lock is read as the Automation tab refreshes its list, and the
     * lock's answer comes between the refresh and the list's answer: the Back Door Lock still locks.
     */
    @Test
    public void testDriveLocksTheBackDoorWhenTheHomeCardsAnswerComesFirst() throws InterruptedException {
        Activity dashboard = startTestDrive();
        showTab(dashboard, positions.DeviceType.AUTOMATION);
        Dispatcher network = RetrofitProvider.defaultClient.dispatcher();
        assertTrue(LoginHelper.waitUntil(() -> automationRow(dashboard, "Back Door Lock") != null
                && network.runningCallsCount() == 0));
        // One request at a time, answered in the order asked; no answer is handled until both are in.
        network.setMaxRequests(1);
        AutomationManager.INSTANCE.fetchLockById(82112L, true, false);   // as the home card reads its lock
        LoginHelper.call(LoginHelper.fragment(dashboard, AUTOMATION_TAB), "refreshDeviceStatus");   // the tab's refresh
        for (long end = System.currentTimeMillis() + LoginHelper.WAIT_MS; System.currentTimeMillis() < end
                && network.runningCallsCount() + network.queuedCallsCount() > 0; ) {
            Thread.sleep(20);
        }
        network.setMaxRequests(5);
        locksAndUnlocksTheBackDoor(dashboard);
    }

    static void locksAndUnlocksTheBackDoor(Activity dashboard) {
        View[] lock = new View[1];
        assertTrue(LoginHelper.waitUntil(() -> (lock[0] = automationRow(dashboard, "Back Door Lock")) != null));
        assertTrue(LoginHelper.waitUntil(() -> shown(lock[0], LoginHelper.string("unlocked")) != null));
        lock[0].findViewById(LoginHelper.id(dashboard, "device_state_layout")).performClick();
        assertTrue(LoginHelper.waitUntil(() -> shown(lock[0], LoginHelper.string("locked")) != null));
        lock[0].findViewById(LoginHelper.id(dashboard, "device_state_layout")).performClick();
        assertTrue(LoginHelper.waitUntil(() -> shown(lock[0], LoginHelper.string("unlocked")) != null));
    }

    /** Demo Home's doorbell is listed on the Cameras tab and a tap opens its live view. */
    @Test
    public void testDriveListsAndOpensTheDoorbell() {
        Activity dashboard = startTestDrive();
        ((CameraListAdapter.BaseViewHolder) doorbellRow(dashboard)).videoImage.performClick();
        assertEquals(WatchLiveActivity.class.getName(), LoginHelper.waitForNextActivity().getComponent().getClassName());
    }

    /** Demo Home's doorbell renamed in its settings keeps the new name when its settings are opened again. */
    @Test
    public void testDriveRenamesTheDoorbell() {
        Activity dashboard = startTestDrive();
        RecyclerView.ViewHolder doorbell = doorbellRow(dashboard);
        Shadows.shadowOf(dashboard).clearNextStartedActivities();
        doorbell.itemView.findViewById(LoginHelper.id(dashboard, "video_more")).performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        assertTrue("settings opened", LoginHelper.waitUntil(() -> (opened[0] = Shadows.shadowOf(dashboard).getNextStartedActivityForResult()) != null));
        Activity settings = LoginHelper.start(opened[0].intent);
        SkybellSettingsSummaryFragment[] summary = new SkybellSettingsSummaryFragment[1];
        assertTrue("settings loaded", LoginHelper.waitUntil(() -> (summary[0] = (SkybellSettingsSummaryFragment) LoginHelper.fragment(settings,
                SkybellSettingsSummaryFragment.class.getName())) != null && summary[0].settings != null));
        summary[0].recyclerView.measure(0, 0);
        summary[0].recyclerView.layout(0, 0, 1080, 10000);
        summary[0].recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        LoginHelper.idle();
        LoginHelper.type(settings, "device_name_text", "Porch Bell");
        LoginHelper.click(settings, "skybell_save");
        assertTrue("name saved", LoginHelper.waitUntil(() -> !LoginHelper.view(settings, "skybell_save").isEnabled()));

        // Settings opened again from the list find the doorbell under its own id, with its new name
        ((androidx.activity.ComponentActivity) settings).getOnBackPressedDispatcher().onBackPressed();
        LoginHelper.idle();
        Shadows.shadowOf(settings).clickMenuItem(android.R.id.home);
        Activity again = LoginHelper.start(opened[0].intent);
        assertTrue("read back", LoginHelper.waitUntil(() -> (summary[0] = (SkybellSettingsSummaryFragment) LoginHelper.fragment(again,
                SkybellSettingsSummaryFragment.class.getName())) != null && summary[0].settings != null));
        assertEquals("Porch Bell", summary[0].settings.getPartnerDeviceName());
    }

    /** A camera card made, bound and attached in one pass by the home list's adapter. */
    @Test
    public void testDriveCameraCardBindsAndAttachesInOnePass() {
        Activity dashboard = startTestDrive();
        showTab(dashboard, positions.DeviceType.CAMERAS);
        CameraTabFragment[] tab = new CameraTabFragment[1];
        assertTrue(LoginHelper.waitUntil(() -> (tab[0] = (CameraTabFragment) LoginHelper.fragment(dashboard,
                CameraTabFragment.class.getName())) != null && tab[0].cameraList != null && !tab[0].cameraList.isEmpty()));
        ICamera camera = tab[0].cameraList.get(0);
        TCRecyclerView list = new TCRecyclerView(dashboard, null);
        WidgetListAdapter adapter = new WidgetListAdapter(
                new ArrayList<>(List.of(new CameraWidgetModel(camera, camera.getDeviceId(), 0))),
                (LoadingView) LoginHelper.fragment(dashboard, "com.caldeto.tc2.home.view.HomeFragment"));
        list.setAdapter(adapter);
        RecyclerView.ViewHolder card = adapter.createViewHolder(list, DeviceType.CAMERA.code);
        LoginHelper.idle();
        // Bound and attached with no message handled in between, as the list lays out a card it holds.
        adapter.bindViewHolder(card, 0);
        ((ViewGroup) dashboard.findViewById(android.R.id.content)).addView(card.itemView);
        ImageView thumbnail = ((HomeCardCameraView) card.itemView).getBinding().thumbnail;
        assertEquals(ImageView.ScaleType.CENTER_CROP, thumbnail.getScaleType());
    }

    // --- steps ---

    static void tapArmStay(Activity dashboard) {
        // As a user, wait for the button to be offered: it is shown once the panel's status is in.
        assertTrue(LoginHelper.waitUntil(() -> !LoginHelper.text(dashboard, "arm_stay_button").isEmpty()
                && LoginHelper.view(dashboard, "arm_stay_button").isEnabled()));
        LoginHelper.click(dashboard, "arm_stay_button");
    }

    static void armStayAndSeeIt(Activity dashboard) {
        tapArmStay(dashboard);
        assertTrue(LoginHelper.waitUntil(() -> shown(dashboard.getWindow().getDecorView(), LoginHelper.string("armed_stay")) != null));
    }

    /** Starts the app from the launcher and takes the login screen's Test Drive. */
    Activity startTestDrive() {
        LoginHelper.rememberFirstRunDone(DEMO_USER_ID);
        Activity login = LoginHelper.startLogin();
        LoginHelper.click(login, "test_drive");
        return testDrive = LoginHelper.start(LoginHelper.waitForNextActivity());
    }

    /** Demo Home's doorbell row on the Cameras tab, laid out. */
    static RecyclerView.ViewHolder doorbellRow(Activity dashboard) {
        showTab(dashboard, positions.DeviceType.CAMERAS);
        CameraTabFragment[] tab = new CameraTabFragment[1];
        int[] doorbell = {-1};
        assertTrue("doorbell listed", LoginHelper.waitUntil(() -> (tab[0] = (CameraTabFragment) LoginHelper.fragment(dashboard,
                CameraTabFragment.class.getName())) != null && tab[0].cameraList != null
                && (doorbell[0] = WatchLiveJobTest.doorbellRow(tab[0])) >= 0));
        RecyclerView list = tab[0].recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(doorbell[0]);
    }

    static void showTab(Activity dashboard, int position) {
        Fragment main = (Fragment) LoginHelper.field(dashboard, "mainFragment");
        ((ViewPager) LoginHelper.field(main, "viewPager")).setCurrentItem(position);
        LoginHelper.idle();
    }

    /** The shown text view in v's tree reading text, or null. */
    static View shown(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static final String AUTOMATION_TAB = "com.caldeto.tc2.automation.common.view.AutomationHomeFragment";

    /** The Automation tab's row of the device named name, scrolled to; null while the list holds none. */
    static View automationRow(Activity dashboard, String name) {
        Fragment tab = LoginHelper.fragment(dashboard, AUTOMATION_TAB);
        RecyclerView list = tab == null ? null : (RecyclerView) LoginHelper.field(tab, "recyclerView");
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            LoginHelper.idle();
            View found = shown(list, name);
            if (found != null) return row(found, AutomationDeviceBaseView.class);
        }
        return null;
    }

    /** The view holding v that is of type. */
    static View row(View v, Class<?> type) {
        while (!type.isInstance(v)) v = (View) v.getParent();
        return v;
    }
}
