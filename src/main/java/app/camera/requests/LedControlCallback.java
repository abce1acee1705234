/*
 * Forwards the outcome of a retried LED-control request to a ResponseCallback keyed by the request
 * model's API key. API errors go to callback.onSuccess with the exception, and transport failures
 * go to callback.onError. A successful ApiResult produces a SwitchableResponse built from 2 once
 * it has been logged.
 */
package app.camera.requests;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import data.response.SwitchableResponse;

public class LedControlCallback extends RetryCallback {

    public final ResponseCallback callback;

    public final BaseRequestModel requestModel;

    public LedControlCallback(int maxRetriesAllowed, int[] httpExceptions, ResponseCallback callback, BaseRequestModel
            requestModel) {
        super(maxRetriesAllowed, httpExceptions);
        this.callback = callback;
        this.requestModel = requestModel;
    }

    @Override
    public void onApiError(ApiException ex) {
        CameraUtils.logDebug("b", "onPostAPIFailure: " + ex);
        callback.onSuccess(requestModel.getApiKey(), ex);
    }

    @Override
    public void onRequestFailed(String message) {
        Exception ex = new Exception(message);
        callback.onError(requestModel.getApiKey(), ex);
    }

    @Override
    public void onSuccess(Object data) {

        ApiResult response = (ApiResult) data;
        CameraUtils.logDebug("b", "onPostAPISuccess: " + response.getResultData());
        CameraUtils.logDebug("b", "led control response" + response);
        SwitchableResponse partnerCameraSettingResponse;
        // The response is identical for every success; the result code and data are only logged,
        // never checked.
        partnerCameraSettingResponse = new SwitchableResponse(2);


        callback.onResponse(partnerCameraSettingResponse);
    }
}
