/*
 * Relays the outcome of a logger network call to SubscriptionManager after writing a log line: a
 * response is published unchanged, while an exception or an API failure is published under the API
 * key of the request this callback was built with.
 */
package logging.event;

import app.error.ApiException;

import callback.ResponseCallback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.camera.util.CameraUtils;

import subscription.SubscriptionManager;

public class LoggerApiCallback implements ResponseCallback {

    public final BaseRequestModel request;

    /**
     * Only the request is kept; the EventLogger argument is not stored.
     */
    public LoggerApiCallback(EventLogger loggerHandler, BaseRequestModel request) {
        this.request = request;
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logInfo("b", "Entered logEvent: onDataReceived ");
        SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
    }

    @Override
    public void onError(int apiKey, Exception exception) {
        CameraUtils.logError("b", "Entered logEvent: onExceptionReceived ");
        SubscriptionManager.INSTANCE.publishException(this.request.getApiKey(), exception);
    }

    @Override
    public void onSuccess(int apiKey, ApiException exception) {
        CameraUtils.logError("b", "Entered logEvent: onApiFailure ");
        // onSuccess carries an ApiException, and it is published as an API failure.
        SubscriptionManager.INSTANCE.publishApiFailure(this.request.getApiKey(), exception);
    }
}
