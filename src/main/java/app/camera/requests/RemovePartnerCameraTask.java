/*
 * Removes a partner camera through a blocking SOAP call and reports the outcome to a
 * ResponseCallback. performRequest calls RemovePartnerCamera with the cached session id, a fixed
 * app id, the session's location id and the request's camera id, and returns a DeviceIdResponse.
 * The callback methods forward success to onResponse, ApiException to callback.onSuccess and other
 * exceptions to callback.onError, each with the request's API key.
 */
package app.camera.requests;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.obrinia.wcf.WebMethodResults;
import com.obrinia.wcf.svcTC2APISoap;

import app.camera.model3.DeviceIdResponse;
import app.error.ApiException;
import app.error.NoInternetException;
import app.network2.NetworkCall;
import app.session2.CommonCache;
import app.camera.util.CameraUtils;
import session.SessionManager;
import app.events4.AppConfig;
import callback.ResponseCallback;
import camera.request.CameraLocationRequest;

public class RemovePartnerCameraTask implements NetworkCall.Callback2 {

    public final CameraLocationRequest request;

    public final ResponseCallback callback;

    public RemovePartnerCameraTask(CameraLocationRequest request, ResponseCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponseModel data) {
        callback.onResponse(data);
    }

    @Override
    public void onFailure(Exception ex) {
        CameraUtils.logError("b", "onPostAPIFailure: " + ex);
        callback.onError(request.getApiKey(), ex);
    }

    @Override
    public void onApiFailure(ApiException exception) {
        CameraUtils.logError("b", "onPostAPIFailure: " + exception);
        callback.onSuccess(request.getApiKey(), exception);
    }

    @Override
    public BaseResponseModel performRequest() throws Exception {
        // When NetworkCall.isConnectedOrDemo() is false, NoInternetException is thrown before the
        // SOAP client is used.
        if (!NetworkCall.isConnectedOrDemo()) {
            throw new NoInternetException();
        } else {
            svcTC2APISoap soapClient = AppConfig.soapClient;
            String sessionId = CommonCache.getInstance().sessionId;
            Integer appId = 10;
            WebMethodResults response = soapClient.RemovePartnerCamera(sessionId, appId,
                    SessionManager.getLocationId(), request.cameraId);
            DeviceIdResponse setDeviceResponse = new DeviceIdResponse();
            // The returned deviceId is the request's locationId, set before the call result is
            // examined.
            setDeviceResponse.deviceId = request.locationId;
            // A null response counts as success and still returns the prepared DeviceIdResponse; a
            // nonzero ResultCode throws ApiException with that code and ResultData instead.
            if (response != null) {
                CameraUtils.logInfo("d", "Soap Response:" + response);
                if (response.ResultCode != 0) {
                    CameraUtils.logError("d", "result.ResultCode::+" + response.ResultCode);
                    throw new ApiException(response.ResultCode, response.ResultData);
                }
            }

            return setDeviceResponse;
        }
    }
}
