/*
 * Carries a response model handed over at construction and publishes it, whatever the outcome. On
 * failure, success and error it logs under the router's tag and then sends that stored model to
 * SubscriptionManager. The model or exception that arrives with the call itself is ignored.
 */
package app.device;

import app.error.ApiException;
import app.camera.util.CameraUtils;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import subscription.SubscriptionManager;
import callback.ResponseCallback;

public class AssociatedPartnerDetailsCallback implements ResponseCallback {
    /**
     * Set once in the constructor; DeleteDoorBellCallback passes the delete response here so that
     * subscribers only see it after the partner lookup ends.
     */
    public final BaseResponseModel response;
    public final ApiRequestRouter presenter;

    public AssociatedPartnerDetailsCallback(ApiRequestRouter apiRequestRouter, BaseResponseModel baseResponseModel) {
        this.presenter = apiRequestRouter;
        this.response = baseResponseModel;
    }


    @Override
    public void onApiFailure(int tcApiKey, ApiException apiException) {
        CameraUtils.logInfo(presenter.tag, "AssociatedPartnerDetails: onApiFailure ");
        SubscriptionManager.INSTANCE.publishResponse(response);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logInfo(presenter.tag, "inside getAssociatedPrisaRa before updating data");
        // Publishes the stored model, not the baseResponseModel argument, so the partner-list
        // result itself never reaches subscribers from here.
        SubscriptionManager.INSTANCE.publishResponse(response);
    }

    @Override
    public void onError(int tcErrorCode, Exception exception) {
        CameraUtils.logDebug(presenter.tag, "AssociatedPartnerDetails onExceptionReceived: ");
        SubscriptionManager.INSTANCE.publishResponse(response);
   }
}
