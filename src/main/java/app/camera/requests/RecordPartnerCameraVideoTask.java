/*
 * Asks the SOAP service to record video from a partner camera and reports the outcome to a
 * ResponseCallback. performRequest blocks on the call and takes the session ID from CommonCache
 * and the location from SessionManager, not from the request. It then either returns a
 * TypedResponse or throws. The other three methods forward the result or the error to the
 * listener, with errors under the request's API key.
 */
package app.camera.requests;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.obrinia.wcf.WebMethodResults;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.error.NoInternetException;
import app.network2.NetworkCall;
import app.session2.CommonCache;
import callback.ResponseCallback;
import camera.request.CameraChannelRequest;
import app.events4.AppConfig;
import data.response.TypedResponse;
import session.SessionManager;

public class RecordPartnerCameraVideoTask implements NetworkCall.Callback2 {
    private static final String TAG = "d";

    public final CameraChannelRequest request;
    public final ResponseCallback listener;

    public RecordPartnerCameraVideoTask(final CameraChannelRequest request, final ResponseCallback listener) {
        this.request = request;
        this.listener = listener;
    }


    @Override
    public BaseResponseModel performRequest() throws Exception {
        // When isConnectedOrDemo is false, NoInternetException is thrown before the session cache
        // is read.
        if (!NetworkCall.isConnectedOrDemo()) {
            throw new NoInternetException();
        }
        final WebMethodResults webMethodResults = AppConfig.soapClient.RecordPartnerCameraVideo(CommonCache.getInstance().sessionId, request.channel, SessionManager.getSelectedLocationId(), request.cameraId);
        // The response is built up front and returned on every path that raises no error,
        // including a null SOAP result. The request's channel and camera ID are not copied into
        // it.
        final TypedResponse typedResponse = new TypedResponse(2);
        if (webMethodResults != null) {
            CameraUtils.logInfo(TAG, "soap Response:" + webMethodResults);
            // A nonzero ResultCode is raised as an ApiException holding the code and ResultData.
            if (webMethodResults.ResultCode != 0) {
                throw new ApiException(webMethodResults.ResultCode, webMethodResults.ResultData);
            }
        }
        return typedResponse;
    }

    @Override
    public void onSuccess(BaseResponseModel result) {
        listener.onResponse(result);
    }

    @Override
    public void onFailure(Exception exception) {
        listener.onError(request.getApiKey(), exception);
    }

    @Override
    public void onApiFailure(ApiException exception) {
        listener.onApiException(request.getApiKey(), exception);
    }
}
