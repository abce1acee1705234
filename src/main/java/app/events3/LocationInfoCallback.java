/*
 * Relays the outcome of a location info request to SubscriptionManager. Response models are
 * published directly, while API failures and exceptions are published under the stored request's
 * API key.
 */
package app.events3;

import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import app.error.ApiException;
import subscription.SubscriptionManager;
import app.camera.util.CameraUtils;

public class LocationInfoCallback implements ResponseCallback {
    public final BaseRequestModel model;

    public LocationInfoCallback(EventsDataManager eventsDataManager, BaseRequestModel model)
    {
        this.model = model;
    }

    @Override
    public void onSuccess(int resultCode, ApiException mApiException) {
        CameraUtils.logInfo("EventsDataManager", "Entered getLocationInfo: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(model.getApiKey(), mApiException);
    }

    @Override
    public void onResponse(BaseResponseModel responseModel) {
        CameraUtils.logInfo("EventsDataManager", "Entered getLocationInfo: onDataReceived ");
        SubscriptionManager.INSTANCE.publishResponse(responseModel);
    }

    @Override
    public void onError(int errorCode, Exception mExceptionReceived) {
        CameraUtils.logInfo("EventsDataManager", "Entered getLocationInfo: onExceptionReceived ");
        SubscriptionManager.INSTANCE.publishException(model.getApiKey(), mExceptionReceived);
    }
}
