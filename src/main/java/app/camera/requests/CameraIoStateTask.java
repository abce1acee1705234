/*
 * Fetches a camera's IO state for one MAC address through a blocking SOAP GetCameraIOState call
 * and reports the outcome to a ResponseCallback. It implements NetworkCall.Callback2.
 * performRequest does the call and returns a NullableIntegerResponse. The other three methods
 * forward outcomes: success to onResponse, ApiException to callback.onSuccess, and other
 * exceptions to callback.onError, each with the request's API key.
 */
package app.camera.requests;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.obrinia.wcf.CameraIOStateResult;

import app.camera.model3.NullableIntegerResponse;
import app.error.ApiException;
import app.error.NoInternetException;
import app.network2.NetworkCall;
import app.session2.CommonCache;
import app.camera.util.CameraUtils;
import app.events4.AppConfig;
import callback.ResponseCallback;
import camera.request.CameraMacRequest;

public class CameraIoStateTask implements NetworkCall.Callback2 {

    public final CameraMacRequest request;

    public final ResponseCallback callback;

    public CameraIoStateTask(CameraMacRequest request, ResponseCallback callback) {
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
        // When isConnectedOrDemo() returns false, no SOAP call is made.
        if (!NetworkCall.isConnectedOrDemo()) {
            throw new NoInternetException();
        } else {
            CameraIOStateResult result = AppConfig.soapClient.GetCameraIOState(request.macAddress,
                    CommonCache.getInstance().sessionId);
            NullableIntegerResponse response = new NullableIntegerResponse();
            // A null SOAP result is not treated as an error: the new response is returned with
            // integerValue left at its default.
            if (result != null) {
                CameraUtils.logInfo("d", "Soap Response:" + result);
                // Any nonzero ResultCode becomes an ApiException carrying that code and
                // ResultData, so no response is returned in that case.
                if (result.ResultCode != 0) {
                    CameraUtils.logError("d", "result.ResultCode::+" + result.ResultCode);
                    throw new ApiException(result.ResultCode, result.ResultData);
                }
                response.integerValue = result.WlledState;
            }

            return response;
        }
    }
}
