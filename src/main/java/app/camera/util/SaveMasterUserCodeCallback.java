/*
 * Relays the outcome of a retried save-master-user-code request to a ResponseCallback. Success is
 * reported as a SwitchableResponse(0) whatever the result object holds.
 */
package app.camera.util;

import app.error.ApiException;
import app.network2.RetryCallback;
import callback.ResponseCallback;
import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import data.response.SwitchableResponse;
import request.LocationRequest2;

/**
 * Failures are logged before being passed on under the LocationRequest2's API key.
 */
public class SaveMasterUserCodeCallback extends RetryCallback {

    public final ResponseCallback callback;
    public final LocationRequest2 request;

    @Override
    public void onSuccess(Object result){
        callback.onResponse(new SwitchableResponse(0));
    }

    /**
     * numRetries and retryErrors are handed to RetryCallback unchanged; the request is kept for
     * its API key.
     */
    public SaveMasterUserCodeCallback(int numRetries, int[] retryErrors, ResponseCallback callback, LocationRequest2 request){
        super(numRetries, retryErrors);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onApiError(ApiException e){
        CameraUtils.logInfo("b", "saveMasterUserCode api failure exception");
        callback.onApiError(request.getApiKey(), e);
    }

    @Override
    public void onRequestFailed(String message){
        // The message is logged through DeviceOptions.logMessage before it is passed with the
        // callback and API key to h_2.j.
        DeviceOptions.logMessage("saveMasterUserCode api failure error ", message, "b");
        androidx.activity.h_2.j(message, callback, request.getApiKey());
    }
}
