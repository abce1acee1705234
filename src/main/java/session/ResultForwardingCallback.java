/*
 * Relays each request outcome to SubscriptionManager.INSTANCE without keeping state; the
 * constructor drops its RequestDispatcher argument.
 */
package session;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.error.ApiException;
import callback.ResponseCallback;
import subscription.SubscriptionManager;

// Forwards API responses to the subscribers, using the API id passed with each result.
public class ResultForwardingCallback implements ResponseCallback{
    public ResultForwardingCallback(RequestDispatcher session) {}

    /**
     * Publishes the API failure under whatever apiId the caller passes, because no request is
     * stored to supply a key.
     */
    @Override
    public void onSuccess(int apiId, ApiException apiException) {
        SubscriptionManager.INSTANCE.publishApiFailure(apiId, apiException);
    }

    @Override
    public void onResponse(BaseResponseModel data) {
        SubscriptionManager.INSTANCE.publishResponse(data);
    }

    /**
     * Keyed the same way as onSuccess.
     */
    @Override
    public void onError(int apiId, Exception exception) {
        SubscriptionManager.INSTANCE.publishException(apiId, exception);
    }

}
