/*
 * Reports the outcome of a retried preset-save request to a ResponseCallback using the request's
 * API key. Transport failures reach callback.onError. API errors, and successful responses whose
 * result code is not zero, both reach callback.onSuccess as an ApiException.
 */
package app.camera.requests;

import app.camera.model.ResultResponse;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import app.camera.util.CameraUtils;
import callback.ResponseCallback;
import camera.request.PresetIdRequest;
import com.caldeto.tc2.automation.common.data.model.DeviceOptions;

public class SavePresetCallback extends RetryCallback {

    public final ResponseCallback callback;

    public final PresetIdRequest request;

    public SavePresetCallback(int maxRetriesAllowed, int[] httpExceptions, ResponseCallback callback, PresetIdRequest
            request) {
        super(maxRetriesAllowed, httpExceptions);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onApiError(ApiException ex) {
        CameraUtils.logInfo("b", "savePreset api failure exception");
        callback.onSuccess(request.getApiKey(), ex);
    }

    @Override
    public void onRequestFailed(String message) {
        DeviceOptions.logMessage("savePreset api failure error ", message,
                "b");
        // The failure message is wrapped in a new Exception, since onError takes an exception
        // rather than text.
        callback.onError(request.getApiKey(), new Exception(message));
    }

    @Override
    public void onSuccess(Object data) {
        ApiResult result = (ApiResult) data;
        // Only result code 0 counts as saved and yields a ResultResponse built from 7; code 5, for
        // example, becomes ApiException(5, ResultData) and goes to onSuccess.
        if (result.getResultCode() == 0) {
            CameraUtils.logInfo("b", "savePreset api success");
            callback.onResponse(new ResultResponse(7));
        } else {
            ApiException ec = new ApiException(result.getResultCode(), result.getResultData());
            callback.onSuccess(request.getApiKey(), ec);
        }
    }
}
