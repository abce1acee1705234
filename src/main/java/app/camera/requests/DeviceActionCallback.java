/*
 * Reports a device action call to a ResponseCallback. A success yields only a TypedResponse built
 * with 3, and the ApiResult body is not read.
 */
package app.camera.requests;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.error.ApiException;
import app.network2.RetryCallback;
import callback.ResponseCallback;
import requests.CameraListRequest;
import data.response.TypedResponse;
import app.partition.model.ApiResult;

public class DeviceActionCallback extends RetryCallback<ApiResult> {

    public final ResponseCallback callback;
    public final CameraListRequest apiRequest;
    public final BaseRequestModel requestModel;

    public DeviceActionCallback(int maxRetries, int retryCodes[], ResponseCallback callback,
                              CameraListRequest apiRequest, BaseRequestModel requestModel) {
        super(maxRetries, retryCodes);
        this.callback = callback;
        this.apiRequest = apiRequest;
        this.requestModel = requestModel;
    }

    @Override
    public void onApiError(ApiException exception) {
        // Here the API key comes from requestModel, but in onRequestFailed it comes from
        // apiRequest.
        callback.onSuccess(requestModel.getApiKey(), exception);
    }

    @Override
    public void onSuccess(ApiResult response) {
        callback.onResponse(new TypedResponse(3));
    }

    @Override
    public void onRequestFailed(String errorMsg) {
        callback.onError(apiRequest.getApiKey(), new Exception(errorMsg));
    }
}
