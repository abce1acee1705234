/*
 * Completion handler for a retrying request with an ApiResult reply. Success ignores the result's
 * content and sends a new SaveVAVZoneInfoResponse; failures are forwarded with the stored
 * request's API key.
 */
package app.api.callback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.response.camera.SaveVAVZoneInfoResponse;

import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import app.error.ApiException;
import callback.ResponseCallback;

public class SaveVavZoneInfoCallback extends RetryCallback<ApiResult> {
    public final ResponseCallback callback;
    public final BaseRequestModel request;

    @Override
    public void onSuccess(ApiResult resultValue) {
        callback.onResponse(new SaveVAVZoneInfoResponse());
    }

    public SaveVavZoneInfoCallback(int i, int[] j4Array, ResponseCallback responseCallback, BaseRequestModel baseRequest) {
        super(i, j4Array);
        this.callback = responseCallback;
        this.request = baseRequest;
    }

    @Override
    public void onApiError(ApiException e) {
        // API errors reach the listener's onSuccess with the exception rather than its onError.
        callback.onSuccess(request.getApiKey(), e);
    }

    @Override
    public void onRequestFailed(String errMsg) {
        Exception e = new Exception(errMsg);
        callback.onError(request.getApiKey(), e);
    }
}
