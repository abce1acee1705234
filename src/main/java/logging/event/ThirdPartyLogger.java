/*
 * Sends one logger request's message to the server through a SOAP LogActivity call run inside a
 * NetworkCall, and maps the call's outcomes onto a ResponseCallback. The NetworkCall gets the
 * request's retry count and a Callback2 whose performRequest does the work. Its onSuccess,
 * onFailure and onApiFailure forward to the callback's onResponse, onError and onSuccess
 * respectively, and the last two are tagged with the request's API key.
 */
package logging.event;

import androidx.fragment.app.l_2;

import app.events4.AppConfig;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.logger.LoggerRequest;
import com.caldeto.tc2.core.data.model.response.logger.LoggerResponse;
import com.caldeto.tc2.core.utils.CameraSettingsUtils;
import com.obrinia.wcf.WebMethodResults;

import app.camera.util.CameraUtils;

import app.error.ApiException;
import app.error.NoInternetException;

import app.network2.NetworkCall;

import callback.ResponseCallback;

public class ThirdPartyLogger extends AppConfig {
    public static final int DEFAULT_CODE = 0;

    /**
     * @param request  - request passed as an argument
     * @param callback - Response call back
     */

    public static void logThirdPartyEvents(final BaseRequestModel request, final ResponseCallback callback) {
        CameraUtils.logInfo("c", "Enter logThirdPartyEvents");
        // The request must be a LoggerRequest; any other type fails here with ClassCastException
        // before a network call is set up.
        final LoggerRequest loggerRequest = (LoggerRequest) request;
        CameraUtils.logInfo("c", "Request params: " + loggerRequest.getMessage());
        l_2.h(request, new NetworkCall(loggerRequest.getmNumberOfRetries(),
                new NetworkCall.Callback2() {

                    @Override
                    public BaseResponseModel performRequest() throws
                            Exception {
                        // When isConnectedOrDemo() returns false, the call fails as
                        // NoInternetException before any SOAP call is made.
                        if (!NetworkCall.isConnectedOrDemo()) {
                            throw new NoInternetException();
                        }
                        CameraUtils.logDebug("c", "logThirdPartyEvents: doNetworkAction");
                        // Sends the session ID and message from the request; resultVal may come
                        // back null.
                        WebMethodResults resultVal = soapClient.LogActivity(
                                loggerRequest.getSessionID(),
                                loggerRequest.getMessage());
                        boolean flag = CameraSettingsUtils.isWic1Camera;
                        // The returned response is always a new empty LoggerResponse; ResultData
                        // is not copied into it.
                        LoggerResponse result = new LoggerResponse();
                        // A null result skips the code check and counts as success. A non-zero
                        // ResultCode, for example 5, is thrown as ApiException carrying that code
                        // and ResultData; only 0 lets the empty response be returned.
                        if (resultVal != null) {
                            android.support.v4.media.b_2.i(android.support.v4.media.b_2.f("response: "),
                                    resultVal.ResultData, "a0");
                            if (resultVal.ResultCode.intValue() != 0) {
                                CameraUtils.logError("a0", "result.ResultCode::" + resultVal.ResultCode);
                                throw new ApiException(resultVal.ResultCode, resultVal.ResultData);
                            }
                        }
                        CameraUtils.logDebug("a0", "Exit parseThirdPartyApps");
                        return result;
                    }

                    @Override
                    public void onSuccess(BaseResponseModel model) {
                        CameraUtils.logDebug("c", "logThirdPartyEvents: onPostSuccess");
                        callback.onResponse(model);
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        CameraUtils.logErrorWithThrowable("c", "logThirdPartyEvents: onPostFault ", ex);
                        // Other failures reach onError with the request's API key.
                        callback.onError(loggerRequest.getApiKey(), ex);
                    }

                    @Override
                    public void onApiFailure(ApiException ex) {
                        CameraUtils.logError("c", "logThirdPartyEvents: onPostAPIFailure: " + ex);
                        // API failures go to the callback's onSuccess, which in LoggerApiCallback
                        // publishes them as API failures.
                        callback.onSuccess(loggerRequest.getApiKey(), ex);
                    }
                }), "c", "Exit logThirdPartyEvents");
    }
}
