/*
 * Completion handler that reports a retrying request's outcome to a ResponseCallback, built on the
 * single-argument RetryCallback from app.retry. A successful reply's ApiResult is not inspected;
 * the listener gets a fixed ErrorResponse built with code 3. API errors and transport failures are
 * forwarded with the request's API key to onSuccess and onError respectively.
 */
package app.api.callback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.partition.model.ApiResult;
import app.response2.ErrorResponse;
import app.retry.RetryCallback;
import callback.ResponseCallback;

public class PrivacyAcceptanceCallback extends RetryCallback<ApiResult> {
    public final ResponseCallback callback;
    public final BaseRequestModel request;

    @Override
    public void onSuccess(ApiResult resultValue) {
        CameraUtils.logDebug("m", "putUserPrivacyAcceptance: onSuccess");
        callback.onResponse(new ErrorResponse(3));
    }

    public PrivacyAcceptanceCallback(int i, ResponseCallback responseCallback, BaseRequestModel baseRequest) {
        // Only the retry count is passed up; this RetryCallback takes no second array.
        super(i);
        this.callback = responseCallback;
        this.request = baseRequest;
    }

    @Override
    public void onApiError(ApiException e) {
        CameraUtils.logDebug("m", "putUserPrivacyAcceptance: onApiException: " + e);
        callback.onSuccess(request.getApiKey(), e);
    }

    @Override
    public void onRequestFailed(String errMsg) {
        CameraUtils.logError("m", "putUserPrivacyAcceptance: onFailure: " + errMsg);
        Exception e = new Exception(errMsg);
        callback.onError(request.getApiKey(), e);
    }
}
