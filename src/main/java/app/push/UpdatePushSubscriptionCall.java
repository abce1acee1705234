/*
 * Registers a device token with a synchronous SOAP call run through NetworkCall and routes the
 * outcome to a ResponseCallback. performRequest sends the cached session id, the user id, a fixed
 * app id and the request's string value, then turns the reply into a TokenResponseModel or an
 * exception. The three callback methods forward to the callback: API errors go through its
 * onSuccess and other failures through onError, both keyed by the request model's api key.
 */
package app.push;

import app.events4.AppConfig;
import app.error.ApiException;
import app.error.DataParseException;
import app.error.NoInternetException;
import app.network2.NetworkCall;
import app.request3.UserIdRequestModel;
import app.session2.CommonCache;
import callback.ResponseCallback;
import responses.TokenResponseModel;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.obrinia.wcf.InsertMobileDeviceTokenResult;
import com.obrinia.wcf.svcTC2APISoap;
import app.camera.util.CameraUtils;

public class UpdatePushSubscriptionCall implements NetworkCall.Callback2 {
    public final BaseRequestModel requestModel;
    public final ResponseCallback callback;
    public final UserIdRequestModel userIdRequestModel;

    public UpdatePushSubscriptionCall(UserIdRequestModel userIdRequestModel, ResponseCallback responseCallback, BaseRequestModel baseRequestModel) {
        this.userIdRequestModel = userIdRequestModel;
        this.callback = responseCallback;
        this.requestModel = baseRequestModel;
    }

    @Override
    public BaseResponseModel performRequest() throws Exception {
        // The call is sent only when isConnectedOrDemo() is true and the user id is positive;
        // anything else is reported as NoInternetException.
        if (!NetworkCall.isConnectedOrDemo() || this.userIdRequestModel.getUserId() <= 0L) {
            throw new NoInternetException();
        }
        svcTC2APISoap soapService = AppConfig.soapService;
        String sessionId = CommonCache.getInstance().sessionId;
        Long userId = this.userIdRequestModel.getUserId();
        // 779884 is the same constant that DeviceRegistrationRequest stores as appId; the session
        // id is read from CommonCache at call time.
        InsertMobileDeviceTokenResult result = soapService.InsertUserMobileDeviceToken(sessionId, userId, 779884L, this.userIdRequestModel.stringValue);
        CameraUtils.logDebug("a", "Enter parseUpdatePushSubscription");
        TokenResponseModel tokenResponseModel = new TokenResponseModel();
        if (result == null) {
            CameraUtils.logDebug("a", "Exit parseUpdatePushSubscription DataParseException");
            // A null reply is reported as DataParseException, so the caller can tell it apart from
            // a server-side error code.
            throw new DataParseException();
        }
        CameraUtils.logDebug("a", "soapResponse != null");
        if (result.ResultCode.intValue() != 0) {
            // Any nonzero ResultCode, together with its ResultData, becomes an ApiException
            // instead of a token.
            throw new ApiException(result.ResultCode, result.ResultData);
        }
        // valid is set only on this path, when ResultCode is 0, together with the returned
        // AccessToken.
        tokenResponseModel.valid = true;
        tokenResponseModel.token = result.AccessToken;
        CameraUtils.logDebug("a", "Exit parseUpdatePushSubscription");
        return tokenResponseModel;
    }

    @Override
    public void onSuccess(BaseResponseModel baseResponseModel) {
        this.callback.onResponse(baseResponseModel);
    }

    @Override
    public void onFailure(Exception exc) {
        this.callback.onError(this.requestModel.getApiKey(), exc);
    }

    @Override
    public void onApiFailure(ApiException apiException) {
        int defaultCode = PushSubscriptionController.DEFAULT_CODE;
        CameraUtils.logError("b", "onPostAPIFailure: " + apiException);
        this.callback.onSuccess(this.requestModel.getApiKey(), apiException);
    }
}
