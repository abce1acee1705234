package subscription;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.error.ApiException;

public interface Subscriber {

    /**
     * Called once per published response for the key, before this subscriber's remaining count
     * drops.
     */
    void onCompleted(BaseResponseModel result);

    void onApiFailure(int apiKey, ApiException apiException);

    boolean handleError(int apiKey, Exception exception);

    /**
     * Called each time this subscriber is registered for a subscription key.
     */
    void onSubscribed(int subscriptionKey);

}
