package com.caldeto.tc2.home.panelwifisetup.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServerRule;

/**
 * Panel Wi-Fi setup without a panel in Bluetooth reach: Settings lists it for the panel that
 * supports it; the panel connectivity flow goes on to the Wi-Fi list and hands the chosen network to
 * the password step; the device Wi-Fi setup reaches the panel list, which shows that none was found.
 */
@RunWith(AppTestRunner.class)
public class PanelWifiSetupJobTest {
    static final String SETTINGS = "com.caldeto.tc2.settings.view.SettingsActivity";
    static final String VIEW = "com.caldeto.tc2.home.panelwifisetup.view.";

    @Rule
    public final StubServerRule server = new StubServerRule();

    static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        idle();
    }

    @Test
    public void panelConnectivityFindsNoPanelAndOffersWifiList() {
        signIn();
        Activity page = start(SETTINGS);
        call(page, "showFragmentForPosition", field("constants.AppConstants", "PANEL_ENROLLMENT_POSITION"));
        idle();
        Activity setup = start(waitForNextActivity());
        assertNotNull(fragment(setup, VIEW + "PanelConnectivityFragment"));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        click(setup, "horizontal_button_next");
        later(11);
        assertTrue(waitUntil(() -> fragment(setup, VIEW + "PanelWifiSetupFragment") != null));

        RecyclerView networks = (RecyclerView) view(setup, "panel_wifi_list");
        networks.measure(0, 0);
        networks.layout(0, 0, 1000, 2000);
        networks.getChildAt(1).performClick();
        click(setup, "horizontal_button_next");
        assertTrue(waitUntil(() -> fragment(setup, VIEW + "PanelWifiPasswordFragment") != null));
        Object chosen = fragment(setup, VIEW + "PanelWifiPasswordFragment").getArguments().getParcelable("NETWORK");
        assertEquals("12324ffdsf", field(chosen, "ssid"));
    }

    @Test
    public void settingsListsPanelWifiEnrolmentWhichOpensIt() {
        signIn();
        assertEquals(VIEW + "PanelEnrollmentActivity", tapSettingsRow(start(SETTINGS), "panel_connectivity_setup"));
    }

    /** The panel's BLE mode entry (change the device's Wi-Fi) opens its own set-up, not the enrolment. */
    @Test
    public void settingsListsBleModeWifiSetupWhichOpensIt() {
        signIn();
        assertEquals("com.caldeto.tc2.blackbolt.WifiSetupActivity", tapSettingsRow(start(SETTINGS), "msg_change_device_wifi"));
    }

    /** "Are you near your panel now?": Yes goes on to turning on the panel's Bluetooth. */
    @Test
    public void nearPanelYesGoesOnToBluetoothStep() {
        signIn();
        Activity setup = start(tapSettingsRow(start(SETTINGS), "msg_change_device_wifi"));
        click(setup, "btnYes");
        assertNotNull(fragment(setup, "app.setup.ActivateBleFragment"));
    }

    /** Taps the Settings row with that title and returns the activity it starts. */
    static String tapSettingsRow(Activity page, String title) {
        android.widget.ListView list = (android.widget.ListView) view(page, "settings_list");
        int row = 0;
        while (row < list.getAdapter().getCount()
                && !string(title).equals(field(list.getAdapter().getItem(row), "title"))) {
            row++;
        }
        assertTrue("row listed", row < list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        idle();
        return waitForNextActivity().getComponent().getClassName();
    }

    @Test
    public void deviceWifiSetupReachesPanelListShowingNoneFound() {
        String wifiSetup = "com.caldeto.tc2.blackbolt.WifiSetupActivity";
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Activity setup = start(wifiSetup);
        assertNotNull(fragment(setup, "app.setup.PanelAccessFragment"));
        click(setup, "horizontal_button_next");
        assertNotNull(fragment(setup, "app.setup.ActivateBleFragment"));
        click(setup, "horizontal_button_next");
        assertNotNull(fragment(setup, "app.setup.HelpOneFragment"));
        click(setup, "horizontal_button_next");
        assertNotNull(fragment(setup, "com.caldeto.tc2.blackbolt.presentation.discovery.GripsPanelListFragment"));
        assertEquals("Looking for panels nearby", text(setup, "tvSubheader"));
        assertEquals(View.GONE, view(setup, "tvNoDeviceFound").getVisibility());
        // the scan ends after 20 s without a panel
        later(21);
        assertEquals(View.GONE, view(setup, "tvSubheader").getVisibility());
        assertEquals("No panel found", text(setup, "tvNoDeviceFound"));
    }
}
