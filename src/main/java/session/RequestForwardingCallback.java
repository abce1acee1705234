/*
 * Relays each request outcome to SubscriptionManager.INSTANCE. Failures and exceptions are
 * published under the API key of the stored request rather than the status code passed in, while
 * response data is published as is.
 */
package session;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.error.ApiException;
import callback.ResponseCallback;
import subscription.SubscriptionManager;

// Forwards API responses to the subscribers of the request.
public class RequestForwardingCallback implements ResponseCallback {
    /**
     * Supplies the API key for published failures; the session argument is not kept.
     */
    public final BaseRequestModel request;

    public RequestForwardingCallback(
            RequestDispatcher session,
            BaseRequestModel request
    ) {
        this.request = request;
    }

    @Override
    public void onSuccess(int statusCode, ApiException apiException) {
        SubscriptionManager.INSTANCE.publishApiFailure(request.getApiKey(), apiException);
    }

    @Override
    public void onResponse(BaseResponseModel data) {
        SubscriptionManager.INSTANCE.publishResponse(data);
    }

    @Override
    public void onError(int statusCode, Exception exception) {
        SubscriptionManager.INSTANCE.publishException(request.getApiKey(), exception);

    }
}
