/*
 * Fetches a camera's activation status synchronously through the SOAP client and passes the
 * outcome to a ResponseCallback. As a NetworkCall.Callback2, performRequest returns a
 * CameraActivationStatusResponse, returns null, or throws. onSuccess, onApiFailure and onFailure
 * then forward the result or error to the listener, tagging errors with baseRequest's API key.
 */
package app.api.callback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.camera.CameraActivationStatusRequest;
import com.caldeto.tc2.core.data.model.response.camera.CameraActivationStatusResponse;
import com.obrinia.wcf.CameraActivationStatusResult;

import app.events4.AppConfig;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.error.NoInternetException;
import app.network2.NetworkCall;
import callback.ResponseCallback;
import encoding.DataMatrixEncoder;

public class CameraActivationStatusCall implements NetworkCall.Callback2 {

    public final CameraActivationStatusRequest statusRequest;
    public final ResponseCallback callback;
    public final BaseRequestModel baseRequest;

    public CameraActivationStatusCall(CameraActivationStatusRequest request, ResponseCallback responseCallback, BaseRequestModel baseRequest) {
        statusRequest = request;
        callback = responseCallback;
        this.baseRequest = baseRequest;
    }

    @Override
    public BaseResponseModel performRequest() throws Exception {
        // With neither a connection nor demo mode, NoInternetException is thrown before any SOAP
        // call is made.
        if (NetworkCall.isConnectedOrDemo()) {
            CameraActivationStatusResult result = AppConfig.soapClient.GetCameraActivationStatus(statusRequest.getSessionId(),
                    statusRequest.getLocationId(),
                    statusRequest.getPartnerCameraSerialNumber());
            int logCode = DataMatrixEncoder.LEGACY_FLAGS;
            CameraActivationStatusResponse response = null;
            // A null SOAP result yields a null response rather than an exception.
            if (result != null) {
                CameraUtils.logInfo("i", "Soap Response:" + result);
                // Any nonzero ResultCode becomes an ApiException carrying the code and ResultData;
                // a zero code wraps only ActivationStatus.
                if (result.ResultCode != 0) {
                    CameraUtils.logError("i", "result.ResultCode::+" + result.ResultCode);
                    throw new ApiException(result.ResultCode, result.ResultData);
                } else {
                    response = new CameraActivationStatusResponse(result.ActivationStatus);
                }
            }
            return response;
        } else {
            throw new NoInternetException();
        }
    }

    @Override
    public void onSuccess(BaseResponseModel rValue) {
        callback.onResponse(rValue);
    }

    @Override
    public void onFailure(Exception e) {
        CameraUtils.logError("m", "onPostAPIFailure: " + e);
        callback.onError(baseRequest.getApiKey(), e);
    }

    @Override
    public void onApiFailure(ApiException e) {
        // API-level failures go to the listener's onSuccess with the API key, while other
        // exceptions go to onError above.
        callback.onSuccess(baseRequest.getApiKey(), e);
    }
}
