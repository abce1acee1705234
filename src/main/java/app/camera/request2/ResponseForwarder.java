/*
 * Ends the EdiMax lookup chain by copying the camera from a single-camera response into the list
 * response captured at construction, then publishing that list response. Errors and failures are
 * published under the list response's API key rather than the int passed to the callback.
 */
package app.camera.request2;

import app.camera.model3.EdiMaxCameraListResponse;
import app.camera.model3.EdiMaxCameraSingleResponse;
import app.error.ApiException;
import callback.ResponseCallback;
import subscription.SubscriptionManager;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class ResponseForwarder implements ResponseCallback {
    public final EdiMaxCameraListResponse response;

    public ResponseForwarder(CameraRequestHandler parent, EdiMaxCameraListResponse response) {
        this.response = response;
    }

    @Override
    public void onError(int i, Exception exc) {
        SubscriptionManager.INSTANCE.publishException(this.response.getApiKey(), exc);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        // This mutates the shared list response, and that same object is what subscribers receive.
        this.response.camera = ((EdiMaxCameraSingleResponse) baseResponseModel).camera;
        SubscriptionManager.INSTANCE.publishResponse(this.response);
    }

    @Override
    public void onSuccess(int i, ApiException e) {
        SubscriptionManager.INSTANCE.publishApiFailure(this.response.getApiKey(), e);
    }
}
