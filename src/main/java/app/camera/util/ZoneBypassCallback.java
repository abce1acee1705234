/*
 * Delivers the result of a retried zone bypass status request to a ResponseCallback by wrapping
 * the ZoneBypassStatusList in a ZoneBypassStatusListResponse. API errors and request failures are
 * reported under the ZoneSetRequest's API key.
 */
package app.camera.util;

import app.error.ApiException;
import app.network2.RetryCallback;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.ZoneBypassStatusList;
import com.caldeto.tc2.core.data.model.response.sensors.ZoneBypassStatusListResponse;
import request.ZoneSetRequest;

public class ZoneBypassCallback extends RetryCallback {

    public final ResponseCallback callback;
    public final ZoneSetRequest request;

    @Override
    public void onSuccess(Object result){
        // The result must be a ZoneBypassStatusList; it reaches the response constructor without a
        // null check.
        ZoneBypassStatusList zoneBypassStatusList = (ZoneBypassStatusList) result;
        ZoneBypassStatusListResponse response = new ZoneBypassStatusListResponse(zoneBypassStatusList);
        callback.onResponse(response);
    }

    public ZoneBypassCallback(int numRetries, int[] retryErrors, ResponseCallback callback, ZoneSetRequest request){
        super(numRetries, retryErrors);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onApiError(ApiException e){
        callback.onApiError(request.getApiKey(), e);
    }

    @Override
    public void onRequestFailed(String message){
        // The message, the callback and the request's API key are handed to h_2.j.
        androidx.activity.h_2.j(message, callback, request.getApiKey());
    }
}
