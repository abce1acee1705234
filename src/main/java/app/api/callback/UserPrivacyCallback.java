/*
 * Completion handler for a retrying request whose reply is a list of NameValuePair entries: the
 * list becomes the items of a new ItemListResponse for the listener. API errors go to the
 * listener's onSuccess and transport failures to its onError, each with the request's API key.
 */
package app.api.callback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.ArrayList;

import app.camera.model.ItemListResponse;
import app.camera.model.NameValuePair;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.retry.RetryCallback;
import callback.ResponseCallback;

public class UserPrivacyCallback extends RetryCallback<ArrayList<NameValuePair>> {
    public final ResponseCallback callback;
    public final BaseRequestModel request;

    @Override
    public void onSuccess(ArrayList resultValue) {
        CameraUtils.logDebug("m", "getUserPrivacyResponse: onSuccess");
        ItemListResponse itemListResponse = new ItemListResponse();
        // The received list object itself is stored, so the response shares it with whoever passed
        // it to onSuccess.
        itemListResponse.items = resultValue;
        callback.onResponse(itemListResponse);
    }

    public UserPrivacyCallback(int i, ResponseCallback responseCallback, BaseRequestModel baseRequest) {
        super(i);
        this.callback = responseCallback;
        this.request = baseRequest;
    }

    @Override
    public void onApiError(ApiException e) {
        CameraUtils.logDebug("m", "getUserPrivacyResponse: onApiException: " + e);
        callback.onSuccess(request.getApiKey(), e);
    }

    @Override
    public void onRequestFailed(String errMsg) {
        CameraUtils.logError("m", "getUserPrivacyResponse: onFailure: " + errMsg);
        Exception e = new Exception(errMsg);
        callback.onError(request.getApiKey(), e);
    }
}
