/*
 * Issues two camera REST calls through a service that RetrofitProvider creates on each call, and
 * turns their results into response models for a ResponseCallback. Each call is enqueued with a
 * RetryCallback sized by the request's own retry count. Success maps the payload; request failures
 * are wrapped in a plain Exception and API errors are passed on unchanged, both under the
 * request's API key. Both calls send the location ID that SessionManager reports at the moment of
 * the call. requestLiveStream simply delegates to startLiveStream.
 */
package app.camera.requests;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.network.ipvideo.IVideoRestManager;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;

import app.camera.model3.CameraStatusData;
import app.camera.model3.CameraStatusListResponse;
import app.camera.model3.EdiMaxCameraSingleResponse;
import app.camera.model3.EdiMaxLiveStreamResponse;
import app.camera.model3.LiveStreamResponse;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetrofitProvider;
import app.network2.RetryCallback;
import cache.CacheClearedException;
import callback.ResponseCallback;
import camera.request.CameraListRequest;
import camera.request.EdiMaxCameraRequest;
import app.events4.AppConfig;
import session.SessionManager;

public class CameraCommands extends AppConfig {
    /**
     * Log tag shared with the callback classes in this package, which log under
     * CameraCommands.TAG.
     */
    static final String TAG = "b";

    /**
     * Precondition: the model must be an EdiMaxCameraRequest whose camera has its device and
     * serial ID set, or the cast or field access throws before any call is made.
     */
    public static void startLiveStream(final BaseRequestModel baseRequestModel, final ResponseCallback listener) {
        try {
            final IVideoRestManager videoRestManager =
                    RetrofitProvider.createClientService(IVideoRestManager.class);
            final EdiMaxCameraRequest request = ((EdiMaxCameraRequest) baseRequestModel);
            // The device ID is widened to long for the service, and the retry budget comes from
            // the request itself.
            videoRestManager.getPartnerCameraLiveStream(SessionManager.getLocationId(), 10, (long) request.camera.getDeviceId(), request.camera.camera.device.serialID).enqueue(new RetryCallback(request.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object result) {
                    // The result must be an EdiMaxLiveStreamResponse, or the cast throws before
                    // the listener hears anything.
                    final LiveStreamResponse response = ((EdiMaxLiveStreamResponse) result).getLiveStreamResponse();
                    // request.camera is updated in place and then wrapped in the response, so the
                    // caller's own EdiMaxCamera gains the new token and stream URL. For example, a
                    // response with token T leaves request.camera.accessToken equal to T.
                    final EdiMaxCamera ediMaxCamera = request.camera;
                    ediMaxCamera.accessToken = response.getToken();
                    ediMaxCamera.camera.avStreamConfiguration.endpointUri = response.getUrl();
                    final EdiMaxCameraSingleResponse ediMaxCameraResponse = new EdiMaxCameraSingleResponse();
                    ediMaxCameraResponse.camera = ediMaxCamera;
                    listener.onResponse(ediMaxCameraResponse);
                }

                @Override
                public void onRequestFailed(String apiStatusMessage) {
                    final Exception exception = new Exception(apiStatusMessage);
                    listener.onError(request.getApiKey(), exception);
                }

                @Override
                public void onApiError(ApiException exception) {
                    listener.onApiException(request.getApiKey(), exception);
                }

            });

        } catch (CacheClearedException e) {
            // This exception can be thrown while the call is being set up. It is only logged, and
            // the listener gets no callback of any kind.
            CameraUtils.logError(TAG, "caught cache clear exception");
        }
    }

    public static void requestCameraStatus(BaseRequestModel baseRequestModel, final ResponseCallback listener) {
        CameraUtils.logDebug(TAG, "Camera Status Entered");
        // The cast sits outside the try, so a model of another type throws ClassCastException to
        // the caller instead of being logged.
        final CameraListRequest request = ((CameraListRequest) baseRequestModel);
        try {
            final IVideoRestManager videoRestManager =
                    RetrofitProvider.createClientService(IVideoRestManager.class);
            videoRestManager.getCameraStatus(SessionManager.getLocationId()).enqueue(new RetryCallback(request.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object result) {
                    final CameraStatusData cameraStatusData = (CameraStatusData) result;
                    CameraUtils.logDebug(CameraCommands.TAG, "camerastatus response:" + cameraStatusData.getResultData());
                    final CameraStatusListResponse response = new CameraStatusListResponse();
                    // The two status lists are moved over as they are, with no filtering or
                    // merging, one field per camera family.
                    response.lyricCameraStatusInfos = cameraStatusData.getCameraStatus().getLyricCameraStatusInfo();
                    response.motionViewerStatusInfos = cameraStatusData.getCameraStatus().getMotionViewerStatusInfo();
                    listener.onResponse(response);
                }

                @Override
                public void onApiError(ApiException exception) {
                    CameraUtils.logError(CameraCommands.TAG, "onPostAPIFailure: " + exception);
                    listener.onApiException(request.getApiKey(), exception);
                }

                @Override
                public void onRequestFailed(String apiStatusMessage) {
                    CameraUtils.logError(CameraCommands.TAG, "onFailure: " + apiStatusMessage);
                    final Exception exception = new Exception(apiStatusMessage);
                    listener.onError(request.getApiKey(), exception);
                }
            });

        } catch (CacheClearedException e) {
            // Same handling as in startLiveStream: the exception is only logged, and the listener
            // gets no callback.
            CameraUtils.logError(TAG, "caught cache clear exception");
        }
    }

    /** Starts an Edimax camera's live stream (see startLiveStream). */
    public static void requestLiveStream(final BaseRequestModel baseRequestModel, final ResponseCallback listener) {
        startLiveStream(baseRequestModel, listener);
    }
}
