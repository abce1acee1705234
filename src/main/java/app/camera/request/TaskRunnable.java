package app.camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.callback2.TaskWrapper;

import callback.ResponseCallback;

import scheduling.ExecutorHolder;
import scheduling.Scheduler;

/**
 * One runnable with two behaviours chosen by taskType. The meaning of owner, model and payload
 * depends on that type.
 */
public final class TaskRunnable implements Runnable {

    public final Object owner;
    public final Object model;
    public final Object payload;
    public final int taskType;

    public TaskRunnable(Object owner, Object model, Object payload, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.model = model;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            // Type 0: owner is the callback, model is the request and payload is the exception.
            // Only the message carries over, so the original stack and cause are lost.
            case 0: {
                ResponseCallback listener = (ResponseCallback) owner;
                BaseRequestModel requestModel = (BaseRequestModel) model;
                Exception exception = (Exception) payload;
                listener.onError(requestModel.getApiKey(), new Exception(exception.getMessage()));
                return;
            }
            // Any other type: owner holds the executor, model is the task and payload is its slot,
            // and the wrapped task is submitted.
            default: {
                ExecutorHolder executorHolder = (ExecutorHolder) owner;
                Runnable runnable = (Runnable) model;
                Scheduler.Slot slot = (Scheduler.Slot) payload;
                executorHolder.executor.execute(new TaskWrapper(runnable, slot, 8));
                return;
            }
        }
    }
}
