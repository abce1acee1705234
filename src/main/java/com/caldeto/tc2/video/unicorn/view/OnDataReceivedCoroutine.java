/*
 * Coroutine body that runs when the live-stream fragment receives data: it calls the fragment's
 * observeVideoConfig and finishes, with no suspension in between. The create and invoke methods
 * each build a fresh instance bound to the same fragment. Invoke also runs that instance at once
 * with Unit as its input.
 */
package com.caldeto.tc2.video.unicorn.view;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caldeto.tc2.video.unicorn.view.UnicornWatchLiveStreamFragment$onDataReceived$1", f = "UnicornWatchLiveStreamFragment.kt", l = {}, m = "invokeSuspend")
public final class OnDataReceivedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UnicornWatchLiveStreamFragment fragment;

    public OnDataReceivedCoroutine(UnicornWatchLiveStreamFragment unicornWatchLiveStreamFragment, Continuation<? super OnDataReceivedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = unicornWatchLiveStreamFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Gives the coroutine machinery a new copy tied to the supplied continuation; the object
        // passed in is ignored.
        return (Continuation) new OnDataReceivedCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return new OnDataReceivedCoroutine(this.fragment, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value resumed with is a failed Result, before any fragment work happens.
        ResultKt.throwOnFailure(obj);
        this.fragment.observeVideoConfig();
        return Unit.INSTANCE;
    }
}
