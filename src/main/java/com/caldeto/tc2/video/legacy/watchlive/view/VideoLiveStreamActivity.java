/*
 * Hosts the legacy live-video screen. It sets window flags, inflates the container layout and
 * places a single live-stream fragment in it under a fixed tag. On a first launch it builds a
 * Camera from fixed values and overwrites four of its fields from the launching intent's extras.
 * It passes that camera to the fragment as the camera_detail argument and links a new stream
 * presenter and the fragment to each other. Back handling is forwarded to that fragment once, and
 * the orientation request asks for sensor landscape.
 */
package com.caldeto.tc2.video.legacy.watchlive.view;

import android.content.pm.ActivityInfo;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.camera.util.CameraUtils;
import camera.stream.StreamPresenter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.video.model.camera.AVStreamConfiguration;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.CameraConfiguration;
import com.caldeto.tc2.video.model.camera.StreamAudio;
import com.caldeto.tc2.video.model.camera.StreamVideo;
import com.caldeto.tc2.video.model.camera.Thumbnail;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.model.device.DeviceConfiguration;
import com.caldeto.tc2.video.model.device.Firmware;
import com.caldeto.tc2.video.model.device.Partner;
import com.caldeto.tc2.video.model.device.WiFi;

import java.util.Date;

import app.camera.type.CameraType;

public class VideoLiveStreamActivity extends BaseActivity {
    /**
     * Log tag used by this activity's debug and info messages.
     */
    public final String tag = "VideoLiveStreamActivity";
    /**
     * Fragment shown in the container; cleared after the first handled back press.
     */
    public VideoLiveStreamFragment fragment;

    @Override
    public void onCreate(Bundle bundle) {
        getWindow().setFlags(1024, 1024);
        super.onCreate(bundle);
        setContentView(R.layout.activity_watch_live);

        //add camera fragment here.
        CameraUtils.logInfo(tag, "Creating Fragment....");
        FragmentManager manager = getSupportFragmentManager();
        // A fragment the manager already holds under this tag, such as one restored after the
        // activity is recreated, is reused as is, so its arguments and presenter are not rebuilt
        // here.
        this.fragment = (VideoLiveStreamFragment) manager.findFragmentByTag("live_video_fragment_id");
        if (this.fragment == null) {
            this.fragment = new VideoLiveStreamFragment();
            Bundle bundle2 = new Bundle();
            Intent intent = getIntent();
            // The Camera starts from fixed values; only the four fields set below come from the
            // intent, so anything else the fragment reads from it carries these values.
            Camera camera = new Camera(new Device(-1, "", "", null, null, "", "", new DeviceConfiguration(1, null, null, new Firmware("", "", null, 0, null), null), new Partner("", null, null, null)), CameraType.tc, null, new Thumbnail(null, "", null, new Date()), new CameraConfiguration(false, false, false, false, false, null, null, -1, null, 0, null, false, 0, new WiFi(null, 0, null, null, null, null, null), false, null, null, false, null, false, -1, -1L, "UnLinked"), new AVStreamConfiguration(-1, 0, null, -1, new StreamAudio(null, 0, 2, -1, -1, -1, null, -1, -1), new StreamAudio(null, 0, 2, -1, -1, -1, null, -1, -1), new StreamVideo(null, 0, 0, -1, -1, -1, null, -1, -1), null, Boolean.FALSE, null, 0, null, null, Boolean.FALSE), true);
            // getExtras() is dereferenced on each of these lines, so the activity must be started
            // with extras. A missing string key yields null and a missing boolean key yields
            // false.
            camera.device.mac = intent.getExtras().getString("legacy_camera_mac_id");
            camera.cameraThumbnail.url = intent.getExtras().getString("legacy_camera_thumbnail_url");
            camera.feature = intent.getExtras().getString("legacy_camera_feature_flags");
            camera.pendingFlag = intent.getExtras().getBoolean("legacy_camera_streaming_support");
            bundle2.putParcelable("camera_detail", camera);
            // The camera reaches the fragment under the camera_detail key through the fragment's
            // applyArguments call.
            this.fragment.applyArguments(bundle2);
            VideoLiveStreamFragment videoLiveStreamFragment = this.fragment;
            // Presenter and fragment reference each other: the fragment's presenter field and the
            // presenter's view field are both set before the fragment is attached.
            StreamPresenter streamPresenter = new StreamPresenter();
            videoLiveStreamFragment.presenter = streamPresenter;
            streamPresenter.view = videoLiveStreamFragment;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes whatever the container holds before adding, so at most one fragment sits
        // there, and the tag lets the lookup above find it again.
        transaction.replace(R.id.container, this.fragment, "live_video_fragment_id");
        transaction.commit();
    }

    @Override
    public void onBackHandled() {
        // The fragment is told about the back press and then released, so only the first call
        // after creation reaches handleBackPressed; later calls do nothing.
        if (this.fragment != null) {
            CameraUtils.logDebug(this.tag, "on back pressed");
            this.fragment.handleBackPressed();
            this.fragment = null;
        }
    }

    @Override
    public void applyPortraitLock() {
        // Requests landscape, letting the sensor choose between the two landscape directions.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }
}
