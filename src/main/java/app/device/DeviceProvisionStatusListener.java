/*
 * Forwards the outcome of a provisioning-status request to SubscriptionManager. Responses pass
 * through unchanged. API failures and exceptions are republished under the request's API key,
 * which is 49 when routed by ApiRequestRouter, in place of the errorCode argument.
 */
package app.device;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import subscription.SubscriptionManager;

public class DeviceProvisionStatusListener implements ResponseCallback {
    public final ApiRequestRouter parent;
    /**
     * Read only on the failure paths, to supply the key those publications use.
     */
    public final BaseRequestModel request;

    public DeviceProvisionStatusListener(ApiRequestRouter parent, BaseRequestModel request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public void onResponse(BaseResponseModel response) {
        SubscriptionManager.INSTANCE.publishResponse(response);
    }

    @Override
    public void onApiFailure(int errorCode, ApiException error) {
        CameraUtils.logInfo(parent.tag, "Entered scanAvailableNetwork: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(request.getApiKey(), error);
    }

    @Override
    public void onError(int errorCode, Exception exception) {
        CameraUtils.logInfo(parent.tag, "Entered scanAvailableNetwork: onExceptionReceived ");
        SubscriptionManager.INSTANCE.publishException(request.getApiKey(), exception);
    }
}
