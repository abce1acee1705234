package com.caldeto.tc2.video.edimax.enrollment.view;

import static com.caldeto.tc2.testing.LoginHelper.field;
import static com.caldeto.tc2.testing.LoginHelper.idle;
import static com.caldeto.tc2.testing.LoginHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;
import com.caldeto.tc2.video.camera.view.CameraTabFragment;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.unicorn.view.UnicornCameraSetup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ble.BleController;
import app.bluetooth3.BluetoothUuids;
import app.camera3.CameraManager;
import ble.setup.EdimaxBleSetup;
import app.devices.CameraNameListAdapter;
import app.diy.DiyBleUtil;
import app.enrollment.screens.CameraNameFragment;
import app.enrollment.screens.UnicornWirelessSetupFragment;
import app.unicorn.ui.DetectionAreasSummaryFragment;
import app.unicorn.ui.DoorLockSummaryFragment;
import app.unicorn.ui.NightVisionSummaryFragment;
import app.unicorn.ui.UnicornAddNetworkFragment;
import app.unicorn.ui.UnicornCameraNotDetectedFragment;
import app.unicorn.ui.UnicornOutdoorCameraFragment;
import app.unicorn.ui.YardCameraNameFragment;
import app.callback.PartitionSyncManager;
import app.events4.AppConfig;
import app.sydalin.SydaLinManager;
import stubserver.EnrollmentHandlers;
import stubserver.StubServerRule;

/**
 * "Add camera" on the cameras tab opens the enrolment flow; an Edimax camera is named and
 * searched for over Bluetooth, and with no camera in reach the search ends in "Camera not found";
 * searched for again with the camera in reach, it is paired, enrolled and listed. The VX3 outdoor
 * camera's search also ends in "Camera not found" with none in reach; its search page offers help
 * and a new search, and its Wi-Fi list offers adding a network; its door lock, detection areas
 * and night vision pages show no Save.
 */
@RunWith(AppTestRunner.class)
public class CameraEnrollmentJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void edimaxSetupSearchesForTheCamera() throws Exception {
        CameraEnrollmentActivity screen = openEnrolment();

        // The camera types the location's video plan allows.
        SelectCameraListFragment types = (SelectCameraListFragment) screen.currentFragment;
        assertFalse("the type list hides Next", screen.findViewById(R.id.horizontal_button_next).isShown());
        RecyclerView list = layout(types.cameraRecyclerView);
        int wic1 = row(types, LoginHelper.string("ipcam_wic1"));
        assertTrue("Edimax IPCAM-WIC1 offered", wic1 >= 0);
        list.findViewHolderForAdapterPosition(wic1).itemView.performClick();
        idle();
        assertEquals("C1", AppConfig.getInstance().provisionCode);

        EdimaxCameraNameFragment2 names = (EdimaxCameraNameFragment2) screen.currentFragment;
        ((CameraNameListAdapter.CameraNameViewHolder) layout(names.cameraNameList).findViewHolderForAdapterPosition(0))
                .cameraNamesButton.performClick();
        idle();
        assertEquals(LoginHelper.string("living_room"), AppConfig.getInstance().deviceName);

        EdimaxCameraSetupFragment setup = (EdimaxCameraSetupFragment) screen.currentFragment;
        assertEquals("Plug in your camera", LoginHelper.text(screen, "plug_in_camera_title_textview_id"));
        screen.findViewById(R.id.horizontal_button_next).performClick();
        idle();
        assertEquals(1, setup.connectionState);
        // The Bluetooth search gives up after 10 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue("camera not found", waitUntil(() -> setup.confirmationDialog != null && setup.confirmationDialog.isAdded()));
        ConfirmationDialogFragment dialog = setup.confirmationDialog;
        assertEquals(LoginHelper.string("camera_not_found"), dialog.getArguments().getString("title"));

