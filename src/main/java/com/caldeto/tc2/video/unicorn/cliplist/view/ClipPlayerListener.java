/*
 * Relays events from the clips player back to its UnicornVideoClipsFragment. A playback error
 * hides progress, shows the error view and records a failure. The start of playback hides
 * progress, records a success and, on the current tab only, notifies the tab listener. Both
 * analytics calls identify the clip at currentClipIndex in clipStreams.
 */
package com.caldeto.tc2.video.unicorn.cliplist.view;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

import app.viewmodel.Analytics;

import clipdata.ClipStream;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.camera.util.CameraUtils;

public final class ClipPlayerListener implements Player.Listener {
    public final UnicornVideoClipsFragment clipsFragment;

    public ClipPlayerListener(UnicornVideoClipsFragment fragment) {
        this.clipsFragment = fragment;
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        CameraUtils.logDebug(clipsFragment.TAG, "OnVideoSize changed");
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        CameraUtils.logError(clipsFragment.TAG, "Clip video play error");
        clipsFragment.dismissProgress();
        clipsFragment.hideLoading();
        clipsFragment.setErrorVisible(true);

        Analytics analytics = Analytics.INSTANCE;
        // getOrNull yields null for an index outside the list, so the reported id becomes the text
        // "null" instead of an exception being thrown.
        ClipStream clip = CollectionsKt.getOrNull(clipsFragment.clipStreams, clipsFragment.currentClipIndex);
        Analytics.trackFailure(analytics, "CLIP_PLAY", String.valueOf(clip != null ? clip.id : null),
                "FAILED_NETWORK_ERROR", null, null, 0, 56);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Only the switch to playing is handled; pauses and stops are ignored.
        if (!isPlaying) return;

        clipsFragment.dismissProgress();
        clipsFragment.hideLoading();

        Analytics analytics = Analytics.INSTANCE;
        ClipStream clip = CollectionsKt.getOrNull(clipsFragment.clipStreams, clipsFragment.currentClipIndex);
        Analytics.trackSuccess(analytics, "CLIP_PLAY", String.valueOf(clip != null ? clip.id : null),
                null, null, 0, 28);

        UnicornVideoClipsFragment.ClipsTabListener tabListener = clipsFragment.clipsTabListener;
        // The tab callback fires only for the visible tab, so a background tab does not change the
        // activity orientation.
        if (tabListener != null && clipsFragment.isCurrentTab()) {
            tabListener.onClipsTabShown();
        }
    }
}
