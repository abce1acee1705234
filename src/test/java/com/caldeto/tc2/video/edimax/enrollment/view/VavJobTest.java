/*
 * Walks the camera enrolment activity end to end against the stub server. It picks the camera
 * type, then jumps to the enrolled-camera step with the connection values preset in the app's
 * shared configuration. From the preview it advances to the VAV landing page, checks two zones and
 * reads back what the server stored. Each idle() flushes pending UI work before the next fragment
 * is read from screen.currentFragment, and waitUntil covers loads that finish on other threads.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import static com.caldeto.tc2.testing.LoginHelper.idle;
import static com.caldeto.tc2.testing.LoginHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;
import com.caldeto.tc2.video.model.camera.ICamera;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.callback.PartitionSyncManager;
import app.devices.SensorListAdapter;
import app.events4.AppConfig;
import stubserver.EnrollmentHandlers;
import stubserver.State;
import stubserver.StubServerRule;

/**
 * Once an Edimax camera is enrolled at a location with video alarm verification, its preview
 * leads to the VAV question; choosing sensors lists the panel's zones and the chosen ones are
 * saved for the camera.
 */
@RunWith(AppTestRunner.class)
public class VavJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void chosenSensorsAreSavedForTheCamera() throws Exception {
        State state = server.state();
        // The flag is put on the stub state before sign-in, so it is already there when the app
        // loads the location.
        state.locations.get(0).moduleFlags.put("VavEnabled", "1");
        LoginHelper.signIn();
        CameraEnrollmentActivity screen = (CameraEnrollmentActivity) LoginHelper.start(
                new Intent(RuntimeEnvironment.getApplication(), CameraEnrollmentActivity.class));

        // The Edimax camera type, as on the first enrolment screen.
        SelectCameraListFragment types = (SelectCameraListFragment) screen.currentFragment;
        // The list is laid out first so that findViewHolderForAdapterPosition has view holders to
        // return for the rows.
        RecyclerView list = CameraEnrollmentJobTest.layout(types.cameraRecyclerView);
        @SuppressWarnings("unchecked")
        List<ICamera> rows = (List<ICamera>) LoginHelper.field(types.cameraListAdapter, "cameras");
        // Every row whose device name matches the string resource is clicked, since the loop does
        // not stop at the first match.
        for (int i = 0; i < rows.size(); i++) {
            if (LoginHelper.string("ipcam_wic1").equals(rows.get(i).getCamera().device.name)) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        idle();
        // What the Bluetooth connection stores for the camera the stand-in has enrolled, and the
        // step its registration ends on.
        AppConfig.getInstance().macAddress = "11709ZA30880";
        AppConfig.getInstance().deviceName = "Front Door";
        // With null the flow goes straight to this step, relying on the MAC address and name
        // preset just above.
        screen.goToFlowStep("VIEW_ENROLLED_CAMERA", null);
        idle();
        // The preview finds the camera's status, and loads the panel's, its five zones included.
        CameraPreviewFragment preview = (CameraPreviewFragment) screen.currentFragment;
        // The serial waited for is the MAC address stored above, which shows the preview found
        // that camera.
        assertTrue("camera status", waitUntil(() -> "11709ZA30880".equals(preview.edimaxCamera.camera.device.serialID)));
        assertTrue("panel status", waitUntil(() -> PartitionSyncManager.getInstance().getZoneInfoList() != null));

        screen.findViewById(R.id.horizontal_button_next).performClick();
        idle();
        assertTrue(screen.currentFragment instanceof VavLandingFragment);
        screen.currentFragment.getView().findViewById(R.id.yes_choose_sensor_text_view).performClick();
        idle();

        VavSensorListFragment sensors = (VavSensorListFragment) screen.currentFragment;
        RecyclerView zones = CameraEnrollmentJobTest.layout(sensors.getView().findViewById(R.id.sensor_list_recycler_view));
        // The adapter fills in later, so the count of five is awaited before any row is touched.
        assertTrue("zones listed", waitUntil(() -> zones.getAdapter() != null && zones.getAdapter().getItemCount() == 5));
        // The zones are laid out again once their items exist, so view holders at positions 0 and
        // 2 are present.
        CameraEnrollmentJobTest.layout(zones);
        ((SensorListAdapter.SensorViewHolder) zones.findViewHolderForAdapterPosition(2)).selectCheckBox.setChecked(true);
        ((SensorListAdapter.SensorViewHolder) zones.findViewHolderForAdapterPosition(0)).selectCheckBox.setChecked(true);
        assertTrue(screen.findViewById(R.id.horizontal_button_next).isEnabled());
        screen.findViewById(R.id.horizontal_button_next).performClick();

        // Saving is asynchronous, so the stored list is polled until it is non-empty before its
        // contents are compared.
        assertTrue("saved on the server", waitUntil(() -> !EnrollmentHandlers.vavZones(state, 100001L, "11709ZA30880").isEmpty()));
        // Rows are checked at positions 2 then 0, and the server is expected to hold zones 3 then
        // 1, each one more than its row, in the order checked.
        assertEquals(Arrays.asList(3, 1), EnrollmentHandlers.vavZones(state, 100001L, "11709ZA30880"));
        assertTrue("setup done", waitUntil(() -> screen.currentFragment instanceof EdimaxSuccessFragment));
    }
}
