/*
 * Follows the VX3 camera's Flutter installation guide in both directions. The test starts camera
 * enrolment, picks the VX3 type and taps its secondary button to open the guide. It then plays
 * method calls from the Dart side on the TCApp channel of the guide's cached engine. The enrolment
 * request must start camera setup at the connect-power step, and the exit request must finish the
 * guide with a result.
 */
package com.caldeto.tc2.video.unicorn.view;

import static com.caldeto.tc2.testing.LoginHelper.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentJobTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.enrollment.screens.ConnectPowerFragment;
import app.unicorn.ui.UnicornOutdoorCameraFragment;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import stubserver.StubServerRule;

/**
 * The VX3 camera's installation guide is a Flutter screen. When the guide asks for the
 * enrolment ("goto_enrollment") the app opens the camera setup at "connect power"; when it asks
 * to leave ("exit_setup") the guide closes with the exit code.
 */
@RunWith(AppTestRunner.class)
public class Vx3InstallationGuideTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void theGuideHandsOnToTheCameraSetup() throws Exception {
        // Signing in first lets the enrolment activity start as a logged-in screen.
        LoginHelper.signIn();
        CameraEnrollmentActivity screen = (CameraEnrollmentActivity) LoginHelper.start(
                new Intent(RuntimeEnvironment.getApplication(), CameraEnrollmentActivity.class));
        CameraEnrollmentJobTest.pickType(screen, "vx3_hd_outdoor_camera");
        ((UnicornOutdoorCameraFragment) screen.currentFragment).secondaryButton.performClick();
        Intent guideIntent = LoginHelper.waitForNextActivity();
        assertEquals(BaseFlutterActivity.class.getName(), guideIntent.getComponent().getClassName());
        assertEquals("vx3_installation", guideIntent.getStringExtra("launch_screen"));
        BaseFlutterActivity guide = (BaseFlutterActivity) LoginHelper.start(guideIntent);

        // The engine is looked up in FlutterEngineCache by the id the guide activity used, so
        // messages reach the same handlers the guide registered.
        DartExecutor dart = FlutterEngineCache.getInstance().get(guide.getCachedEngineId()).getDartExecutor();
        // Encodes a goto_enrollment method call as the Dart side would and delivers it as if the
        // guide had sent it.
        dart.handleMessageFromDart("TCApp", StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("goto_enrollment", null)), null);
        ShadowActivity.IntentForResult setup = shadowOf(guide).getNextStartedActivityForResult();
        assertEquals(CameraEnrollmentActivity.class.getName(), setup.intent.getComponent().getClassName());
        assertEquals(1001, setup.requestCode);
        // This extra lets the setup screen start at the VX3 step instead of the camera type list.
        assertTrue(setup.intent.getBooleanExtra("intent_key_navigate_to_vx3_camera_setup", false));
        CameraEnrollmentActivity vx3 = (CameraEnrollmentActivity) LoginHelper.start(setup.intent);
        // Lets the setup screen's fragment transaction finish before its current fragment is
        // checked.
        idle();
        assertTrue(vx3.currentFragment instanceof ConnectPowerFragment);

        dart.handleMessageFromDart("TCApp", StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("exit_setup", null)), null);
        // exit_setup must finish the guide with RESULT_OK, carrying requestCode 778 in the result
        // intent.
        assertTrue(guide.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
        assertEquals(778, shadowOf(guide).getResultIntent().getIntExtra("requestCode", -1));
    }
}
