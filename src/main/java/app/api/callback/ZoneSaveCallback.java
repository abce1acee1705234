/*
 * Completion handler for a retrying request with an ApiResult reply. Success ignores the result
 * and sends a fixed ErrorResponse built with code 2; API errors go to the listener's onSuccess and
 * transport failures to its onError, each with the request's API key.
 */
package app.api.callback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.error.ApiException;
import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import app.response2.ErrorResponse;
import callback.ResponseCallback;

public class ZoneSaveCallback extends RetryCallback<ApiResult> {
    public final ResponseCallback callback;
    public final BaseRequestModel request;

    @Override
    public void onSuccess(ApiResult resultValue) {
        callback.onResponse(new ErrorResponse(2));
    }

    public ZoneSaveCallback(int i, int[] j4Array, ResponseCallback responseCallback, BaseRequestModel baseRequest) {
        super(i, j4Array);
        this.callback = responseCallback;
        this.request = baseRequest;
    }

    @Override
    public void onApiError(ApiException e) {
        callback.onSuccess(request.getApiKey(), e);
    }

    @Override
    public void onRequestFailed(String errMsg) {
        Exception e = new Exception(errMsg);
        callback.onError(request.getApiKey(), e);
    }
}
