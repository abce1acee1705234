package callback;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.error.ApiException;

/**
 * Callback for a request outcome: an error, a raw response, or success.
 */
public interface ResponseCallback {
    void onError(int type, Exception exception);

    void onResponse(BaseResponseModel baseResponseModel);

    /**
     * An API failure (a non-zero result code). Callbacks that name it onApiFailure get it there.
     */
    default void onSuccess(int type, ApiException apiException) {
        onApiFailure(type, apiException);
    }

    /** An API failure; without a handler of its own it is reported as an error. */
    default void onApiFailure(int type, ApiException apiException) {
        onError(type, apiException);
    }

    /** An API failure (a non-zero result code): the same outcome as onSuccess with the exception. */
    default void onApiError(int type, ApiException apiException) {
        onSuccess(type, apiException);
    }

    /** An API failure reported under the request's api key: the same outcome as onSuccess with the exception. */
    default void onApiException(int type, ApiException apiException) {
        onSuccess(type, apiException);
    }
}
