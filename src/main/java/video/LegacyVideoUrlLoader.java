/*
 * Requests the video URLs for a legacy event and delivers them through a ResponseCallback.
 * getLegacyVideoUrl builds an IVideoRestManager client and enqueues getVideoEventURL for the
 * request's location and event record id. The result goes to an anonymous RetryCallback built with
 * the request's retry count. That callback fills a VideoUrlResponse from the first URL entry and
 * adds every entry as a snapshot, or wraps errors in a VideoUrlError with the event record id.
 * VideoUrlError and tag are also used by the AIO and SkyBell callbacks in this package.
 */
package video;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetrofitProvider;
import app.network2.RetryCallback;

import cache.CacheClearedException;

import callback.ResponseCallback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.request.video.VideoUrlRequest;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.data.model.response.video.URL;
import com.caldeto.tc2.core.data.model.response.video.VideoEventUrlRestResponse;
import com.caldeto.tc2.core.data.model.response.video.VideoUrlResponse;
import com.caldeto.tc2.network.ipvideo.IVideoRestManager;

import app.events4.AppConfig;

import retrofit2.Call;

/**
 * This is used to fetch and assign Legacy Event Video URL
 */
public class LegacyVideoUrlLoader extends AppConfig {

    /**
     * Package-private so the AIO and SkyBell callbacks log under the same tag.
     */
    static final String tag = "b";

    /**
     * Returns once the call is enqueued; Retrofit then delivers the result to the callback
     * asynchronously.
     */
    public static void getLegacyVideoUrl(BaseRequestModel requestModel, final ResponseCallback listener) {
        CameraUtils.logDebug(tag, "Enter getLegacyVideoURL");
        final VideoUrlRequest videoRequest = (VideoUrlRequest) requestModel;
        long locationID = videoRequest.getLocationId();


        IVideoRestManager videoRestManager;

        // A CacheClearedException in this block is logged and the method returns without calling
        // the listener, so that request gets no result.
        try {
            videoRestManager = RetrofitProvider.createClientService(IVideoRestManager.class);

            final RetryCallback<VideoEventUrlRestResponse> videoEventUrlRestResponseCallback = new RetryCallback<VideoEventUrlRestResponse>(requestModel.getmNumberOfRetries()) {
                @Override
                public void onApiError(ApiException exception) {
                    // API errors reach the listener through onSuccess and request failures through
                    // onError, both as VideoUrlError with the event record id.
                    VideoUrlError videoUrlError = new VideoUrlError(exception.errorCode, exception.message);
                    videoUrlError.eventRecordId = videoRequest.getEventRecord().getEventRecordId();
                    listener.onSuccess(requestModel.getApiKey(), videoUrlError);
                }

                @Override
                public void onRequestFailed(final String error) {
                    CameraUtils.logDebug(tag, "on failure with error == " + error);
                    final VideoUrlError videoUrlError = new VideoUrlError();
                    videoUrlError.eventRecordId = videoRequest.getEventRecord().getEventRecordId();
                    listener.onError(requestModel.getApiKey(), videoUrlError);
                }

                @Override
                public void onSuccess(final VideoEventUrlRestResponse videoEventUrlRestResponse) {
                    CameraUtils.logDebug(tag, "on success called with event id == " + videoRequest.getEventRecord().getEventRecordId());

                    // Handling MultiURL response

                    int constantVideoType;
                    String cameraType;

                    final int apiKey = requestModel.getApiKey();
                    final EventRecord eventRecord = videoRequest.getEventRecord();

                    final VideoUrlResponse videoUrlResponse = new VideoUrlResponse(apiKey);
                    // An empty URL list gives a response with only the api key and the event
                    // record.
                    if (videoEventUrlRestResponse.getURLs().size() > 0) {
                        // The first entry sets the video and camera type on the request's event
                        // record and also supplies the main video URL.
                        constantVideoType = videoEventUrlRestResponse.getURLs().get(0).getVideoType();
                        cameraType = videoEventUrlRestResponse.getURLs().get(0).getCameratype();
                        eventRecord.setVideoType(constantVideoType);
                        eventRecord.setCameraType(cameraType);

                        // setSnapShotList is called once per entry in list order, the first entry
                        // included; for entries a and b it is called with a, then b, and the video
                        // URL is a.
                        for (URL snapShotUrl : videoEventUrlRestResponse.getURLs()) {
                            String sUrl = snapShotUrl.getURL();
                            videoUrlResponse.setSnapShotList(sUrl);
                        }

                        videoUrlResponse.setVideoUrl(videoEventUrlRestResponse.getURLs().get(0).getURL());
                    }

                    videoUrlResponse.setEventRecord(videoRequest.getEventRecord());

                    listener.onResponse(videoUrlResponse);
                }
            };
            // locationID and the event record id pick the event; the third argument is the fixed
            // string from String.valueOf(1).
            final Call<VideoEventUrlRestResponse> videoEventURL = videoRestManager.getVideoEventURL(locationID, videoRequest.getEventRecord().getEventRecordId(), String.valueOf(1));

            videoEventURL.enqueue(videoEventUrlRestResponseCallback);


        } catch (CacheClearedException e) {
            CameraUtils.logError(tag, "CacheClearedException");
            return;
        }
        // Reached only when no CacheClearedException was thrown.
        CameraUtils.logInfo(tag, "Exit getVideoURL");
    }

    /**
     * ApiException plus the id of the event record the failed lookup was for; each of the three
     * video callbacks sets it before reporting.
     */
    public static class VideoUrlError extends ApiException {
        public long eventRecordId;

        public VideoUrlError(Integer errorCode, String message) {
            super(errorCode, message);
        }

        /**
         * Used for request failures: code -1 and an empty message.
         */
        public VideoUrlError() {
            super(-1, "");
        }
    }
}
