/*
 * Wraps a Kotlin function that takes a Boolean so it can serve as an ImageCacheListener. Each
 * onResult boxes the flag and hands it to that function, and does nothing when the function is
 * null.
 */
package app.clips.view;

import app.imagecache.ImageCacheListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;



public final class BooleanCallbackAdapter implements ImageCacheListener {
    public final Function1<Boolean, Unit> listener;

    public BooleanCallbackAdapter(Function1<? super Boolean, Unit> function1) {
        this.listener = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public void onResult(boolean result) {
        Function1<Boolean, Unit> function1 = this.listener;
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(result));
        }
    }
}
