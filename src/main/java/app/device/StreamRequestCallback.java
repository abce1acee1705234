/*
 * Keeps no state beyond the router and the name, which are used only to label the log lines. Each
 * outcome is passed on to SubscriptionManager unchanged, with the same key or model. API failures
 * are logged at info level, responses and exceptions at debug level.
 */
package app.device;

import app.error.ApiException;
import app.camera.util.CameraUtils;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import subscription.SubscriptionManager;
import callback.ResponseCallback;

/**
 * Forwards the results of a doorbell stream request (invite, 54; start, 55) to SubscriptionManager,
 * logging each outcome under the router's tag and the request's name.
 */
public class StreamRequestCallback implements ResponseCallback {
    public final ApiRequestRouter presenter;
    public final String name;

    public StreamRequestCallback(ApiRequestRouter apiRequestRouter, String name) {
        this.presenter = apiRequestRouter;
        this.name = name;
    }

    @Override
    public void onApiFailure(int tcApiKey, ApiException apiException) {
        // The router's tag groups these lines with the router's own log output.
        CameraUtils.logInfo(presenter.tag, name + ": onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(tcApiKey, apiException);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug(presenter.tag, name + " onDataReceived: ");
        // The response model is published as received, with no check of its type.
        SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
    }

    @Override
    public void onError(int tcErrorCode, Exception exception) {
        CameraUtils.logDebug(presenter.tag, name + " onExceptionReceived: ");
        SubscriptionManager.INSTANCE.publishException(tcErrorCode, exception);
    }
}
