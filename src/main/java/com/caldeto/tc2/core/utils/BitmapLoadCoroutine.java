/*
 * Runs a one-step suspendable body that switches to the IO dispatcher, merged with the holder's
 * scope context, and there decodes two drawables into CommonCache. invokeSuspend is a two-state
 * machine driven by label. State 0 starts withContext and, if that suspends, returns the suspended
 * marker; once withContext finishes, the run resumes in state 1, which only rethrows a failure.
 * create builds a fresh instance for each start, so label begins at 0 on each run.
 */
package com.caldeto.tc2.core.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.camera.util.CameraUtils;
import app.session2.CommonCache;

import com.adssecurity.adsaniware.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads the login background and card logo bitmaps into the common cache, on the IO dispatcher
 * within the holder's scope (see GetBitmapCoroutine).
 */
public final class BitmapLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ContextHolder holder;
    /**
     * 0 before the first step and 1 once withContext has been started; any other value means
     * resume was called out of order.
     */
    public int label;

    public BitmapLoadCoroutine(ContextHolder holder, Continuation<? super BitmapLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BitmapLoadCoroutine(holder, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((BitmapLoadCoroutine) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before withContext is called, so a resume after suspension lands in case 1
                // instead of starting the load again.
                label = 1;
                // The scope's Job is kept, so cancelling the scope also stops the decoding.
                Object done = BuildersKt.withContext(holder.settings.getCoroutineContext().plus(Dispatchers.getIO()),
                        (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> {
                            loadBitmaps();
                            return Unit.INSTANCE;
                        }, this);
                // withContext returns the suspended marker while the work is unfinished. Returning
                // it frees the thread, and the result arrives later through case 1.
                if (done == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // If the IO block threw, result holds that failure, and it is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    public final void loadBitmaps() {
        // Free heap in MiB is max minus used. Below 16 MiB the cached bitmaps are left unchanged.
        Runtime runtime = Runtime.getRuntime();
        // With maxMemory at 256 MiB and 200 MiB used this gives 56, so the bitmaps load; with 245
        // MiB used it gives 11, so nothing loads. Each term is cut to whole MiB before the
        // subtraction.
        long availableMemory = runtime.maxMemory() / 1048576L - (runtime.totalMemory() - runtime.freeMemory()) / 1048576L;
        if (availableMemory > 15L) {
            int height = Resources.getSystem().getDisplayMetrics().heightPixels;
            int width = Resources.getSystem().getDisplayMetrics().widthPixels;
            Resources resources = holder.context.getResources();
            Bitmap background = BitmapFactory.decodeResource(resources, R.drawable.tc_login_bg);
            // Stretched to the full screen size without filtering, so the aspect ratio is not kept.
            CommonCache.getInstance().placeholderBitmap = Bitmap.createScaledBitmap(background, width, height, false);
            // Decoded at its natural size, unlike the background.
            CommonCache.getInstance().defaultBitmap = BitmapFactory.decodeResource(resources, R.drawable.card_logo);
            CameraUtils.logDebug("r", "added bitmaps to LRU");
        }
    }
}
