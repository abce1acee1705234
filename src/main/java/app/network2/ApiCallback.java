/*
 * Receives a call's outcome: success, API-reported error, or failed request.
 */
package app.network2;

import app.error.ApiException;

public interface ApiCallback<T> {

    void onSuccess(T response);

    void onApiError(ApiException error);

    void onRequestFailed(String errorMessage);
}
