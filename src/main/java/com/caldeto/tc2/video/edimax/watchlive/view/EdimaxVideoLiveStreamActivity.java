/*
 * Sets up a fullscreen activity that hosts one live-stream fragment in R.id.container under the
 * tag "edimax_live_video_fragment_id". On first creation it builds a new fragment and a presenter,
 * and links them both ways: the fragment holds the presenter, and the presenter receives the
 * fragment through onDataReady. When the fragment manager already holds a fragment under that tag,
 * that fragment is reused and no new presenter is made. Back finishes the activity, and the
 * orientation hook requests sensor landscape.
 */
package com.caldeto.tc2.video.edimax.watchlive.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;

import app.events4.AppConfig;

import app.livestream.LiveStreamPresenter;
import app.livestream.ResourcePlayerPresenter;

import app.camera.util.CameraUtils;

import livepresenter.EdimaxVideoLivePresenter;

public class EdimaxVideoLiveStreamActivity extends BaseActivity {
    public final String logTag = "EdimaxVideoLiveStreamActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate and setContentView, so the window is
        // already fullscreen when its content is laid out.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_live);

        CameraUtils.logInfo(logTag, "Creating Fragment....");
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag lookup finds a fragment that the fragment manager restored after recreation, so
        // a second fragment and presenter are not created.
        EdimaxVideoLiveStreamFragment fragment
                = (EdimaxVideoLiveStreamFragment) fragmentManager
                .findFragmentByTag("edimax_live_video_fragment_id");
        if (null == fragment) {
            fragment = new EdimaxVideoLiveStreamFragment();
            EdimaxVideoLivePresenter presenter;
            // A loginType of 2001 selects LiveStreamPresenter, and every other value selects
            // ResourcePlayerPresenter.
            if (2001 == AppConfig.loginType) {
                presenter = new LiveStreamPresenter();
            } else {
                presenter = new ResourcePlayerPresenter();
            }
            // The presenter is stored on the fragment before onDataReady, so both sides already
            // reference each other when that call runs.
            fragment.mPresenter = presenter;
            presenter.onDataReady(fragment);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The same tag is used here as in the lookup above, so a later recreation finds this
        // fragment.
        transaction.replace(R.id.container,
                fragment,
                "edimax_live_video_fragment_id");
        transaction.commit();
    }

    @Override
    public void onBackHandled() {
        finish();
    }

    @Override
    public void applyPortraitLock() {
        // Despite the method's name, the requested orientation is sensor landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }
}
