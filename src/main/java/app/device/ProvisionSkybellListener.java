/*
 * Relays provisionSkybell results, key 46, to SubscriptionManager. Responses are published as
 * received. API failures and exceptions are published under the stored request's API key, so the
 * errorCode passed in by the service is not forwarded.
 */
package app.device;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import subscription.SubscriptionManager;

public class ProvisionSkybellListener implements ResponseCallback {
    public final ApiRequestRouter parent;
    /**
     * Used only to supply getApiKey() when reporting failures and exceptions.
     */
    public final BaseRequestModel request;

    public ProvisionSkybellListener(ApiRequestRouter parent, BaseRequestModel request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public void onResponse(BaseResponseModel response) {
        SubscriptionManager.INSTANCE.publishResponse(response);
    }

    @Override
    public void onApiFailure(int errorCode, ApiException error) {
        CameraUtils.logInfo(parent.tag, "Entered provisionSkybell: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(request.getApiKey(), error);
    }

    @Override
    public void onError(int errorCode, Exception exception) {
        CameraUtils.logInfo(parent.tag, "Entered provisionSkybell: onExceptionReceived ");
        SubscriptionManager.INSTANCE.publishException(request.getApiKey(), exception);
    }
}
