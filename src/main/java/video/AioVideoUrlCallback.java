package video;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;

import callback.ResponseCallback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.request.video.VideoUrlRequest;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.data.model.response.video.VideoUrlResponse;
import com.caldeto.tc2.core.data.model.response.video.VideoUrlRestResponse;

/**
 * Retry callback for an AIO video URL call that turns the REST result into a VideoUrlResponse for
 * a ResponseCallback. On success it copies image count, URL, date, request id and media id from
 * the PIR event record when one is present, and sets video type 2 on the request's event record.
 * It then attaches the event record and calls onResponse. API errors go to callback.onSuccess and
 * request failures to callback.onError, each as a VideoUrlError carrying the event record id.
 * requestModel and videoRequest are held separately: onSuccess takes the record it updates from
 * the cast requestModel, but attaches videoRequest's record to the response.
 */
public class AioVideoUrlCallback extends RetryCallback<VideoUrlRestResponse> {

    public final ResponseCallback callback;
    public final BaseRequestModel requestModel;
    public final VideoUrlRequest videoRequest;

    public AioVideoUrlCallback(int retryTimeout, int[] retriableError, final BaseRequestModel requestModel, final VideoUrlRequest videoRequest, final ResponseCallback callback) {
        super(retryTimeout, retriableError);
        this.requestModel = requestModel;
        this.videoRequest = videoRequest;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final VideoUrlRestResponse imageDateRestResponse) {
        CameraUtils.logDebug(LegacyVideoUrlLoader.tag, "getAioVideoURL onSuccess");

        final int apiKey = requestModel.getApiKey();
        // Casts requestModel, so it must be a VideoUrlRequest; this is the event record whose
        // video type gets set.
        final EventRecord eventRecord = ((VideoUrlRequest) requestModel).getEventRecord();
        VideoUrlResponse videoUrlResponse = new VideoUrlResponse(apiKey);

        // With a null result or no PIR record, the response still goes out carrying only the api
        // key and the event record.
        if (imageDateRestResponse != null && imageDateRestResponse.getVideoPIREventRecord() != null) {
            CameraUtils.logDebug("k", "parseAioVideoUrlResponse: " + imageDateRestResponse);

            videoUrlResponse.setImageCount(imageDateRestResponse.getVideoPIREventRecord().getEventImageCount());
            videoUrlResponse.setVideoUrl(imageDateRestResponse.getVideoPIREventRecord().getImageURL());

            final int constantVideoType = 2; //PIR
            eventRecord.setVideoType(constantVideoType);

            // The date is copied only when present, so a null date leaves the response's own
            // value.
            if (imageDateRestResponse.getVideoPIREventRecord().getImageDateTime() != null) {
                videoUrlResponse.setImageDate(imageDateRestResponse.getVideoPIREventRecord().getImageDateTime());
            }
            videoUrlResponse.setImageRequestID(imageDateRestResponse.getVideoPIREventRecord().getImageRequestID());
            videoUrlResponse.setTmsMediaId(imageDateRestResponse.getVideoPIREventRecord().getTmsMediaId());
        }

        videoUrlResponse.setEventRecord(videoRequest.getEventRecord());
        callback.onResponse(videoUrlResponse);
    }

    @Override
    public void onApiError(ApiException exception) {
        CameraUtils.logDebug(LegacyVideoUrlLoader.tag, "getAioVideoURL onApiException " + exception.correlationId);
        // Error code and message are carried over; the correlation id is only logged.
        LegacyVideoUrlLoader.VideoUrlError videoUrlError = new LegacyVideoUrlLoader.VideoUrlError(exception.errorCode, exception.message);
        videoUrlError.eventRecordId = videoRequest.getEventRecord().getEventRecordId();
        callback.onSuccess(requestModel.getApiKey(), videoUrlError);
    }

    @Override
    public void onRequestFailed(final String error) {
        CameraUtils.logDebug(LegacyVideoUrlLoader.tag, "getAioVideoURL onFailure " + error);
        // The no-argument VideoUrlError has code -1.
        LegacyVideoUrlLoader.VideoUrlError videoUrlError = new LegacyVideoUrlLoader.VideoUrlError();
        videoUrlError.eventRecordId = videoRequest.getEventRecord().getEventRecordId();
        callback.onError(requestModel.getApiKey(), videoUrlError);
    }
}
