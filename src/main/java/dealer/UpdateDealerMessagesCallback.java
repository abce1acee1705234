/*
 * Turns the three outcomes of the mark-as-read call into calls on a ResponseCallback, each tagged
 * with the API key of the SessionRequest the call was made for.
 */
package dealer;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.error.ApiException;
import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import app.request.SessionRequest;
import callback.ResponseCallback;

/**
 * The server took a dealer message as read (request 86); the answer goes to the request's subscribers.
 */
public final class UpdateDealerMessagesCallback extends RetryCallback<ApiResult> {
    private final ResponseCallback callback;
    private final SessionRequest request;

    public UpdateDealerMessagesCallback(int maxRetries, int[] retryCodes, ResponseCallback callback, SessionRequest request) {
        // The retry limit and the response codes that allow a retry go to RetryCallback.
        super(maxRetries, retryCodes);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onSuccess(ApiResult result) {
        // The ApiResult is not read; a BaseResponseModel carrying only the request's key tells the
        // callback that the call succeeded.
        callback.onResponse(new BaseResponseModel(request.getApiKey()));
    }

    @Override
    public void onApiError(ApiException error) {
        callback.onSuccess(request.getApiKey(), error);
    }

    @Override
    public void onRequestFailed(String errorMessage) {
        // A transport failure arrives only as a message, so it is wrapped in a plain Exception
        // before it is handed on under the request's key.
        callback.onError(request.getApiKey(), new Exception(errorMessage));
    }
}
