/*
 * Relays the result of a Eula text request to SubscriptionManager, logging each of the three
 * outcomes first. Failures and exceptions are published under request.getApiKey() rather than the
 * apiKey argument. Unlike EulaCallback, nothing is stored on the dispatcher.
 */
package session;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.camera.util.CameraUtils;
import app.config.EulaDetailResponse;
import app.error.ApiException;
import callback.ResponseCallback;
import subscription.SubscriptionManager;

public class EulaTextCallback implements ResponseCallback {

    public final BaseRequestModel request;

    public EulaTextCallback(RequestDispatcher dispatcher, BaseRequestModel eulaTextRequest) {
        request = eulaTextRequest;
    }

    @Override
    public void onSuccess(int apiKey, ApiException exception) {
        CameraUtils.logInfo("i", "Entered getEulaText: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(request.getApiKey(), exception);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logInfo("i", "Entered getEulaText: onDataReceived ");
        // The answer is published under the key the response itself carries; a model of another
        // type throws ClassCastException here and nothing is published.
        EulaDetailResponse response = (EulaDetailResponse) baseResponseModel;
        SubscriptionManager.INSTANCE.publishResponse(response);
    }

    @Override
    public void onError(int apiKey, Exception e) {
        CameraUtils.logInfo("i", "Entered getEulaText: onExceptionReceived ");
        SubscriptionManager.INSTANCE.publishException(request.getApiKey(), e);
    }

}
