package app.camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import callback.ResponseCallback;

/**
 * Reports a failed request on the thread that runs it: owner is the callback, model the request
 * and payload the exception. taskType 0 is the only kind.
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
            default:
                return;
        }
    }
}
