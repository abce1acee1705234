/*
 * Relays the result of a doorbell diagnostics request to SubscriptionManager. A success publishes
 * the received model unchanged and without logging. A failure or error is logged, then published
 * under the stored request's API key in place of the key passed in.
 */
package app.device;

import app.error.ApiException;
import app.camera.util.CameraUtils;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import subscription.SubscriptionManager;
import callback.ResponseCallback;

public class DoorBellDiagnosticsCallback implements ResponseCallback {
    /**
     * Supplies the API key for the failure and error paths, so it must be non-null by the time
     * either runs.
     */
    public final BaseRequestModel request;
    public final ApiRequestRouter presenter;

    public DoorBellDiagnosticsCallback(ApiRequestRouter apiRequestRouter, BaseRequestModel baseRequestModel) {
        presenter = apiRequestRouter;
        request = baseRequestModel;
    }


    @Override
    public void onApiFailure(int tcApiKey, ApiException apiException) {
        CameraUtils.logInfo(presenter.tag, "Entered getWiFiDoorBellDiagnosticInfo: onApiFailure ");
        // tcApiKey is discarded here; the publication always carries the key of the request this
        // callback was built with.
        SubscriptionManager.INSTANCE.publishApiFailure(request.getApiKey(), apiException);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
    }

    @Override
    public void onError(int tcErrorCode, Exception exception) {
        CameraUtils.logInfo(presenter.tag, "Entered getWiFiDoorBellDiagnosticInfo: onExceptionReceived ");
        SubscriptionManager.INSTANCE.publishException(request.getApiKey(), exception);
    }
}
