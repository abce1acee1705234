/*
 * Handles the answer to the request it was built with by starting the follow-up calls that
 * complete the session. On success, the SingleStringResponse goes on to RequestDispatcher's
 * fetchSyncData and fetchAssociatedPrisaRa. When AppConfig.isUserAuthoritySupported() is true, it
 * also goes to fetchUserAuthority. The answer itself is not published here. Failures and
 * exceptions are published under the request's own key rather than the apiKey argument.
 */
package session;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.location.LocationSyncStatusRequest;
import com.caldeto.tc2.core.data.model.request.login.LogoutRequest;

import java.net.SocketTimeoutException;

import app.camera.util.CameraUtils;
import app.session2.CommonCache;
import app.config.SingleStringResponse;
import app.error.ApiException;
import callback.ResponseCallback;
import app.events4.AppConfig;
import subscription.SubscriptionManager;

public class LoginAndGetSessionDetailsCallback implements ResponseCallback {

    public final RequestDispatcher session;
    public final BaseRequestModel request;

    public LoginAndGetSessionDetailsCallback(RequestDispatcher dispatcher,
                                             BaseRequestModel loginRequest) {
        session = dispatcher;
        request = loginRequest;
    }

    @Override
    public void onSuccess(int apiKey, ApiException exception) {
        CameraUtils.logInfo("i", "loginAndGetSessionDetails: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(request.getApiKey(), exception);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logInfo("i", "Entered loginAndGetSessionDetails: onDataReceived ");
        // A fresh sync-status request is built for each answer and handed to fetchSyncData
        // together with the response.
        LocationSyncStatusRequest requestModel = new LocationSyncStatusRequest();
        SingleStringResponse response = (SingleStringResponse) baseResponseModel;
        RequestDispatcher.fetchSyncData(session, requestModel, response);
        RequestDispatcher.fetchAssociatedPrisaRa(session, response);
        if (AppConfig.isUserAuthoritySupported()) {
            RequestDispatcher.fetchUserAuthority(session, response);
        }
    }

    @Override
    public void onError(int apiKey, Exception e) {
        CameraUtils.logInfo("i", "Entered loginAndGetSessionDetails: onExceptionReceived ");
        // A timeout first logs the session out with the cached primary token, so subscribers hear
        // of the exception only after the logout has been started; other exceptions are just
        // published.
        if (e instanceof SocketTimeoutException) {
            session.logout(new LogoutRequest(), CommonCache.getInstance().primaryToken);
        }
        SubscriptionManager.INSTANCE.publishException(request.getApiKey(), e);
    }

}
