/*
 * Turns a successful retried camera-interface request into a CameraInterfaceResponse carrying the
 * request's camera and hands it to a ResponseCallback. API errors reach callback.onSuccess and
 * transport failures reach callback.onError, both with the request model's API key.
 */
package app.camera.requests;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.video.model.camera.ICamera;

import app.camera.model3.CameraInterfaceResponse;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import callback.ResponseCallback;
import camera.request.CameraInterfaceRequest;

public class CameraInfoCallback extends RetryCallback {

    public final ResponseCallback callback;

    public final BaseRequestModel requestModel;

    public final CameraInterfaceRequest request;

    public CameraInfoCallback(int maxRetriesAllowed, int[] httpExceptions, ResponseCallback callback, BaseRequestModel
            requestModel, CameraInterfaceRequest request) {
        super(maxRetriesAllowed, httpExceptions);
        this.callback = callback;
        this.requestModel = requestModel;
        this.request = request;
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
        // The cast requires data to be an ApiResult, otherwise ClassCastException is thrown; the
        // result's contents do not change what is sent back.
        ApiResult response = (ApiResult) data;
        ICamera camera = request.camera;
        CameraInterfaceResponse profileData = new CameraInterfaceResponse();
        // The response references the request's camera object itself, so it carries whatever state
        // the caller set on the request.
        profileData.camera = camera;

        callback.onResponse(profileData);
    }
}
