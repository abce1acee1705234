/*
 * Forwards the media player's prepared callback to the live-stream fragment. It logs under the
 * fragment's log tag and then calls the fragment's onVideoPrepared.
 */
package com.caldeto.tc2.video.legacy.watchlive.view;

import android.media.MediaPlayer;

import app.camera.util.CameraUtils;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoLiveStreamFragment fragment;

    public VideoPreparedListener(VideoLiveStreamFragment videoLiveStreamFragment) {
        this.fragment = videoLiveStreamFragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoLiveStreamFragment videoLiveStreamFragment = this.fragment;
        CameraUtils.logDebug(videoLiveStreamFragment.logTag, "initializeVideo onPrepared");
        videoLiveStreamFragment.onVideoPrepared();
    }
}
