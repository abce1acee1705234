/*
 * Forwards the outcome of an add-new-device request to SubscriptionManager, logging each path with
 * tag "n" first. The request model captured at construction supplies the API key for failure and
 * exception events, while responses are published as they arrive.
 */
package app.automation3;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

import callback.ResponseCallback;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import subscription.SubscriptionManager;

public class AddNewDeviceCallback implements ResponseCallback {

    public final BaseRequestModel request;

    /**
     * The handler argument is not kept; only the request model is stored.
     */
    public AddNewDeviceCallback(AutomationRequestHandler tc2AutomationRequestHandler, BaseRequestModel requestModel) {
        request = requestModel;
    }

    /**
     * Publishes an API failure keyed by the stored request's key; the apiKey argument is not used.
     */
    @Override
    public void onSuccess(int apiKey, ApiException apiException) {
        CameraUtils.logInfo("n", "Entered addNewDevice: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(request.getApiKey(), apiException);

    }

    @Override
    public void onResponse(BaseResponseModel response) {
        CameraUtils.logInfo("n", "Entered addNewDevice: onDataReceived ");
        SubscriptionManager.INSTANCE.publishResponse(response);
    }

    @Override
    public void onError(int apiKey, Exception exception) {
        CameraUtils.logInfo("n", "Entered addNewDevice: onExceptionReceived ");
        SubscriptionManager.INSTANCE.publishException(request.getApiKey(), exception);
    }
}
