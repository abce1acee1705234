/*
 * Continues session set-up once a SingleStringResponse arrives. It makes sure
 * KeyUtils.loginService matches AppConfig.loginType, then asks that service for the location list.
 * LocationListCallback receives both the dispatcher and this response, so the first answer travels
 * on down the chain. Failures and exceptions are republished under the key they arrived with.
 */
package session;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.location.LocationRequest;

import app.account.AuthApi;
import app.account.LoginService;
import app.account.TestDriveAuthApi;
import app.camera.util.CameraUtils;
import app.config.SingleStringResponse;
import app.error.ApiException;
import callback.ResponseCallback;
import registry.KeyUtils;
import app.events4.AppConfig;
import subscription.SubscriptionManager;

public class LocationSessionCallback implements ResponseCallback {

    public final RequestDispatcher session;

    public LocationSessionCallback(RequestDispatcher session) {
        this.session = session;
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        // Any other response type throws ClassCastException here, before the login service is
        // touched or a request is sent.
        SingleStringResponse response = (SingleStringResponse) baseResponseModel;
        CameraUtils.logDebug("i", "getSessionDetails");
        LocationRequest request = new LocationRequest();
        // Mode 2002 uses the test drive service, every other mode the regular one
        if (AppConfig.loginType == 2002) {
            // An existing service of the right type is kept, so whatever state it holds survives;
            // only a missing or wrong-typed service is replaced.
            if (!(KeyUtils.loginService instanceof TestDriveAuthApi)) {
                KeyUtils.loginService = new TestDriveAuthApi();
            }
        } else if (!(KeyUtils.loginService instanceof AuthApi)) {
            KeyUtils.loginService = new AuthApi();
        }
        LocationListCallback callback = new LocationListCallback(session, response);
        LoginService loginService = KeyUtils.loginService;
        if (loginService != null) {
            loginService.getLocations(request, callback);
        }
    }

    @Override
    public void onSuccess(int subscriptionKey, ApiException apiException) {
        SubscriptionManager.INSTANCE.publishApiFailure(subscriptionKey, apiException);
    }

    @Override
    public void onError(int subscriptionKey, Exception e) {
        SubscriptionManager.INSTANCE.publishException(subscriptionKey, e);
    }

}
