package app.work.constraints;

import futures.ResultFuture;

import worklog.WorkLogger;

public final class WorkConstraintUtils {
    public static final String TAG;

    static {
        String tag = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr");
        TAG = tag;
    }

    /**
     * Completes the future with a failure result and returns what set() returned.
     */
    public static final boolean isTracked(ResultFuture isTracked) {
        return isTracked.set(androidx.work.ListenableWorker.Result.failure());
    }
}
