package com.caldeto.tc2.video.unicorn.view;

import static com.caldeto.tc2.testing.LoginHelper.field;
import static com.caldeto.tc2.testing.LoginHelper.idle;
import static com.caldeto.tc2.testing.LoginHelper.waitUntil;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;
import com.caldeto.tc2.video.camera.view.CameraTabFragment;
import com.caldeto.tc2.video.edimax.watchlive.view.EdimaxVideoLiveStreamActivity;
import com.caldeto.tc2.video.legacy.watchlive.view.VideoLiveStreamActivity;
import com.caldeto.tc2.video.legacy.watchlive.view.VideoLiveStreamFragment;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;
import com.caldeto.tc2.video.model.camera.ICamera;

import java.util.function.Predicate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;

import app.camera.ui.CameraListAdapter;
import stubserver.CameraHandlers;
import stubserver.StubServerRule;

/**
 * Tapping a camera on the cameras tab opens the live view of its kind, or says why it cannot.
 */
@RunWith(AppTestRunner.class)
// The player's native GStreamer libraries are not on the JVM: Robolectric instruments the player
// class, so loading them and its native calls do nothing.
@Config(instrumentedPackages = "com.caldeto.tc2.video.controller.legacy.streammanager")
public class LiveViewJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void tappingCameraStartsLiveView() throws Exception {
        CameraHandlers.Unicorn backyard = CameraHandlers.cameras(server.state()).unicorn(580001);
        Intent live = tapCamera("Backyard", c -> true);
        assertEquals(UnicornWatchLiveStreamActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("Backyard", live.getStringExtra("key_unicorn_camera_name"));
        Activity screen = LoginHelper.start(live);
        // no error shows before the stream is tried
        assertEquals("", LoginHelper.text(screen, "textView_error_message"));
        // nor has the stream ended: no Keep watching
        assertTrue(!LoginHelper.view(screen, "include_stream_ended").isShown());
        // its full screen, talk, record and snapshot buttons can be seen and tapped
        for (String v : new String[]{"full_screen", "mic_port_layout", "record_clip", "snapshot_port_layout"})
            assertEquals(v, "", LoginHelper.unseen(LoginHelper.view(screen, v)));
        // the record button's label says it records
        assertEquals(LoginHelper.string("record_now"), LoginHelper.text(screen, "textView_hangup"));
        // and only once: the full-screen ones are not shown upright
        for (String v : new String[]{"fab_pushtotalk_button", "fab_record_clip", "fab_screenshot_button"})
            assertFalse(v, LoginHelper.view(screen, v).isShown());
        // The screen asks for the microphone (talk); the user allows it and the stream is asked for.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertNotNull("microphone asked", asked);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue("stream requested", waitUntil(() -> backyard.operations.contains("home.do.startstreaming")));
    }

    /** A stream whose start reply gives no request id (JSON null) still gets the camera's address. */
    @Test
    public void streamWithoutRequestIdGetsItsAddress() throws Exception {
        CameraHandlers.Unicorn backyard = CameraHandlers.cameras(server.state()).unicorn(580001);
        backyard.nullRequestId = true;
        Activity screen = LoginHelper.start(tapCamera("Backyard", c -> true));
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        UnicornWatchLiveStreamFragment live = (UnicornWatchLiveStreamFragment) LoginHelper.fragment(screen,
                UnicornWatchLiveStreamFragment.class.getName());
        assertTrue("stream address", waitUntil(() -> ((app.cameraui.RemoteStreamingPresenter) live.streamManager)
                .streamState.streamUrl.endsWith("/unicorn/" + backyard.mac + "/live")));
    }

