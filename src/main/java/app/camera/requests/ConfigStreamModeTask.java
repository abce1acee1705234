/*
 * Runs a blocking SOAP ConfigStreamMode call and routes its outcome to a ResponseCallback.
 * performRequest sends the request's name, session token, size, channel, frame rate, bitrate and
 * quality, then either returns a model or throws. The other three methods forward the result or
 * the error to the listener, with errors under the request's API key.
 */
package app.camera.requests;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.obrinia.wcf.WebMethodResults;

import app.camera.model.ResultResponse;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.error.NoInternetException;
import app.network2.NetworkCall;
import callback.ResponseCallback;
import camera.request.CameraSettingsRequest;
import app.events4.AppConfig;

public class ConfigStreamModeTask implements NetworkCall.Callback2 {
    private static final String TAG = "d";

    public final CameraSettingsRequest request;
    public final ResponseCallback listener;

    public ConfigStreamModeTask(final CameraSettingsRequest request, final ResponseCallback listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public BaseResponseModel performRequest() throws Exception {
        // When isConnectedOrDemo is false, no SOAP call is made and NoInternetException is thrown
        // instead.
        if (!NetworkCall.isConnectedOrDemo()) {
            throw new NoInternetException();
        }
        final WebMethodResults webMethodResults = AppConfig.soapClient.ConfigStreamMode(request.name, request.sessionToken, request.height, request.channel, request.frameRate, request.width, request.bitrate, request.quality);
        // The response is built before the result is checked. It is returned whenever no error is
        // raised, including when the SOAP client returns null.
        final ResultResponse resultResponse = new ResultResponse(6);
        if (webMethodResults != null) {
            CameraUtils.logInfo(TAG, "Soap Response:" + webMethodResults);
            CameraUtils.logDebug(TAG, "ResultCode::+" + webMethodResults.ResultCode);
            // Any nonzero ResultCode becomes an ApiException that carries the code and ResultData;
            // only zero passes through as success.
            if (webMethodResults.ResultCode != 0) {
                throw new ApiException(webMethodResults.ResultCode, webMethodResults.ResultData);
            }
        }
        return resultResponse;
    }

    @Override
    public void onSuccess(final BaseResponseModel result) {
        listener.onResponse(result);
    }

    @Override
    public void onFailure(final Exception exception) {
        CameraUtils.logError(CameraCommands.TAG, "onPostAPIFailure: " + exception);
        listener.onError(request.getApiKey(), exception);
    }

    @Override
    public void onApiFailure(final ApiException exception) {
        listener.onApiException(request.getApiKey(), exception);
    }
}
