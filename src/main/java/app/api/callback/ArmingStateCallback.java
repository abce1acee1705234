/*
 * Turns the outcome of a trigger-motion-viewer request into calls on a ResponseCallback. A
 * transport failure goes to h_2.j with the error, the callback and the request's api key. An API
 * exception goes to callback.onSuccess with that key. A success yields a
 * TriggerMotionViewerVoDResponse.
 */
package app.api.callback;

import app.camera.model3.TriggerMotionViewerVoDResponse;
import app.error.ApiException;
import app.network2.StatusCodeRetryCallback;
import app.partition.model.ApiResult;
import callback.ResponseCallback;
import camera.request.TriggerMotionViewerRequest;

public class ArmingStateCallback extends StatusCodeRetryCallback {

    public final TriggerMotionViewerRequest deviceHolder;
    public final ResponseCallback callback;

    public ArmingStateCallback(int retries, int[] retryHttpCodes, TriggerMotionViewerRequest deviceHolder,
                                       ResponseCallback callback) {
        super(retries, retryHttpCodes);
        this.deviceHolder = deviceHolder;
        this.callback = callback;
    }

    @Override
    public void onRequestFailed(String error) {
        androidx.activity.h_2.j(error, callback, deviceHolder.getApiKey());
    }

    @Override
    public void onSuccess(Object o) {
        ApiResult response = (ApiResult) o;
        int position = deviceHolder.position;
        // The response carries the position taken from the request, not anything read from the
        // body. A body that is not an ApiResult fails the cast above with ClassCastException.
        TriggerMotionViewerVoDResponse motionResponse = new TriggerMotionViewerVoDResponse(position);
        callback.onResponse(motionResponse);
    }

    @Override
    public void onApiError(ApiException e) {
        callback.onSuccess(deviceHolder.getApiKey(), e);
    }
}
