/*
 * Declares what a live-video screen offers its presenter: the rendering Surface, context, stream
 * URL and playback position; start, stop, pause and seek; control, lock, progress and error
 * display; mute, audio mode, quality, snapshots and resource release; and a Subscriber for lock
 * state.
 */
package com.caldeto.tc2.wifidoorbell.watchlive.view;

import android.content.Context;
import android.view.Surface;

import app.paging.LoadingView;

import subscription.Subscriber;

public interface WatchLiveView extends LoadingView {
    Surface getSurface();

    Context getAppContext();

    String getVideoUrl();

    long getPlaybackPosition();

    void showControls();

    void hideControls();

    void showProgress();

    void startStream();

    void stopStream();

    void pauseStream();

    boolean isStreaming();

    void seekTo(int i);

    void showError();

    void setMuted(boolean z);

    void captureSnapshot();

    void showLock();

    void hideLock();

    void setAudioMode(int i);

    void setQuality(int i);

    void releaseResources();

    void setControlsVisible(boolean z, int i);

    Subscriber getLockState();
}
