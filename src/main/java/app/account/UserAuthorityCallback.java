/*
 * Handles the user authority reply by passing it to ResponseMapper.mapUserAuthority and giving the
 * listener an empty UserAuthorityResponse of the core response package. Both failure kinds reach
 * the listener with null instead of an exception, so a listener must not dereference the exception
 * it receives.
 */
package app.account;

import androidx.annotation.NonNull;

import com.caldeto.tc2.core.data.model.UserAuthorityResponse;
import com.caldeto.tc2.core.data.model.request.user.UserAuthorityRequest;

import app.error.ApiException;
import app.network2.RetryCallback;
import callback.ResponseCallback;

/**
 * Callback that handles the user authority response.
 */
public class UserAuthorityCallback extends RetryCallback<UserAuthorityResponse> {
    public final ResponseCallback listener;
    public final UserAuthorityRequest request;

    public UserAuthorityCallback(int numberOfRetries,
            int[] errorCodesToRetry,
            ResponseCallback listener,
            UserAuthorityRequest request) {
        super(numberOfRetries, errorCodesToRetry);
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onRequestFailed(String errorMsg) {
        // The error message is dropped, and only the API key reaches the listener.
        listener.onError(request.getApiKey(), null);
    }

    @Override
    public void onApiError(ApiException apiException) {
        listener.onSuccess(request.getApiKey(), null);
    }

    @Override
    public void onSuccess(@NonNull UserAuthorityResponse response) {
        ResponseMapper.mapUserAuthority(response);
        listener.onResponse(new com.caldeto.tc2.core.data.model.response.user.UserAuthorityResponse());
    }
}
