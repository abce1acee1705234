/*
 * Reports a JSON parsing failure to a callback when run. It logs the message, then calls onError
 * with the request's API key and a new Exception that carries only the original message, so the
 * original exception type and stack trace are not passed on.
 */
package app.camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.camera.util.CameraUtils;

import callback.ResponseCallback;

import org.json.JSONException;

public final class JsonErrorRunnable implements Runnable {

    public final JSONException exception;
    public final ResponseCallback listener;
    public final BaseRequestModel request;

    public JsonErrorRunnable(JSONException exception, ResponseCallback listener, BaseRequestModel request) {
        this.exception = exception;
        this.listener = listener;
        this.request = request;
    }

   @Override
    public final void run() {
        JSONException exception =  this.exception;
        ResponseCallback listener = this.listener;
        BaseRequestModel request = this.request;

        CameraUtils.logError("f", "JSON exception filed "+exception.getMessage());
        // A null exception, listener or request makes run throw instead of reporting.
        listener.onError(request.getApiKey(), new Exception(exception.getMessage()));
    }

}