    /** An Edimax camera's live view connects through the Edimax SDK; with no device it says so. */
    @Test
    public void edimaxLiveViewShowsNoDevice() throws Exception {
        Intent live = tapCamera("Front Door", c -> ((EdiMaxCamera) c).accessToken != null);
        assertEquals(EdimaxVideoLiveStreamActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("11709ZA30880", live.getStringExtra("edimax_dev_id"));
        assertTrue("stream url", String.valueOf(live.getStringExtra("edimax_url")).endsWith("/edimax/11709ZA30880/live"));
        assertNotNull("stream token", live.getStringExtra("edimax_access_token"));
        Activity screen = LoginHelper.start(live);
        assertTrue("connection failed shown", waitUntil(() -> ((FragmentActivity) screen)
                .getSupportFragmentManager().findFragmentByTag("connection_failed_dialog") != null));
        // with no stream: no push-to-talk, no recording or snapshot progress and no quality message
        for (String v : new String[]{"push_talk", "fab_push_talk", "progress_recording", "push_talk_progress_bar", "progress_snapshot", "error_dialog_without_button"})
            assertFalse(v, LoginHelper.view(screen, v).isShown());
        // its close button can be seen and tapped
        assertEquals("", LoginHelper.unseen(LoginHelper.view(screen, "close_video")));
    }

    /** A legacy camera without streaming shows snapshots; its home preset button turns it home. */
    @Test
    public void legacyLiveViewFallsBackToSnapshots() throws Exception {
        CameraHandlers.Legacy garage = CameraHandlers.cameras(server.state()).legacy("00:0E:8F:11:22:33");
        garage.pan = 30;
        Intent live = tapCamera("Garage", c -> true);
        assertEquals(VideoLiveStreamActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("00:0E:8F:11:22:33", live.getStringExtra("legacy_camera_mac_id"));
        // pictures decode as on a device: a reply that is no image gives no picture
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Activity screen = LoginHelper.start(live);
        VideoLiveStreamFragment fragment = ((VideoLiveStreamActivity) screen).fragment;
        // the camera's snapshot shows, and with it the home preset button
        assertTrue("snapshot shown", waitUntil(() -> fragment.snapshotImageView.isShown()
                && fragment.snapshotImageView.getDrawable() != null));
        assertEquals(View.GONE, LoginHelper.view(screen, "legacy_stream_loading").getVisibility());
        LoginHelper.settled();
        assertEquals("", LoginHelper.unseen(LoginHelper.view(screen, "legacy_home_preset")));
        LoginHelper.click(screen, "legacy_home_preset");
        assertTrue("camera turned home", waitUntil(() -> garage.lastPreset == 100 && garage.pan == 0));
    }

    /** A camera in privacy mode shows no live view: tapping it says the camera is in privacy mode. */
    @Test
    public void privacyModeCameraSaysSo() throws Exception {
        CameraHandlers.cameras(server.state()).edimax("11709ZA30881").privacyMode = 1;
        FragmentActivity dashboard = (FragmentActivity) tap("Den", c -> c.getCamera().configuration.privacyEnabled);
        Fragment[] dialog = new Fragment[1];
        assertTrue("dialog shown", waitUntil(() -> (dialog[0] = dashboard.getSupportFragmentManager()
                .findFragmentByTag("edimax_privacy_dialog")) != null));
        assertEquals(LoginHelper.string("privacy_on"), dialog[0].getArguments().getString("title"));
        assertEquals("Your camera is in privacy mode.", dialog[0].getArguments().getString("message"));
    }

    Intent tapCamera(String name, Predicate<ICamera> ready) throws Exception {
        tap(name, ready);
        return LoginHelper.waitForNextActivity();
    }

    /** Signs in and taps the named camera on the cameras tab once it is ready; returns the dashboard. */
    Activity tap(String name, Predicate<ICamera> ready) throws Exception {
        Activity dashboard = LoginHelper.signIn();
        Fragment main = (Fragment) field(dashboard, "mainFragment");
        ((ViewPager) field(main, "viewPager")).setCurrentItem(positions.DeviceType.CAMERAS);
        idle();
        CameraTabFragment[] tab = new CameraTabFragment[1];
        int[] row = {-1};
        assertTrue(name + " listed", waitUntil(() -> (tab[0] = (CameraTabFragment) LoginHelper.fragment(dashboard,
                CameraTabFragment.class.getName())) != null && tab[0].cameraList != null
                && (row[0] = indexOf(tab[0], name)) >= 0));
        RecyclerView list = tab[0].recyclerView;
        // The rows are laid out as the tab shows them; an Edimax row asks for its stream when shown online.
        assertTrue(name + " ready", waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 10000);
            return ready.test(tab[0].cameraList.get(row[0]));
        }));
        ((CameraListAdapter.BaseViewHolder) list.findViewHolderForAdapterPosition(row[0])).videoImage.performClick();
        return dashboard;
    }

    static int indexOf(CameraTabFragment tab, String name) {
        for (int i = 0; i < tab.cameraList.size(); i++) if (name.equals(tab.cameraList.get(i).getDeviceName())) return i;
        return -1;
    }
}
