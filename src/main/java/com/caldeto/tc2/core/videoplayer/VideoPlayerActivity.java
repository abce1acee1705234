/*
 * Shows the video player fragment full screen and returns its playback state to the caller.
 * onCreate reuses the fragment stored under the tag "video_player" or creates one, makes itself
 * the fragment's host and commits a replace into the container. When back is handled, it copies
 * the fragment's viewed flag and list position, has the fragment tag analytics and stop, and then
 * finishes with those values as result extras.
 */
package com.caldeto.tc2.core.videoplayer;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;

public class VideoPlayerActivity extends BaseActivity implements VideoPlayerFragment.Host {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate and setContentView, so the window
        // starts without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_watch_live);

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // After a configuration change the fragment manager has already restored a fragment under
        // this tag, so reusing it avoids stacking a second player.
        VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) fragmentManager.findFragmentByTag("video_player");

        if (videoPlayerFragment == null) {
            videoPlayerFragment = new VideoPlayerFragment();
        }

        // host is a plain field and is not restored with the fragment, so it is set again on every
        // create before the commit.
        videoPlayerFragment.host = this;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, videoPlayerFragment, "video_player");
        fragmentTransaction.commit();
    }

    @Override
    public void applyPortraitLock() {
        // The screen is locked to landscape, and the sensor picks either landscape direction.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public void onBackHandled() {
        VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) getSupportFragmentManager().findFragmentByTag("video_player");
        // These defaults (false and -1) are what the caller receives if the fragment is gone.
        boolean shouldFireViewedEvent = false;
        int eventRecordPosition = -1;
        if (videoPlayerFragment != null) {
            shouldFireViewedEvent = videoPlayerFragment.shouldFireViewedEvent;
            eventRecordPosition = videoPlayerFragment.eventRecordPosition;
            // tags the analytics event and stops playback
            videoPlayerFragment.isScrolling();
        }
        Intent intent = new Intent();
        intent.putExtra("dont_load_events", true);
        intent.putExtra("IMAGE_VIEWER_SHOULD_FIRE_VIEWED_API", shouldFireViewedEvent);
        intent.putExtra("IMAGE_VIEWER_EVENT_RECORD_LIST_POSITION", eventRecordPosition);
        // -1 is Activity.RESULT_OK.
        setResult(-1, intent);
        finish();
    }
}
