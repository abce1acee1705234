package video;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;

import callback.ResponseCallback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.request.video.VideoUrlRequest;
import com.caldeto.tc2.core.data.model.response.video.GetPartnerVideoURLResult;
import com.caldeto.tc2.core.data.model.response.video.VideoUrlResponse;

/**
 * Retry callback for a partner video URL call. On success it wraps the result's activity URL and
 * the request's event record in a VideoUrlResponse for onResponse. API errors go to onSuccess and
 * request failures to onError, both as a VideoUrlError carrying the event record id.
 */
public class SkyBellVideoUrlCallback extends RetryCallback<GetPartnerVideoURLResult> {

    public final ResponseCallback callback;
    public final VideoUrlRequest videoRequest;
    public final BaseRequestModel requestModel;

    public SkyBellVideoUrlCallback(int retryTimeout, int[] retriableError, final VideoUrlRequest videoRequest, final ResponseCallback callback, BaseRequestModel requestModel) {
        super(retryTimeout, retriableError);
        this.videoRequest = videoRequest;
        this.callback = callback;
        this.requestModel = requestModel;
    }

    @Override
    public void onSuccess(final GetPartnerVideoURLResult getPartnerVideoURLResult) {
        CameraUtils.logDebug(LegacyVideoUrlLoader.tag, "getSkyBellVideoURL onSuccess");
        // The api key comes from videoRequest here but from requestModel on the error paths.
        VideoUrlResponse videoUrlResponse = new VideoUrlResponse(videoRequest.getApiKey());
        // Only the activity URL is copied; no video type, image data or snapshots are set.
        videoUrlResponse.setVideoUrl(getPartnerVideoURLResult.getActivityUrl());
        videoUrlResponse.setEventRecord(videoRequest.getEventRecord());
        callback.onResponse(videoUrlResponse);
    }

    @Override
    public void onApiError(ApiException exception) {
        LegacyVideoUrlLoader.VideoUrlError videoUrlError = new LegacyVideoUrlLoader.VideoUrlError(exception.errorCode, exception.message);
        videoUrlError.eventRecordId = videoRequest.getEventRecord().getEventRecordId();
        callback.onSuccess(requestModel.getApiKey(), videoUrlError);
    }

    @Override
    public void onRequestFailed(final String error) {
        final LegacyVideoUrlLoader.VideoUrlError videoUrlError = new LegacyVideoUrlLoader.VideoUrlError();
        videoUrlError.eventRecordId = videoRequest.getEventRecord().getEventRecordId();
        callback.onError(requestModel.getApiKey(), videoUrlError);

    }
}
