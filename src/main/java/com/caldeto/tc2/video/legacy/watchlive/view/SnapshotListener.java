/*
 * Receives the result of a snapshot image download for the live-stream fragment and updates that
 * fragment's UI. Every outcome shows the snapshot button again and hides the progress view. A
 * non-null bitmap then gets a success toast and is handed to the fragment's snapshot helper for
 * the flash effect. A null bitmap or an error gets a failure toast instead. All state it touches
 * lives on the fragment passed in.
 */
package com.caldeto.tc2.video.legacy.watchlive.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsTagger;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.ImageDownloadCoroutine;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SnapshotListener implements ImageDownloadCoroutine.ImageListener {
    /**
     * Fragment whose views, context, snapshot helper and snapshot target each callback reads at
     * the moment the result arrives.
     */
    public final VideoLiveStreamFragment fragment;

    public SnapshotListener(VideoLiveStreamFragment videoLiveStreamFragment) {
        this.fragment = videoLiveStreamFragment;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, int i) {
        // A null bitmap counts as a failure: it is tagged as an analytics error and gets the
        // failure toast instead of the flash.
        if (bitmap != null) {
            FloatingActionButton fabSnapshot;
            View progressLiveStream;
            // The button and the progress view are each checked for null, so a result that arrives
            // while either is unset skips only that view.
            if (((fabSnapshot = fragment.fabSnapshot) != null)) {
                fabSnapshot.setVisibility(View.VISIBLE);
            }
            if (((progressLiveStream = (this.fragment.progressLiveStream)) != null)) {
                progressLiveStream.setVisibility(View.GONE);
            }

            Toast.makeText(fragment.context, R.string.msg_your_snapshot_was, Toast.LENGTH_LONG).show();
            // The loaded bitmap drives the flash shown on the fragment's snapshot target, after
            // the success toast.
            fragment.snapshotHelper.showFlash(bitmap, fragment.snapshotTarget);
        } else {
            AnalyticsTagger.tagVideoEvent(fragment.context, "Error Playing");
            FloatingActionButton fabSnapshot;
            if (((fabSnapshot = (fragment.fabSnapshot)) != null)) {
                fabSnapshot.setVisibility(View.VISIBLE);
            }

            View progressLiveStream;
            if (((progressLiveStream = (fragment.progressLiveStream)) != null)) {
                progressLiveStream.setVisibility(View.GONE);
            }

            Toast.makeText(fragment.context, R.string.msg_your_snapshot_failed, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same UI reset and failure toast as the null-bitmap case, but with no analytics event.
     */
    @Override
    public void onImageError(int i) {
        FloatingActionButton fabSnapshot;
        if (((fabSnapshot = (fragment.fabSnapshot)) != null)) {
            fabSnapshot.setVisibility(View.VISIBLE);
        }

        View progressLiveStream;
        if (((progressLiveStream = (fragment.progressLiveStream)) != null)) {
            progressLiveStream.setVisibility(View.GONE);
        }

        Toast.makeText(fragment.context, R.string.msg_your_snapshot_failed, Toast.LENGTH_LONG).show();
    }
}
