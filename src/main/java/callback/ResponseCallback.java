package callback;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.error.ApiException;

/**
 * Callback for a request outcome: an error, a raw response, or success.
 */
public interface ResponseCallback {
    void onError(int type, Exception exception);

    void onResponse(BaseResponseModel baseResponseModel);

    void onSuccess(int type, ApiException apiException);
}
