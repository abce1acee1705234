/*
 * Calls the SOAP method TakeVideoPIRSnapshots synchronously and passes the outcome to a
 * ResponseCallback. performRequest checks connectivity, sends the cached session id and the
 * request's user id, and turns the result code into either a fixed response or an ApiException.
 * The other three methods forward that to the listener, tagging errors with baseRequest's API key.
 */
package app.api.callback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.obrinia.wcf.WebMethodResults;

import app.events4.AppConfig;
import app.camera.util.CameraUtils;
import app.config.AcceptRootUsageResult;
import app.error.ApiException;
import app.error.NoInternetException;
import app.network2.NetworkCall;
import app.session2.CommonCache;
import callback.ResponseCallback;
import camera.request.UserIdRequest;
import encoding.DataMatrixEncoder;

public class TakeVideoPirSnapshotsCall implements NetworkCall.Callback2 {

    public final UserIdRequest request;
    public final ResponseCallback callback;
    public final BaseRequestModel baseRequest;

    public TakeVideoPirSnapshotsCall(UserIdRequest userIdRequest, ResponseCallback responseCallback, BaseRequestModel baseRequest) {
        request = userIdRequest;
        callback = responseCallback;
        this.baseRequest = baseRequest;
    }

    @Override
    public BaseResponseModel performRequest() throws Exception {
        if (NetworkCall.isConnectedOrDemo()) {
            // The session id comes from the shared CommonCache rather than from the request, and
            // the third argument is always an empty string.
            WebMethodResults result = AppConfig.soapClient.TakeVideoPIRSnapshots(CommonCache.getInstance().sessionId,
                    request.userId,
                    "");
            int logCode = DataMatrixEncoder.LEGACY_FLAGS;
            CameraUtils.logInfo("i", "Soap Response:" + result);
            // A nonzero ResultCode becomes an ApiException with the code and ResultData; zero
            // returns an AcceptRootUsageResult built with 2, carrying nothing from the result.
            if (result.ResultCode != 0) {
                CameraUtils.logError("i", "result.ResultCode::+" + result.ResultCode);
                throw new ApiException(result.ResultCode, result.ResultData);
            } else {
                return new AcceptRootUsageResult(2);
            }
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
        callback.onSuccess(baseRequest.getApiKey(), e);
    }
}
