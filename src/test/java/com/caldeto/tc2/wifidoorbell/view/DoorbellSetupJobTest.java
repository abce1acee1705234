package com.caldeto.tc2.wifidoorbell.view;

import static com.caldeto.tc2.testing.LoginHelper.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentJobTest;
import com.caldeto.tc2.video.edimax.enrollment.view.SelectCameraListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/**
 * J33: "add camera" → SKYBELL offers a new doorbell's set-up and an existing doorbell's; the new
 * doorbell's set-up starts on its first page and, with location on, goes on to the step that asks for
 * airplane mode; the steps after it talk to the doorbell itself.
 */
@RunWith(AppTestRunner.class)
public class DoorbellSetupJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void setupStartsAndAsksForAirplaneMode() {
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
