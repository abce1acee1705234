package core;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import callback.ResponseCallback;

/**
 * Hands a finished doorbell request's response to its callback; the doorbell tasks post it to the
 * main thread so the callback runs there. taskType says which task posted it.
 */
public final class CallbackTask implements Runnable {
    public final Object response;
    public final Object callback;
    public final Object request;
    public final int taskType;

    public CallbackTask(Object response, Object callback, Object request, int taskType) {
        this.response = response;
        this.callback = callback;
        this.request = request;
        this.taskType = taskType;
    }

    @Override
    public void run() {
        ((ResponseCallback) callback).onResponse((BaseResponseModel) response);
    }
}
