/*
 * Chooses how an event record's media URL is obtained and sends the outcome to the view's
 * subscriber. Tms records fetch a token, and a callback builds the URL; other records go through a
 * subscription request to the events data manager. onDataReady must set the view first, since
 * every path reports through view.getSubscriber().
 */
package app.video;

import com.caldeto.tc2.core.data.model.Device;
import com.caldeto.tc2.core.data.model.request.video.VideoUrlRequest;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.events.adapter.TmsTokenManager;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.error.ApiException;
import app.events3.EventsDataManager;
import app.paging.LoadingView;
import app.presenter3.AlarmDialogPresenter;
import session.SessionManager;
import subscription.SubscriptionManager;

public class EventVideoPresenter extends AlarmDialogPresenter {

    public VideoPlayerHost view;
    /**
     * Set by selectEventRecord before that record's playback is requested.
     */
    public long currentRecordId;
    public ArrayList<EventRecord> eventRecords;

    public final void playEventRecord(EventRecord eventRecord) {
        // Calling equalsIgnoreCase on the literal tolerates a null originator and any letter case.
        if ("Tms".equalsIgnoreCase(eventRecord.getOriginator())) {
            if (SessionManager.isClipEvent(eventRecord.getEventType())) {
                // Clip events need the record's own device. If no device id matches, the same
                // failure as a token error is reported and no token is requested.
                List devices = SessionManager.getCurrentLocation().getDeviceList().stream().filter(
                        new DeviceMatchPredicate(eventRecord)).collect(Collectors.toList());

                if (devices != null && !devices.isEmpty()) {
                    TmsTokenManager.INSTANCE.fetchToken(
                            "Clip", 1,
                            new ClipUrlCallback(EventVideoPresenter.this, devices, eventRecord));
                    return;
                } else {
                    view.getSubscriber().onApiFailure(57,
                            new ApiException(
                                    Integer.valueOf(-204), ""));
                    return;
                }
            }

            // Other Tms events use the serial number of the location's first device. A snapshot
            // event requests a Snapshot token, others a Clip token.
            boolean isSnapshot = SessionManager.isSnapshotEvent(eventRecord.getEventType());
            ArrayList<Device> deviceList = SessionManager.getCurrentLocation().getDeviceList();

            // A null or empty list fails early here, since get(0) would otherwise throw.
            if (deviceList == null || deviceList.size() < 1) {
                view.getSubscriber().onApiFailure(57,
                        new ApiException(Integer.valueOf(-204), ""));
                return;
            }

            String serialNumber = deviceList.get(0).getDeviceSerialNumber();

            TmsTokenManager.INSTANCE.fetchToken(isSnapshot ?
                            "Snapshot" : "Clip",
                    0,
                    new MediaUrlCallback(EventVideoPresenter.this, isSnapshot, serialNumber, eventRecord));
            return;
        }
        // Non-Tms records: the events data manager fetches the URL and answers the same
        // subscriber.
        SubscriptionManager.INSTANCE.request(new VideoUrlRequest(eventRecord),
                EventsDataManager.getInstance(), view.getSubscriber());
    }

    @Override
    public void onDataReady(Object view) {
        this.view = (VideoPlayerHost) view;
    }

    @Override
    public LoadingView getView() {
        return view;
    }

    /**
     * The player moved to another record: it becomes the current one and its clip is asked for.
     */
    public final void selectEventRecord(EventRecord eventRecord) {
        setCurrentRecordId(eventRecord.getEventRecordId());
        playEventRecord(eventRecord);
    }

    public void setCurrentRecordId(long recordId) {
        app.automation.ui.DebugLog.logValue("setCurrentRecordId currentRecordId ", recordId, "g");
        currentRecordId = recordId;
    }
}
