/*
 * Offers one static entry point that requests QoS details for a location and reports back to a
 * ResponseCallback. fetchUnicornQosDetails builds a secure ICameraManager, then enqueues
 * getQosDetails with an anonymous RetryCallback constructed with the request's retry count.
 * Failures to build the service, API errors and transport failures each end at the listener with
 * the request's API key.
 */
package app.api.callback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.network.camera.ICameraManager;

import app.events4.AppConfig;
import cache.CacheClearedException;
import app.camera.model.QosDetails;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetrofitProvider;
import app.request.models.LocationIdRequest;
import app.retry.RetryCallback;
import callback.ResponseCallback;

/**
 * This class makes request for Unicorn Qos
 *
 */
public class UnicornQosRequests extends AppConfig {

    public static final int DEFAULT_RESULT_CODE = 0;

    public static void fetchUnicornQosDetails(BaseRequestModel baseRequest, ResponseCallback callback) {
        CameraUtils.logInfo("m", "Enter getUnicornQosDetails");
        // Callers must pass a LocationIdRequest; any other BaseRequestModel fails this cast with
        // ClassCastException.
        final LocationIdRequest locationRequest = (LocationIdRequest) baseRequest;
        ICameraManager iCameraManager;
        try {
            iCameraManager = RetrofitProvider.createSecureService(ICameraManager.class);
        } catch (CacheClearedException e) {
            CameraUtils.logError("m", "getUnicornQosDetails caught cache clear exception");
            callback.onError(baseRequest.getApiKey(), e);
            return;
        }
        iCameraManager.getQosDetails(locationRequest.locationId).enqueue(new RetryCallback<QosDetails>(baseRequest.getmNumberOfRetries()) {
            @Override
            public void onSuccess(QosDetails qosDetails) {
                CameraUtils.logDebug("m", "getUnicornQosDetails: onSuccess");
                // The location id is copied into cachedHash before the listener sees the object.
                qosDetails.cachedHash = locationRequest.locationId;
                callback.onResponse(qosDetails);
            }

            @Override
            public void onApiError(ApiException e) {
                CameraUtils.logDebug("m", "getUnicornQosDetails: onApiException: " + e);
                callback.onSuccess(baseRequest.getApiKey(), e);
            }

            @Override
            public void onRequestFailed(String errMsg) {
                CameraUtils.logError("m", "getUnicornQosDetails: onFailure: " + errMsg);
                Exception e = new Exception(errMsg);
                callback.onError(baseRequest.getApiKey(), e);
            }
        });
        CameraUtils.logInfo("m", "Exit getUnicornQosDetails");
    }
}