        // Retry with the camera plugged in: it answers the search with its model code and MAC
        // (C1, 74DA38F1A201), connects, and on the QR page reports that it read the code.
        assertTrue(LoginHelper.answerDialog(screen, LoginHelper.string("retry_caps")));
        byte[] advert = {2, 1, 6, 3, 3, 0, (byte) 0xc3, 8, (byte) 0xff, (byte) 0xc1, 0x74, (byte) 0xda, 0x38, (byte) 0xf1, (byte) 0xa2, 1};
        BluetoothDevice camera = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:21");
        for (ScanCallback scan : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(camera, ScanRecord.parseFromBytes(advert), -50, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        BleController radio = (BleController) EdimaxBleSetup.instance.bleClient;
        assertTrue("connecting", waitUntil(() -> radio.mBluetoothGatt != null));
        shadowOf(radio.mBluetoothGatt).addDiscoverableService(new BluetoothGattService(BluetoothUuids.SERVICE_UUIDS[0].getUuid(),
                BluetoothGattService.SERVICE_TYPE_PRIMARY));
        shadowOf(radio.mBluetoothGatt).notifyConnection(camera.getAddress());
        assertTrue("pairing", waitUntil(() -> screen.currentFragment instanceof EdimaxCameraVerificationFragment
                && screen.currentFragment.isResumed()));
        // The QR code as the pairing step makes it.
        ((EdimaxCameraVerificationFragment) screen.currentFragment).onImageLoaded(Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888));
        assertTrue("QR page", waitUntil(() -> screen.currentFragment instanceof EdimaxQRCodeFragment
                && screen.currentFragment.isResumed()));
        // the hint to hold the code parallel to the screen is for C0 and CA cameras only
        assertFalse(LoginHelper.view(screen, "hold_qr_code_parallel").isShown());
        EdimaxBleSetup.instance.setupView.onBleReadEvent(13, null);
        assertTrue("enrolled", waitUntil(() -> screen.currentFragment instanceof EdimaxWifiListFragment));
        assertEquals(LoginHelper.string("living_room"), EnrollmentHandlers.data(server.state()).cameras.get("74DA38F1A201").name);

        // The Wi-Fi list ends in "Add new network", which can be seen and opens adding a network.
        EdimaxWifiListFragment wifi = (EdimaxWifiListFragment) screen.currentFragment;
        assertTrue("asking the camera for its networks", waitUntil(wifi::isResumed));
        // The camera answers with the networks it sees, sealed with the key the pairing agrees.
        AppConfig.getInstance().publicKeyBytes = new byte[16];
        byte[] seen = "-\2\2Loft-5G\n\31\3\2Neighbour".getBytes(StandardCharsets.ISO_8859_1);
        EdimaxBleSetup.instance.setupView.onBleReadEvent(14, DiyBleUtil.encryptAes(AppConfig.getInstance().publicKeyBytes, seen));
        assertTrue("networks listed", waitUntil(() -> wifi.adapter.getItemCount() == 3));
        LoginHelper.settled();
        assertEquals("rows on screen", 3, wifi.recyclerView.getChildCount());
        View add = wifi.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("", LoginHelper.unseen(add));
        assertAddNetworkLabelSeen(add);
        add.performClick();
        idle();
        assertTrue(screen.currentFragment instanceof EdimaxAddNetworkFragment);

        CameraTabFragment tab = camerasTab(LoginHelper.signIn());
        assertTrue("listed", waitUntil(() -> names(tab).contains(LoginHelper.string("living_room"))));
    }

    /**
     * After the enrolled camera's preview, a location whose panel shows video and has one
     * partition gets the page that shows the camera on that partition's keypad, switched on; its
     * Next puts the camera on that partition, 1, and not on a partition 0 the panel lacks.
     */
    @Test
    public void edimaxOnePartitionIsTheCamerasPartition() throws Exception {
        server.state().locations.get(0).panelFlags.put("VideoOnPanelSupported", "True");
        CameraEnrollmentActivity screen = openEnrolment();
        pickType(screen, "ipcam_wic1");
        // What the Bluetooth connection stores for the camera the stand-in has enrolled, and the
        // step its registration ends on.
        AppConfig.getInstance().macAddress = "11709ZA30880";
        AppConfig.getInstance().deviceName = "Front Door";
        screen.goToFlowStep("VIEW_ENROLLED_CAMERA", null);
        idle();
        assertTrue("panel status", waitUntil(() -> PartitionSyncManager.getInstance() != null
                && PartitionSyncManager.getInstance().getPartitionFullStatusData() != null));
        screen.findViewById(R.id.horizontal_button_next).performClick();
        idle();
        EdimaxPartitionSelectionFragment partition = (EdimaxPartitionSelectionFragment) screen.currentFragment;
        assertTrue(partition.binding.displaySwitch.isChecked());
        screen.findViewById(R.id.horizontal_button_next).performClick();
        idle();
        assertEquals(Integer.valueOf(1), partition.partitionSyncHelper.cameraId);
    }

    /** The QR page reached without a QR code of its own stays up when the user leaves the app and comes back. */
    @Test
    public void edimaxQrPageWithoutCodeOutlivesLeavingTheApp() throws Exception {
        CameraEnrollmentActivity screen = openEnrolment();
        pickType(screen, "ipcam_wic1");
        screen.goToFlowStep("QR_CODE", null);
        idle();
        LoginHelper.leaveAndReturn();
        assertTrue(screen.currentFragment instanceof EdimaxQRCodeFragment && screen.currentFragment.isResumed());
    }

