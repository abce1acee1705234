/*
 * Relays each outcome of a request straight to SubscriptionManager.INSTANCE and keeps no state;
 * the RequestDispatcher passed to the constructor is not stored.
 */
package session;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.error.ApiException;
import callback.ResponseCallback;
import subscription.SubscriptionManager;

// Forwards API responses to the subscribers, using the id passed with each result.
public class CodeForwardingCallback implements ResponseCallback {
    public CodeForwardingCallback(RequestDispatcher session) {}

    /**
     * Publishes an API failure under the reqId passed in, since no stored request is available to
     * supply a key.
     */
    @Override
    public void onSuccess(int reqId, ApiException apiException) {
        SubscriptionManager.INSTANCE.publishApiFailure(reqId, apiException);
    }

    @Override
    public void onResponse(BaseResponseModel data) {
        SubscriptionManager.INSTANCE.publishResponse(data);
    }

    @Override
    public void onError(int reqId, Exception exception) {
        SubscriptionManager.INSTANCE.publishException(reqId, exception);
    }
}
