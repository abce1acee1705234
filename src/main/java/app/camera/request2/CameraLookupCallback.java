/*
 * Handles an EdiMax camera list returned for a PartitionIdRequest by finding the first camera
 * whose device id equals the request's partitionId. If one is found, CameraCommands is asked for
 * its live stream, and a ResponseForwarder finishes the chain with the same list response. If none
 * is found, an exception "Camera Not Found" is published under the request's API key. Errors and
 * API failures are republished unchanged.
 */
package app.camera.request2;

import app.camera.model3.EdiMaxCameraListResponse;
import app.camera.requests.CameraCommands;
import app.error.ApiException;
import callback.ResponseCallback;
import camera.request.EdiMaxCameraRequest;
import camera.request.PartitionIdRequest;
import subscription.SubscriptionManager;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;

import java.util.Iterator;

public class CameraLookupCallback implements ResponseCallback {
    public final CameraRequestHandler parent;
    public final PartitionIdRequest request;

    public CameraLookupCallback(CameraRequestHandler parent, PartitionIdRequest request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public void onError(int i, Exception exc) {
        SubscriptionManager.INSTANCE.publishException(i, exc);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        EdiMaxCamera next;
        EdiMaxCameraListResponse ediMaxCameraListResponse = (EdiMaxCameraListResponse) baseResponseModel;
        // The cameras list must be non-null; an empty list leads to "Camera Not Found".
        Iterator<EdiMaxCamera> it = ediMaxCameraListResponse.cameras.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Resetting next on exhaustion matters, because otherwise it would still hold the
                // last camera checked and that camera would be streamed as a false match.
                next = null;
                break;
            }
            next = it.next();
            if (this.request.partitionId == next.getDeviceId()) {
                break;
            }
        }
        if (next != null) {
            // The list response is handed on so the forwarder can attach the streamed camera to
            // it.
            CameraCommands.requestLiveStream(new EdiMaxCameraRequest(next), new ResponseForwarder(this.parent, ediMaxCameraListResponse));
        } else {
            SubscriptionManager.INSTANCE.publishException(this.request.getApiKey(), new Exception("Camera Not Found"));
        }
    }

    @Override
    public void onSuccess(int i, ApiException e) {
        SubscriptionManager.INSTANCE.publishApiFailure(i, e);
    }
}
