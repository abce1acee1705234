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
    default void onSubscribed(int subscriptionKey) {
        onDeviceRemoved(subscriptionKey);
    }

    /** The request under this key could not go out for want of a network. */
    default void onInternetNotAvailable(int apiKey) {
    }

    /** The registration notice under the name some screens use; onSubscribed passes it on. */
    default void onDeviceRemoved(int subscriptionKey) {
    }

}
