/*
 * Relays the outcomes of signEula to SubscriptionManager.INSTANCE and logs failures first.
 * Failures and exceptions are keyed by the API key of the stored request rather than the status
 * code argument, and response data passes through unchanged.
 */
package session;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import subscription.SubscriptionManager;

// Forwards the results of the signEula request to the subscribers of that request.
public class SignEulaCallback implements ResponseCallback {
    /**
     * Kept only to supply the API key for published failures; the session argument is dropped.
     */
    public final BaseRequestModel request;
    public SignEulaCallback(
            RequestDispatcher session,
            BaseRequestModel request
    ) {
        this.request = request;
    }

    @Override
    public void onSuccess(int statusCode, ApiException apiException) {
        CameraUtils.logInfo("i", "signEula: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(request.getApiKey(), apiException);
    }

    @Override
    public void onResponse(BaseResponseModel data) {
        // Success is not logged, unlike the two failure paths.
        SubscriptionManager.INSTANCE.publishResponse(data);
    }

    @Override
    public void onError(int statusCode, Exception exception) {
        CameraUtils.logInfo("i", "Entered signEula: onExceptionReceived ");
        SubscriptionManager.INSTANCE.publishException(request.getApiKey(), exception);

    }
}
