/*
 * Receives the outcome of a Eula request and relays it through SubscriptionManager to whoever
 * subscribed under that request's key. A successful answer is first stored on the dispatcher as
 * eulaResponse, then published, so later code can read it without another call. The onSuccess
 * callback carries an ApiException and publishes it as an API failure. Both that failure and any
 * exception go out under request.getApiKey(), not under the apiKey argument.
 */
package session;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.camera.util.CameraUtils;
import app.config.EulaResponse;
import app.error.ApiException;
import callback.ResponseCallback;
import subscription.SubscriptionManager;

public class EulaCallback implements ResponseCallback {

    public final RequestDispatcher session;
    public final BaseRequestModel request;

    public EulaCallback(RequestDispatcher dispatcher, BaseRequestModel eulaRequest) {
        session = dispatcher;
        request = eulaRequest;
    }

    @Override
    public void onSuccess(int apiKey, ApiException exception) {
        SubscriptionManager.INSTANCE.publishApiFailure(request.getApiKey(), exception);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logInfo("i", "Entered getEula: onDataReceived ");
        EulaResponse response = session.eulaResponse = (EulaResponse) baseResponseModel;
        SubscriptionManager.INSTANCE.publishResponse(response);
    }

    @Override
    public void onError(int apiKey, Exception e) {
        SubscriptionManager.INSTANCE.publishException(request.getApiKey(), e);
    }

}