    /** Back from the QR page, the camera's later report that it is checking a code no longer reaches the page left. */
    @Test
    public void edimaxQrPageLeftHearsNoMoreFromTheCamera() throws Exception {
        CameraEnrollmentActivity screen = openEnrolment();
        pickType(screen, "ipcam_wic1");
        Bundle pairing = new Bundle();
        pairing.putParcelable("qr_code_bitmap_key", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888));
        screen.goToFlowStep("QR_CODE", pairing);
        idle();
        screen.onBackPressed();
        idle();
        assertFalse(screen.currentFragment instanceof EdimaxQRCodeFragment);
        // the camera, still held to the phone, says it is checking a code
        EdimaxBleSetup.instance.setupView.onBleReadEvent(12, null);
        idle();
    }

    /** The VX3 outdoor camera is set up over Bluetooth: named, then searched for, and not found. */
    @Test
    public void vx3SetupSearchesForTheCamera() throws Exception {
        UnicornCameraSetup setup = vx3Search(openEnrolment());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue("camera not found", waitUntil(() -> setup.confirmationDialog != null && setup.confirmationDialog.isAdded()));
        assertEquals(LoginHelper.string("camera_not_found"), setup.confirmationDialog.getArguments().getString("title"));
    }

    /**
     * With two cameras in reach the search lists them. "Help with plugging in" opens the help page,
     * whose Back and Close return to the search; "Refresh camera list" searches again.
     */
    @Test
    public void vx3SearchOffersHelpAndRefresh() throws Exception {
        CameraEnrollmentActivity screen = openEnrolment();
        radio().enable();
        listed(vx3Search(screen)).helpOnPluggingView.performClick();
        idle();
        assertTrue(screen.currentFragment instanceof UnicornCameraNotDetectedFragment);
        assertEquals(LoginHelper.string("msg_title_camera_not_detected"), LoginHelper.text(screen, "title"));
        screen.onBackPressed();
        idle();
        listed((UnicornCameraSetup) screen.currentFragment).helpOnPluggingView.performClick();
        idle();
        TextView close = screen.findViewById(R.id.horizontal_button_next);
        assertEquals(LoginHelper.string("close"), close.getText().toString());
        close.performClick();
        idle();
        UnicornCameraSetup setup = listed((UnicornCameraSetup) screen.currentFragment);

        assertTrue(shadowOf(radio().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        setup.refreshListView.performClick();
        assertFalse("searching again", shadowOf(radio().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        listed(setup);
    }

    /** The camera's Wi-Fi list ends in "Add network", which opens adding a network as the screen's add button does. */
    @Test
    public void vx3WifiListAddsANetwork() throws Exception {
        CameraEnrollmentActivity screen = openEnrolment();
        // Pairing and the QR code step need a camera on the air; the set-up goes on to the Wi-Fi
        // step after them.
        vx3Search(screen).showScreen("SELECT_WIFI_NETWORK");
        idle();
        UnicornWirelessSetupFragment wifi = (UnicornWirelessSetupFragment) screen.currentFragment;
        LoginHelper.settled();
        View refresh = screen.findViewById(R.id.btnRefreshNetwork);
        assertEquals("", LoginHelper.unseen(refresh));
        // the last row says "Add new network" and can be seen
        View add = wifi.binding.wifiListView.findViewHolderForAdapterPosition(wifi.adapter.getItemCount() - 1).itemView;
        assertAddNetworkLabelSeen(add);
        add.performClick();
        idle();
        assertTrue(screen.currentFragment instanceof UnicornAddNetworkFragment);
        assertEquals(LoginHelper.string("connect"), ((TextView) screen.findViewById(R.id.horizontal_button_next)).getText().toString());
    }

    /**
     * The set-up's door lock, detection areas and night vision pages go on with the screen's next
     * button (or Skip) and show no Save of their own.
     */
    @Test
    public void vx3SetupSettingsPagesShowNoSave() throws Exception {
        CameraEnrollmentActivity screen = openEnrolment();
        // Pairing, the Wi-Fi and the network check need a camera on the air; with a lock at the
        // location the set-up goes on to the door lock page after them.
        vx3Search(screen).showScreen("LOCK_SETTINGS");
        idle();
        assertTrue(screen.currentFragment instanceof DoorLockSummaryFragment);
        assertFalse("door lock: no Save", saveShown(screen));
        LoginHelper.click(screen, "settings_summary_button_skip");   // on to motion zones
        screen.findViewById(R.id.horizontal_button_next).performClick();
        idle();
        assertTrue(screen.currentFragment instanceof DetectionAreasSummaryFragment);
        assertFalse("detection areas: no Save", saveShown(screen));
        screen.findViewById(R.id.horizontal_button_next).performClick();
        idle();
        screen.findViewById(R.id.horizontal_button_next).performClick();   // Night vision
        idle();
        assertTrue(screen.currentFragment instanceof NightVisionSummaryFragment);
        assertFalse("night vision: no Save", saveShown(screen));
    }

    /** Adding a network: Connect is offered once a network name is typed, and not without one. */
    @Test
    public void vx3AddNetworkConnectFollowsTheName() throws Exception {
        CameraEnrollmentActivity screen = openEnrolment();
        vx3Search(screen).showScreen("SELECT_WIFI_NETWORK");
        idle();
        UnicornWirelessSetupFragment wifi = (UnicornWirelessSetupFragment) screen.currentFragment;
        LoginHelper.settled();
        View add = wifi.binding.wifiListView.findViewHolderForAdapterPosition(wifi.adapter.getItemCount() - 1).itemView;
        assertEquals("", LoginHelper.unseen(add));
        add.performClick();
        idle();
        assertTrue(screen.currentFragment instanceof UnicornAddNetworkFragment);
        LoginHelper.settled();
        assertEquals("", LoginHelper.unseen(LoginHelper.view(screen, "edit_txt_network_name")));
        View connect = screen.findViewById(R.id.horizontal_button_next);
        LoginHelper.type(screen, "edit_txt_network_name", "Loft");
        assertTrue("Connect with a name", connect.isEnabled());
        LoginHelper.type(screen, "edit_txt_network_name", "");
        assertFalse("no Connect without a name", connect.isEnabled());
    }

    /** A character a name may not hold, typed inside the camera's name, is dropped; the rest stays. */
    @Test
    public void vx3CameraNameKeepsTextAroundARefusedCharacter() throws Exception {
        CameraEnrollmentActivity screen = openEnrolment();
        vx3Search(screen).showScreen("CAMERA_NAME");
        idle();
        assertTrue(screen.currentFragment instanceof CameraNameFragment);
        LoginHelper.settled();
        EditText name = screen.findViewById(R.id.camera_name_edit_text);
        assertEquals("", LoginHelper.unseen(name));
        // typed after "FRONT"
        name.getText().insert(5, "&");
        idle();
        assertEquals("FRONT YARD", name.getText().toString());
    }

    /**
     * The set-up keeps no camera name of its own (the name is picked from the list); with the new
     * camera's configuration loaded, Next on the door lock page saves and goes on to motion zones.
     */
    @Test
    public void vx3DoorLockNextSavesAndGoesOn() throws Exception {
        CameraEnrollmentActivity screen = openEnrolment();
        UnicornCameraSetup setup = vx3Search(screen);
        // Enrolment and the camera preview load the new camera's configuration before this page.
        AppConfig.getInstance().deviceId = 580001;
        AppConfig.getInstance().lastSyncTime = 580001;
        CameraManager.INSTANCE.fetchDeviceConfiguration(580001);
        assertTrue("configuration", waitUntil(() -> CameraManager.configuration != null));
        setup.showScreen("LOCK_SETTINGS");
        idle();
        assertTrue(screen.currentFragment instanceof DoorLockSummaryFragment);
        LoginHelper.settled();
        View next = screen.findViewById(R.id.horizontal_button_next);
        assertEquals("", LoginHelper.unseen(next));
        next.performClick();
        assertTrue("on to motion zones", waitUntil(() -> !(screen.currentFragment instanceof DoorLockSummaryFragment)));
    }

    /** The Wi-Fi list's add-network row shows "Add new network" once, and it can be seen. */
    static void assertAddNetworkLabelSeen(View add) {
        ArrayList<View> label = new ArrayList<>();
        add.findViewsWithText(label, LoginHelper.string("msg_add_new_network_small"), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, label.size());
        assertEquals("", LoginHelper.unseen(label.get(0)));
    }

    /** Whether the page on screen shows a Save button of its own. */
    static boolean saveShown(CameraEnrollmentActivity screen) {
        return screen.currentFragment.requireView().findViewById(R.id.settings_summary_button_save).isShown();
    }

    /** Picks the VX3 outdoor camera and names it; the set-up then searches for it over Bluetooth. */
    public static UnicornCameraSetup vx3Search(CameraEnrollmentActivity screen) {
        pickType(screen, "vx3_hd_outdoor_camera");
        ((UnicornOutdoorCameraFragment) screen.currentFragment).primaryButton.performClick();
        idle();

        YardCameraNameFragment names = (YardCameraNameFragment) screen.currentFragment;
        ((CameraNameListAdapter.CameraNameViewHolder) layout(names.recyclerView).findViewHolderForAdapterPosition(0))
                .cameraNamesButton.performClick();
        idle();
        assertEquals(LoginHelper.string("front_yard").toUpperCase(java.util.Locale.ROOT), AppConfig.getInstance().deviceName);
        return (UnicornCameraSetup) screen.currentFragment;
    }

    /** Taps the camera type the named string labels in the type list the enrolment opens on. */
    public static void pickType(CameraEnrollmentActivity screen, String name) {
        SelectCameraListFragment types = (SelectCameraListFragment) screen.currentFragment;
        layout(types.cameraRecyclerView).findViewHolderForAdapterPosition(row(types, LoginHelper.string(name))).itemView.performClick();
        idle();
    }

    /** A camera in set-up mode: flags, then the complete list of its 16-bit services (e300 and f300). */
    static ScanResult camera(String address) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName("VX3 " + address.substring(12));
        byte[] record = {2, 1, 6, 5, 3, 0, (byte) 0xe3, 0, (byte) 0xf3};
        return new ScanResult(device, ScanRecord.parseFromBytes(record), -50, 0);
    }

    /** The phone's Bluetooth as the app's BLE session holds it (the session lives as long as the app). */
    static BluetoothAdapter radio() {
        return ((BleController) SydaLinManager.getInstance().bleManager).mBluetoothAdapter;
    }

    /**
     * Two cameras in reach answer the search, which ends after 10 seconds with them listed,
     * Refresh and Help under them.
     */
    static UnicornCameraSetup listed(UnicornCameraSetup setup) {
        assertEquals("searching", View.VISIBLE, setup.progressBar.getVisibility());
        for (ScanCallback scan : shadowOf(radio().getBluetoothLeScanner()).getScanCallbacks()) {
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, camera("00:11:22:33:44:01"));
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, camera("00:11:22:33:44:02"));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(View.GONE, setup.progressBar.getVisibility());
        assertEquals(2, setup.deviceListView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, setup.refreshListView.getVisibility());
        assertEquals(View.VISIBLE, setup.helpOnPluggingView.getVisibility());
        return setup;
    }

    /** Signs in with Bluetooth on and opens "add camera" from the cameras tab. */
    public static CameraEnrollmentActivity openEnrolment() throws Exception {
        // A phone with Bluetooth on, on which the app may scan and connect.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.BLUETOOTH_PERMISSIONS);
        BluetoothAdapter.getDefaultAdapter().enable();
        CameraTabFragment tab = camerasTab(LoginHelper.signIn());
        // the tab's Add camera can be seen and tapped
        assertEquals("", LoginHelper.unseen(tab.addCameraIcon));
        tab.addCameraIcon.performClick();
        Intent enrol = LoginHelper.waitForNextActivity();
        assertEquals(CameraEnrollmentActivity.class.getName(), enrol.getComponent().getClassName());
        return (CameraEnrollmentActivity) LoginHelper.start(enrol);
    }

    /** The dashboard's cameras tab, once it has its camera list. */
    static CameraTabFragment camerasTab(Activity dashboard) {
        Fragment main = (Fragment) field(dashboard, "mainFragment");
        ((ViewPager) field(main, "viewPager")).setCurrentItem(positions.DeviceType.CAMERAS);
        idle();
        CameraTabFragment[] tab = new CameraTabFragment[1];
        assertTrue("cameras tab", waitUntil(() -> (tab[0] = (CameraTabFragment) LoginHelper.fragment(dashboard,
                CameraTabFragment.class.getName())) != null && tab[0].cameraList != null));
        return tab[0];
    }

    static List<String> names(CameraTabFragment tab) {
        List<String> names = new ArrayList<>();
        for (ICamera c : new ArrayList<>(tab.cameraList)) names.add(c.getDeviceName());
        return names;
    }

    /** The row of the camera type list with that device name, -1 when none. */
    public static int row(SelectCameraListFragment types, String name) {
        @SuppressWarnings("unchecked")
        List<ICamera> rows = (List<ICamera>) field(types.cameraListAdapter, "cameras");
        for (int i = 0; i < rows.size(); i++) {
            if (name.equals(rows.get(i).getCamera().device.name)) return i;
        }
        return -1;
    }

    public static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list;
    }
}
