/*
 * Handles the asynchronous Retrofit reply to a login token request and reports it to a
 * ResponseCallback. On an HTTP success the tokens are stored through
 * LoginService.storeLoginResponse and the access token is parsed. The listener then gets an empty
 * SingleStringResponse, or onError if parsing throws JSONException. An HTTP error becomes an
 * ApiException passed to the listener's onSuccess, and a network failure is wrapped for onError,
 * both under the request's API key.
 */
package app.account;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.camera.util.CameraUtils;
import app.config.SingleStringResponse;
import app.error.ApiException;
import app.events4.AppConfig;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.RESTApiBaseErrorModel;
import request2.RetryRequest;

/**
 * Callback that handles the login token response.
 */
public class LoginCallback implements Callback<TokenResponse> {

    public final ResponseCallback listener;
    public final RetryRequest request;

    public LoginCallback(ResponseCallback listener, RetryRequest request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> res) {
        CameraUtils.logInfo("g", android.support.v4.media.b_2.f("response code is ").append(res.code()).toString());
        if (res.isSuccessful()) {
            SingleStringResponse response = new SingleStringResponse();
            TokenResponse tokenResponse = res.body();
            String authToken;

            //set the cache values
            LoginService.storeLoginResponse(res);

            // The tokens are stored before parsing, so they stay cached even when parsing fails
            // and onError is reported.
            try {
                authToken = tokenResponse.getAccessToken();
                ResponseMapper.parseTokenResponse(authToken);
            } catch (JSONException e) {
                listener.onError(request.getApiKey(), e);
                return;
            }
            listener.onResponse(response);
        } else {
            RESTApiBaseErrorModel error = AppConfig.parseErrorModel(res);
            ApiException apiException;
            try {
                // A numeric error code such as "401" builds the ApiException from the int. A
                // non-numeric code makes parseInt throw, and the constructor that takes the string
                // is used instead.
                apiException = new ApiException(Integer.parseInt(error.getError()),
                        error.getErrorDescription());
            } catch (NumberFormatException e) {
                apiException = new ApiException(error.getError(), error.getErrorDescription());
            }
            listener.onSuccess(request.getApiKey(), apiException);
        }
    }

    @Override
    public void onFailure(Call<TokenResponse> call, Throwable throwable) {
        CameraUtils.logDebug("g", android.support.v4.media.b_2.f("call failed, yuck ")
                .append(throwable.getMessage()).toString());
        Exception exception = new Exception(throwable);
        listener.onError(request.getApiKey(), exception);
    }
}
