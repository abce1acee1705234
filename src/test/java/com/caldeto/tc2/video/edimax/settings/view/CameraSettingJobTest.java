package com.caldeto.tc2.video.edimax.settings.view;

import static com.caldeto.tc2.testing.LoginHelper.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubserver.CameraHandlers;
import stubserver.StubServerRule;

/** J28: a camera's new name, saved on its settings screen, is what the server keeps. */
@RunWith(AppTestRunner.class)
public class CameraSettingJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void renamedCameraIsSaved() throws Exception {
        CameraHandlers.Edimax den = CameraHandlers.cameras(server.state()).edimax("11709ZA30881");
        LoginHelper.signIn();
        // The extras the cameras tab's Settings menu item sends for an online Edimax camera.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EdimaxSettingsActivity.class)
                .putExtra("edimax_device_serial_no", den.serial).putExtra("edimax_device_id", (int) den.deviceId)
                .putExtra("edimax_camera_status", true).putExtra("edimax_camera_name", den.name)
                .putExtra("edimax_mac_id", den.mac).putExtra("edimax_camera_signal_strength", 4)
                .putExtra("edimax_list_position", 2);
        EdimaxSettingsActivity screen = (EdimaxSettingsActivity) LoginHelper.start(intent);
        screen.showSetting(9999);
        LoginHelper.idle();
        assertNotNull(LoginHelper.fragment(screen, EditEdimaxCameraNameFragment.class.getName()));
        LoginHelper.type(screen, "camera_name_edit_text", "Living Room");
        LoginHelper.click(screen, "save_camera_name");
        assertTrue("name saved", waitUntil(() -> "Living Room".equals(den.name)));
    }
}
