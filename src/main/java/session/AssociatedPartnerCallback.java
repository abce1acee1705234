/*
 * Handles the reply to the multi-location partner fetch that fetchAssociatedPrisaRa starts, and
 * takes part in the dispatcher's shared pendingCount. A reply copies the geofence callback URL
 * into the shared SingleStringResponse, lowers the count, and publishes that holder only when the
 * count reaches zero. The two failure paths lower the count and publish straight away under the
 * holder's API key.
 */
package session;

import app.camera.util.CameraUtils;
import app.config.SingleStringResponse;
import app.error.ApiException;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.response.main.AssociatedPrisaRaMultiResponse;

import callback.ResponseCallback;

import subscription.SubscriptionManager;

/**
 * Receives the multi-location partner reply for fetchAssociatedPrisaRa. Its result is
 * written into a SingleStringResponse that other pending fetches may share.
 */
public class AssociatedPartnerCallback implements ResponseCallback {

    /**
     * Dispatcher whose pendingCount this callback lowers once per reply; fetchAssociatedPrisaRa
     * raises it before the request is sent.
     */
    public final RequestDispatcher owner;
    /**
     * Shared result holder: this reply fills its text, and its API key labels any failure.
     */
    public final SingleStringResponse callback;

    @Override
    public void onResponse(BaseResponseModel response) {
        CameraUtils.logInfo("i", "inside getAssociatedPrisaRa before updating data");
        AssociatedPrisaRaMultiResponse partnerResponse =
                (AssociatedPrisaRaMultiResponse) response;
        callback.text = partnerResponse.getGeoFenceCallbackURL();
        owner.pendingCount--;
        CameraUtils.logInfo("i", "inside getAssociatedPrisaRa after updating data");
        // With two fetches pending, this reply drops the count from 2 to 1 and nothing is
        // published; the holder goes out only when the last reply brings the count to 0.
        if (owner.pendingCount == 0)
         SubscriptionManager.INSTANCE.publishResponse(callback);
    }

    public AssociatedPartnerCallback(final RequestDispatcher requestDispatcher, SingleStringResponse response) {
        this.owner = requestDispatcher;
        this.callback = response;
    }

    @Override
    public void onSuccess(int apiCode, ApiException apiException) {
        owner.pendingCount--;
                SubscriptionManager.INSTANCE.publishApiFailure(callback.getApiKey(),
                        apiException);
    }

    @Override
    public void onError(int apiCode, Exception exception) {
        owner.pendingCount--;
                SubscriptionManager.INSTANCE.publishException(callback.getApiKey(),
                        exception);
    }
}
