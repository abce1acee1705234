// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the worker that runs the SDK background tasks. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Runs a task WorkSchedulerBridge scheduled: the task, named by its "tag", is recorded.
 */
public class BackgroundService extends Worker {
    public BackgroundService(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        Analytics.analytics.record("background task " + getInputData().getString("tag"));
        return Result.success();
    }
}
