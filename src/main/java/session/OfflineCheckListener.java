/*
 * Relays the result of the server-availability check that the dispatcher runs for key 0 to
 * SubscriptionManager. Responses are published as they arrive, while exceptions and API failures
 * are published under the key of the request given at construction, not the apiCode passed in.
 */
package session;

import app.camera.util.CameraUtils;
import app.error.ApiException;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

import callback.ResponseCallback;

import subscription.SubscriptionManager;

public class OfflineCheckListener implements ResponseCallback {
    /**
     * Kept only so that failures are published under this request's API key; the dispatcher
     * argument is not stored.
     */
    public final BaseRequestModel request;

    public OfflineCheckListener(final RequestDispatcher requestDispatcher,
            final BaseRequestModel request) {
        this.request = request;
    }

    /**
     * Publishes the received data to the subscribers.
     *
     * @param response the received response model
     */
    @Override
    public void onResponse(BaseResponseModel response) {
        CameraUtils.logInfo("i", "Entered offLineCheck :: onDataReceived ");
        SubscriptionManager.INSTANCE.publishResponse(response);
    }

    @Override
    public void onError(int apiCode, Exception exception) {
        CameraUtils.logError("i", "Entered offLineCheck: onExceptionReceived ");
        SubscriptionManager.INSTANCE.publishException(request.getApiKey(), exception);
    }

    /**
     * Receives an ApiException and publishes it as an API failure.
     */
    @Override
    public void onSuccess(int apiCode, ApiException apiException) {
        CameraUtils.logInfo("i", "Entered offLineCheck: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(request.getApiKey(), apiException);
    }
}
