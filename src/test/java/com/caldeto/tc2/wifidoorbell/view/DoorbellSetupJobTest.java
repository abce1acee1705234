package com.caldeto.tc2.wifidoorbell.view;

import static com.caldeto.tc2.testing.LoginHelper.idle;
import static com.caldeto.tc2.testing.LoginHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentJobTest;
import com.caldeto.tc2.video.edimax.enrollment.view.SelectCameraListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.DoorbellHandlers;
import stubserver.StubServerRule;

/**
 * "Add camera" → SKYBELL offers a new doorbell's set-up and an existing doorbell's; the new
 * doorbell's set-up starts on its first page and, with location on, goes on to the step that asks for
 * airplane mode, which gets the doorbell's device token; the steps after it talk to the doorbell
 * itself, and the provisioning step then finds it registered and adds it to the location. On the home network's
 * step, static addresses without the network's password leave Next off.
 */
@RunWith(AppTestRunner.class)
public class DoorbellSetupJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void setupStartsAndAsksForAirplaneMode() throws Exception {
        LoginHelper.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity setup = LoginHelper.start(new Intent(RuntimeEnvironment.getApplication(), WiFiDoorBellNewSetupActivity.class));
        assertNotNull("first page", LoginHelper.fragment(setup, WifiDoorBellStartSetupFragment.class.getName()));

        LoginHelper.click(setup, "horizontal_button_next");
        WifiDoorBellAirplaneModeToggleFragment airplane = (WifiDoorBellAirplaneModeToggleFragment) LoginHelper.fragment(setup,
                WifiDoorBellAirplaneModeToggleFragment.class.getName());
        assertNotNull("airplane mode step", airplane);
        assertEquals(100, airplane.getArguments().getInt("settings_state"));
        assertTrue("device token", waitUntil(() -> airplane.inviteToken != null));
        airplaneMode(1);
        assertTrue("next", LoginHelper.view(setup, "horizontal_button_next").isEnabled());
        LoginHelper.click(setup, "horizontal_button_next");

        // Joining the doorbell's Wi-Fi and giving it the token and the home network talk to the
        // doorbell; they hand the provisioning step the token.
        Bundle handedOn = new Bundle();
        handedOn.putString("access token", airplane.inviteToken);
        handedOn.putInt("settings_state", 102);
        ((DIYBaseActivity) setup).goToFlowStep("SKYBELL_PROVISION", handedOn);
        idle();
        // Airplane mode off; the step asks for the provisioning status once the phone is on line
        // again (after 25 seconds), and the doorbell is added to Home.
        airplaneMode(0);
        LoginHelper.click(setup, "horizontal_button_next");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26));
        FragmentManager fragments = ((DIYBaseActivity) setup).getSupportFragmentManager();
        assertTrue("added", waitUntil(() -> fragments.findFragmentByTag("showSuccessDialog") != null));
        String added = ((DialogFragment) fragments.findFragmentByTag("showSuccessDialog")).getArguments().getString("message");
        assertTrue(added, added.startsWith(LoginHelper.string("your_skybell") + " Doorbell "));
        assertEquals(2, DoorbellHandlers.cameras(server.state(), DoorbellHandlers.HOME_LOCATION_ID).size());
    }

    @Test
    public void homeNetworkWithStaticAddressesNeedsItsPassword() throws Exception {
        LoginHelper.signIn();
        Activity setup = LoginHelper.start(new Intent(RuntimeEnvironment.getApplication(), WiFiDoorBellNewSetupActivity.class));
        // the home network chosen from the list: a WPA2 network
        Bundle network = new Bundle();
        network.putString("ssid", "Home");
        network.putInt("SECURITY_TYPE", 3);
        ((DIYBaseActivity) setup).goToFlowStep("CONFIGURATION_COMPLETE", network);
        idle();
        LoginHelper.click(setup, "btn_adavnced");
        LoginHelper.type(setup, "ip_address_field", "192.168.1.50");
        LoginHelper.type(setup, "mask_field", "255.255.255.0");
        LoginHelper.type(setup, "gateway_field", "192.168.1.1");
        LoginHelper.type(setup, "dns_field", "192.168.1.1");
        assertFalse("no password yet", LoginHelper.view(setup, "horizontal_button_next").isEnabled());
        LoginHelper.type(setup, "password", "home-pass");
        assertTrue("password given", LoginHelper.view(setup, "horizontal_button_next").isEnabled());
    }

    /** Airplane mode turned on (1) or off (0), as the system announces it. */
    static void airplaneMode(int on) {
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, on);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
        idle();
    }

    @Test
    public void addCameraOffersBothSetups() throws Exception {
        CameraEnrollmentActivity screen = CameraEnrollmentJobTest.openEnrolment();
        SelectCameraListFragment types = (SelectCameraListFragment) screen.currentFragment;
        CameraEnrollmentJobTest.layout(types.cameraRecyclerView).findViewHolderForAdapterPosition(
                CameraEnrollmentJobTest.row(types, LoginHelper.string("skybell_caps"))).itemView.performClick();
        idle();
        WiFiDoorBellFragment page = (WiFiDoorBellFragment) LoginHelper.fragment(screen, WiFiDoorBellFragment.class.getName());
        ((android.view.ViewGroup) page.getView()).getChildAt(0).performClick();
        assertEquals(WiFiDoorBellNewSetupActivity.class.getName(), LoginHelper.waitForNextActivity().getComponent().getClassName());
        ((android.view.ViewGroup) page.getView()).getChildAt(1).performClick();
        assertEquals(WiFiDoorBellSetUpActivity.class.getName(), LoginHelper.waitForNextActivity().getComponent().getClassName());
    }
}
