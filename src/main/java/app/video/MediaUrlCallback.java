/*
 * Handles the token result for a non-clip Tms record and reports a snapshot or clip URL, or a
 * failure, to the presenter's view subscriber. The snapshot flag picks the path. The URL joins the
 * media services base, device serial number, media id and token.
 */
package app.video;

import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.data.model.response.video.VideoUrlResponse;
import com.caldeto.tc2.events.adapter.TmsTokenManager;

import app.analytics.AnalyticsTagger;
import app.error.ApiException;
import app.tms.TmsToken;

public class MediaUrlCallback implements TmsTokenManager.TokenCallback {

    public final boolean snapshot;
    public final String serialNumber;
    public final EventRecord eventRecord;
    public final EventVideoPresenter owner;

    public MediaUrlCallback(EventVideoPresenter owner, boolean snapshot, String serialNumber, EventRecord eventRecord) {
        super();
        this.owner = owner;
        this.snapshot = snapshot;
        this.serialNumber = serialNumber;
        this.eventRecord = eventRecord;
    }

    @Override
    public void onTokenReceived(TmsToken token, String error) {
        String videoUrl;
        if(snapshot){
            // Example: serial S1 and media id M2 give mediaServicesUrl followed by
            // clip/api/v1/devices/S1/snapshots/M2?token= and the token's string form, where a null
            // token becomes "null".
            videoUrl = String.format(AnalyticsTagger.mediaServicesUrl + "clip/api/v1/devices/%s/snapshots/%s?token=%s", serialNumber, eventRecord.getMediaId(), token);
        } else {
            videoUrl = String.format(AnalyticsTagger.mediaServicesUrl + "clip/api/v1/devices/%s/clips/%s?token=%s", serialNumber, eventRecord.getMediaId(), token);
        }

        VideoUrlResponse response = new VideoUrlResponse(57);
        response.setVideoUrl(videoUrl);
        response.setEventRecord(eventRecord);
        // No auth parameters are appended here, unlike the clip-event callback; the token travels
        // only in the query string.
        owner.view.getSubscriber().onCompleted(response);
    }

    @Override
    public void onTokenError(String reason) {
        // reason is not passed on. The failure uses the same codes as the presenter's other video
        // URL failures.
        owner.view.getSubscriber().onApiFailure(57,
                new ApiException(Integer.valueOf(-204), ""));
    }
}
