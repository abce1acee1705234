/*
 * Relays a doorbell pairing result to SubscriptionManager without logging. A success publishes the
 * received model. A failure or error is published under the stored PairRequest's key, whatever key
 * the caller passes.
 */
package app.device;

import app.error.ApiException;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import subscription.SubscriptionManager;
import callback.ResponseCallback;
import requests2.PairRequest;

public class DoorBellRequestCallback implements ResponseCallback {
    public final PairRequest request;

    /**
     * The router argument is accepted but not kept; only the pair request is stored.
     */
    public DoorBellRequestCallback(ApiRequestRouter apiRequestRouter, PairRequest pairRequest) {
        this.request = pairRequest;
    }

    @Override
    public void onApiFailure(int tcApiKey, ApiException apiException) {
        SubscriptionManager.INSTANCE.publishApiFailure(request.getApiKey(), apiException);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
    }

    @Override
    public void onError(int tcErrorCode, Exception exception) {
        // Both tcErrorCode and the incoming key are ignored; request.getApiKey() is published with
        // the exception.
        SubscriptionManager.INSTANCE.publishException(request.getApiKey(), exception);
    }
}
