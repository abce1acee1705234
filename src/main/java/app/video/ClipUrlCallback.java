/*
 * Handles the token result for a Tms clip event and reports a playable URL, or a failure, to the
 * presenter's view subscriber. On success it builds the clip URL from the first matched device's
 * serial number and the record's media id. It then appends auth parameters from the token and
 * wraps the URL, with the record, in a video URL response.
 */
package app.video;

import com.caldeto.tc2.core.data.model.Device;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.data.model.response.video.VideoUrlResponse;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.events.adapter.TmsTokenManager;

import java.util.List;

import app.error.ApiException;
import session.SessionManager;
import app.tms.TmsToken;

public class ClipUrlCallback implements TmsTokenManager.TokenCallback {

    public final List devices;
    public final EventRecord eventRecord;
    public final EventVideoPresenter owner;

    public ClipUrlCallback(EventVideoPresenter owner, List devices, EventRecord eventRecord) {
        super();
        this.owner = owner;
        this.devices = devices;
        this.eventRecord = eventRecord;
    }

    @Override
    public void onTokenReceived(TmsToken token, String error) {

        // devices must be non-empty. The presenter creates this callback only after checking that
        // its filtered list is not empty.
        String videoURL = SessionManager.buildClipUrl(
                ((Device) devices.get(0)).getDeviceSerialNumber(),
                eventRecord.getMediaId());

        videoURL = AppHelper.appendAuthParams(videoURL, token, Boolean.TRUE);

        VideoUrlResponse response = new VideoUrlResponse(57);
        response.setVideoUrl(videoURL);
        response.setEventRecord(eventRecord);
        // owner.view must already be set through onDataReady, or delivery fails.
        owner.view.getSubscriber().onCompleted(response);
    }

    @Override
    public void onTokenError(String reason) {
        owner.view.getSubscriber().onApiFailure(57,
                new ApiException(Integer.valueOf(-204), ""));
    }
}
