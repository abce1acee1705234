/*
 * Network callback that sends one key payload through the SOAP client and routes the outcome to a
 * ResponseCallback. performRequest checks connectivity, calls SendKey and maps the result. A
 * ResultCode of 0 gives a SendKeyResponse keyed by the owner's API key, a nonzero code throws
 * ApiException, and a null result throws DataParseException. onSuccess forwards the response,
 * onFailure passes the exception to onError, and onApiFailure passes an ApiException to the
 * listener's onSuccess.
 */
package app.request.sendkey;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.obrinia.wcf.WebMethodResults;
import com.obrinia.wcf.svcTC2APISoap;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.error.DataParseException;
import app.error.NoInternetException;
import app.network2.NetworkCall;
import app.response.SendKeyResponse;
import app.session2.CommonCache;
import callback.ResponseCallback;
import app.events4.AppConfig;
import request.PayloadRequest;
import session.SessionManager;

public class SendKeyTask implements NetworkCall.Callback2 {

    public final PayloadRequest owner;
    public final ResponseCallback listener;
    public final BaseRequestModel request;

    public SendKeyTask(PayloadRequest owner, ResponseCallback listener, BaseRequestModel request) {
        this.owner = owner;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public BaseResponseModel performRequest() throws Exception {
        // The call proceeds only when isConnectedOrDemo() returns true. Otherwise it fails as
        // NoInternetException before any network use.
        if (!NetworkCall.isConnectedOrDemo()) {
            throw new NoInternetException();
        }
        final int resultOk = SendKeyConstants.RESULT_OK;
        android.support.v4.media.b_2.i(android.support.v4.media.b_2.f("sendKey:doNetworkAction char value "), owner.payload, "c");
        svcTC2APISoap soapClient = AppConfig.soapClient;
        // Sends the cached session id, the location id and the security device id with the owner's
        // payload, in that order.
        WebMethodResults webMethodResults = soapClient.SendKey(CommonCache.getInstance().sessionId, SessionManager.getLocationId(),  SessionManager.getSecurityDeviceId(), owner.payload);
        // The success response is keyed by the owner's API key, while both failure paths use the
        // request's API key.
        final int apiKey = owner.getApiKey();
        if (webMethodResults != null) {
            // Example: a ResultCode of 5 throws ApiException(5, ResultData) instead of returning a
            // response.
            if (webMethodResults.ResultCode != 0) {
                throw new ApiException(webMethodResults.ResultCode, webMethodResults.ResultData);
            }
            return new SendKeyResponse(apiKey);
        }
        throw new DataParseException();
    }

    @Override
    public void onSuccess(BaseResponseModel response) {
       final int resultOk = SendKeyConstants.RESULT_OK;
        CameraUtils.logDebug("c", "sendKey: onPostSuccess ");
        listener.onResponse(response);
    }

    @Override
    public void onFailure(Exception exception) {
        final int resultOk = SendKeyConstants.RESULT_OK;
        CameraUtils.logErrorWithThrowable("c", "sendKey: onPostFault ", exception);
        // General failures, including NoInternetException and DataParseException if they arrive
        // here, go to onError with the request's key.
        this.listener.onError(request.getApiKey(), exception);
    }

    @Override
    public void onApiFailure(ApiException exception) {
        final int resultOk = SendKeyConstants.RESULT_OK;
        CameraUtils.logError("c", "sendKey: onPostAPIFailure: "+exception);
        // API errors take the listener's success path with the exception as the result, as
        // ApiResultHandler also does.
        this.listener.onSuccess(request.getApiKey(), exception);
    }
}
