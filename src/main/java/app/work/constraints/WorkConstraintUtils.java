package app.work.constraints;

import androidx.work.impl.utils.futures.SettableFuture;

import androidx.work.Logger;

public final class WorkConstraintUtils {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("ConstraintTrkngWrkr");
        TAG = tag;
    }

    /**
     * Completes the future with a failure result and returns what set() returned.
     */
    public static final boolean isTracked(SettableFuture isTracked) {
        return isTracked.set(androidx.work.ListenableWorker.Result.failure());
    }
}
