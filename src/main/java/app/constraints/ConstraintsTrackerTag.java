/*
 * Holds one log tag, built once in the static initializer by prefixing "WorkConstraintsTracker"
 * through WorkManager's Logger; a null result would throw there.
 */
package app.constraints;


import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintsTrackerTag {

    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }
}
