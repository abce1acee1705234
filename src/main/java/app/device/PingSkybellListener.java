/*
 * Relays the results of a pingSkybell call, key 45, to SubscriptionManager. Responses pass through
 * unchanged. Failures and exceptions are published under the request's own API key rather than the
 * errorCode argument, and each path writes a SKYBELL-labelled log line.
 */
package app.device;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import subscription.SubscriptionManager;

public class PingSkybellListener implements ResponseCallback {
    public final ApiRequestRouter parent;
    public final BaseRequestModel request;

    public PingSkybellListener(ApiRequestRouter parent, BaseRequestModel request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public void onResponse(BaseResponseModel response) {
        // Success is logged at debug level, whereas both failure paths log at info level.
        CameraUtils.logDebug(parent.tag, "SKYBELL onDataReceived ");
        SubscriptionManager.INSTANCE.publishResponse(response);
    }

    @Override
    public void onApiFailure(int errorCode, ApiException error) {
        CameraUtils.logInfo(parent.tag, "SKYBELL Entered pingSkybell: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(request.getApiKey(), error);
    }

    @Override
    public void onError(int errorCode, Exception exception) {
        CameraUtils.logInfo(parent.tag, "SKYBELL Entered pingSkybell: onExceptionReceived ");
        SubscriptionManager.INSTANCE.publishException(request.getApiKey(), exception);
    }
}
