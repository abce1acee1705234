/*
 * Coroutine body run after video playback starts in the live-stream fragment. It switches the
 * fragment to its stream-ended state: the streaming manager is reset, the ended layout is raised
 * and shown, the device-operation controls are hidden, and three overlays are turned off. Each
 * view or manager is null-checked, so missing views are skipped instead of failing. Invoke builds
 * a fresh instance on the same fragment and runs it immediately, since the body never suspends.
 */
package com.caldeto.tc2.video.unicorn.view;

import android.view.View;
import android.widget.RelativeLayout;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.cameracontrol.MediaPlayerControl;

@DebugMetadata(c = "com.caldeto.tc2.video.unicorn.view.UnicornWatchLiveStreamFragment$videoPlaybackStarted$1$run$1", f = "UnicornWatchLiveStreamFragment.kt", l = {}, m = "invokeSuspend")
public final class VideoPlaybackStartedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UnicornWatchLiveStreamFragment fragment;

    public VideoPlaybackStartedCoroutine(UnicornWatchLiveStreamFragment unicornWatchLiveStreamFragment, Continuation<? super VideoPlaybackStartedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = unicornWatchLiveStreamFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Creates a copy bound to the new continuation; the incoming object is not used.
        return (Continuation) new VideoPlaybackStartedCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        VideoPlaybackStartedCoroutine videoPlaybackStartedCoroutine = new VideoPlaybackStartedCoroutine(this.fragment, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is discarded, and Unit is returned directly.
        videoPlaybackStartedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed Result passed in on resume before any UI is touched.
        ResultKt.throwOnFailure(obj);
        MediaPlayerControl mediaPlayerControl = this.fragment.streamManager;
        if (mediaPlayerControl != null) {
            mediaPlayerControl.reset();
        }
        RelativeLayout relativeLayout = this.fragment.streamEndedLayout;
        if (relativeLayout != null) {
            // Raised above its sibling views before being made visible, so it is drawn over the
            // video area in its parent.
            relativeLayout.bringToFront();
        }
        View view = this.fragment.deviceOperations;
        if (view != null) {
            // INVISIBLE hides the controls but keeps their space in the layout, unlike GONE.
            view.setVisibility(View.INVISIBLE);
        }
        UnicornWatchLiveStreamFragment fragment = this.fragment;
        RelativeLayout relativeLayout2 = fragment.streamEndedLayout;
        if (relativeLayout2 != null) {
            relativeLayout2.setVisibility(View.VISIBLE);
        }
        // The first argument false hides each overlay. The three ids are handled one after
        // another, and their order does not feed into any later step here.
        fragment.showOverlay(false, 1001);
        fragment.showOverlay(false, 1000);
        fragment.showOverlay(false, 1003);
        return Unit.INSTANCE;
    }
}
