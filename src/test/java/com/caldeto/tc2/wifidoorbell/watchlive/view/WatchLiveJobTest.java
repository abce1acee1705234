package com.caldeto.tc2.wifidoorbell.watchlive.view;

import static com.caldeto.tc2.testing.LoginHelper.field;
import static com.caldeto.tc2.testing.LoginHelper.idle;
import static com.caldeto.tc2.testing.LoginHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.network.gcm.TCGcmListenerService;
import com.caldeto.tc2.core.panelsecurityactions.view.PanelSecurityActionFragment;
import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;
import com.caldeto.tc2.video.camera.view.CameraTabFragment;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.List;

import app.camera.type.CameraType;
import app.camera.ui.CameraListAdapter;
import app.camera3.CameraManager;
import stubserver.DoorbellHandlers;
import stubserver.StubServerRule;
import streaming.WatchLivePresenter2;

/**
 * Tapping the doorbell on the cameras tab opens its live view, which checks the doorbell, readies the call
 * and hangs up, leaving the live view; a ring is answered from the Watch Live prompt.
 */
@RunWith(AppTestRunner.class)
public class WatchLiveJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void tappingDoorbellOpensLiveView() throws Exception {
        // with the Security module the live view carries the panel's arm/disarm actions
        server.state().locations.get(0).moduleFlags.put("Security", "1");
        Activity dashboard = LoginHelper.signIn();
        Intent intent = openDoorbellLiveView(dashboard);
        assertEquals(WatchLiveActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(DoorbellHandlers.PARTNER_DEVICE_ID, intent.getStringExtra("doorbell_partner_id"));
        Activity live = LoginHelper.start(intent);
        WatchLiveFragment fragment = (WatchLiveFragment) LoginHelper.fragment(live, WatchLiveFragment.class.getName());
        WatchLivePresenter2 presenter = (WatchLivePresenter2) fragment.presenter;
        // no error shows before the stream is tried
        assertEquals("", LoginHelper.text(live, "textView_error_message"));
        // the doorbell's firmware streams securely: the call is readied, no upgrade asked for
        assertTrue("firmware checked", waitUntil(() -> presenter.streamConfiguration != null));
        assertNotEquals(LoginHelper.string("msg_you_need_to_upgrade"), LoginHelper.text(live, "textView_error_message"));
        assertEquals("Front Doorbell", LoginHelper.text(live, "camera_name"));
        assertTrue("panel actions", waitUntil(() -> LoginHelper.fragment(live,
                PanelSecurityActionFragment.class.getName()) != null));
        for (String v : new String[]{"full_screen", "snapshot_port_layout", "hangup_image"})
            assertEquals(v, "", LoginHelper.unseen(LoginHelper.view(live, v)));
        // and only once: the full-screen talk, snapshot and hang-up are not shown upright
        for (String v : new String[]{"fab_pushtotalk_button", "fab_screenshot_button", "close_image_button"})
            assertFalse(v, LoginHelper.view(live, v).isShown());
        LoginHelper.click(live, "hangup_image");
        assertNull("hung up", presenter.streamConfiguration);
        assertTrue("live view left", live.isFinishing());
    }

    /** A ring while the app is open offers Watch Live, which opens the live view of the doorbell that rang. */
    @Test
    public void answeringRingOpensLiveView() throws Exception {
        Activity dashboard = LoginHelper.signIn();
        assertTrue("doorbell known", waitUntil(() -> {
            if (!CameraManager.isCameraListLoaded()) CameraManager.fetchCameraList();
            return CameraManager.instance.getCameraByDeviceId(DoorbellHandlers.DEVICE_ID) != null;
        }));
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(am).setProcesses(List.of(process));
        Service service = Robolectric.buildService(TCGcmListenerService.class).create().get();
        LoginHelper.call(service, "onMessageReceived", new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("message", "Someone is at your front door").addData("lid", "100001").addData("ecid", "80000")
                .addData("etid", "80007").addData("did", String.valueOf(DoorbellHandlers.DEVICE_ID)).addData("deid", "0")
                .build());
        // Android hands a receiver an activity registered the activity itself as its context
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        ((BaseActivity) dashboard).pushReceiver.onReceive(dashboard, sent.get(sent.size() - 1));
        idle();
        assertTrue("Watch Live offered", LoginHelper.answerDialog(dashboard, LoginHelper.string("watch_live")));
        Intent answer = LoginHelper.waitForNextActivity();
        // the dashboard is on top (single top): the answer reaches it as a new intent
        LoginHelper.call(dashboard, "onNewIntent", answer);
        Intent intent = LoginHelper.waitForNextActivity();
        assertEquals(WatchLiveActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(DoorbellHandlers.DEVICE_ID, intent.getIntExtra("deviceid", -1));
        Activity live = LoginHelper.start(intent);
        assertTrue("details of the doorbell that rang", waitUntil(() -> "Front Doorbell".equals(LoginHelper.text(live, "camera_name"))));
    }

    /** Back from another app, the live view on a tablet still turns as the tablet is turned. */
    @Test
    @Config(qualifiers = "sw600dp")
    public void liveViewTurnsWithTabletAfterReturn() throws Exception {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(accelerometer);
        Activity dashboard = LoginHelper.signIn();
        Activity live = LoginHelper.start(openDoorbellLiveView(dashboard));
        LoginHelper.leaveAndReturn();
        // turned on its side, top to the right
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{-9.8f, 0f, 0f}).setTimestamp(1).build());
        idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, live.getRequestedOrientation());
    }

    /** Taps the doorbell's video on the cameras tab, once it is listed and online; returns the screen that follows. */
    static Intent openDoorbellLiveView(Activity dashboard) throws Exception {
        Fragment main = (Fragment) field(dashboard, "mainFragment");
        ((ViewPager) field(main, "viewPager")).setCurrentItem(positions.DeviceType.CAMERAS);
        idle();
        CameraTabFragment[] tab = new CameraTabFragment[1];
        int[] row = {-1};
        assertTrue("doorbell listed", waitUntil(() -> (tab[0] = (CameraTabFragment) LoginHelper.fragment(dashboard,
                CameraTabFragment.class.getName())) != null && tab[0].cameraList != null
                && (row[0] = doorbellRow(tab[0])) >= 0));
        // the doorbell's details mark it online before it can be opened
        assertTrue("online", waitUntil(() -> tab[0].cameraList.get(row[0]).getCamera().device.configuration.status == 2));
        RecyclerView list = tab[0].recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        ((CameraListAdapter.BaseViewHolder) list.findViewHolderForAdapterPosition(row[0])).videoImage.performClick();
        return LoginHelper.waitForNextActivity();
    }

    public static int doorbellRow(CameraTabFragment tab) {
        for (int i = 0; i < tab.cameraList.size(); i++) if (tab.cameraList.get(i).getCameraType() == CameraType.skyBell) return i;
        return -1;
    }
}
