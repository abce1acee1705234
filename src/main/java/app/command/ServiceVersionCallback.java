/*
 * Maps the three outcomes of the retrying request onto ResponseCallback calls. A result becomes a
 * PayloadResponse passed to onResponse. An API error is passed with the request's API key to
 * callback.onSuccess. A plain failure message is wrapped in an Exception for onError.
 */
package app.command;

import app.dealer.PayloadResponse;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import app.request.SettingsRequest;
import callback.ResponseCallback;

/**
 * The version of the server's services (request 18): its text goes to the About screen as the
 * payload of a PayloadResponse.
 */
public final class ServiceVersionCallback extends RetryCallback<ApiResult> {
    private final ResponseCallback callback;
    private final SettingsRequest request;

    public ServiceVersionCallback(int maxRetries, int[] retryCodes, ResponseCallback callback, SettingsRequest request) {
        super(maxRetries, retryCodes);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onSuccess(ApiResult result) {
        PayloadResponse response = new PayloadResponse();
        // The result data goes into the payload field as it is.
        response.payload = result.getResultData();
        callback.onResponse(response);
    }

    @Override
    public void onApiError(ApiException error) {
        // The request is kept only for its API key, which labels both kinds of error.
        callback.onSuccess(request.getApiKey(), error);
    }

    @Override
    public void onRequestFailed(String errorMessage) {
        callback.onError(request.getApiKey(), new Exception(errorMessage));
    }
}
