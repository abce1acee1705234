/*
 * Passes each outcome of a doorbell status-image request straight to SubscriptionManager. Failure,
 * success and error each log under the router's tag and then publish the incoming key, model or
 * exception unchanged.
 */
package app.device;

import app.error.ApiException;
import app.camera.util.CameraUtils;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import subscription.SubscriptionManager;
import callback.ResponseCallback;

public class DoorBellStatusImageCallback implements ResponseCallback {
    /**
     * Read only for its tag when logging.
     */
    public final ApiRequestRouter presenter;

    public DoorBellStatusImageCallback(ApiRequestRouter apiRequestRouter) {
        this.presenter = apiRequestRouter;
    }


    @Override
    public void onApiFailure(int tcApiKey, ApiException apiException) {
        CameraUtils.logInfo(presenter.tag, "getWiFiDoorBellStatusImage: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(tcApiKey, apiException);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug(presenter.tag, "getWiFiDoorBellStatusImage onDataReceived: ");
        SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
    }

    @Override
    public void onError(int tcErrorCode, Exception exception) {
        CameraUtils.logDebug(presenter.tag, "getWiFiDoorBellStatusImage onExceptionReceived: ");
        SubscriptionManager.INSTANCE.publishException(tcErrorCode, exception);
    }
}
