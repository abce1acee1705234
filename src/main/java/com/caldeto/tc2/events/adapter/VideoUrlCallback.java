/*
 * Completes one playback request: each instance is created with the fragment, location, response
 * and request ID for a single token request, and both callbacks hand the response's event record
 * to onPlayUrlFetched. Snapshot URLs are built from the location's first device serial number,
 * AnalyticsTagger.mediaServicesBackupUrl and the token.
 */
package com.caldeto.tc2.events.adapter;

import com.caldeto.tc2.core.data.model.Device;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.response.video.VideoUrlResponse;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.events.data.model.EventVideoURL;
import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import app.tms.TmsToken;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * On a token, fills the snapshot list and publishes an EventVideoURL to the fragment. On error,
 * eventVideoUrl is cleared.
 * Either way the fragment then plays the URL or shows its error.
 */
public class VideoUrlCallback implements TmsTokenManager.TokenCallback {
    public final EventsTabFragment eventsTab;
    public final  Location location;
    public final  VideoUrlResponse response;
    public final  String requestId;

    public VideoUrlCallback( EventsTabFragment eventsTab,  Location location,  VideoUrlResponse response,  String requestId) {
        this.eventsTab = eventsTab;
        this.location = location;
        this.response = response;
        this.requestId = requestId;
    }

    @Override
    public void onTokenError(String str) {
        // The field is cleared first, so onPlayUrlFetched receives null, the same value the
        // fragment now holds.
        eventsTab.eventVideoUrl = null;
        eventsTab.onPlayUrlFetched(response.getEventRecord(), eventsTab.eventVideoUrl);
    }

    @Override
    public void onTokenReceived( TmsToken tmsToken, String str) {
        ArrayList<Device> deviceList = location.getDeviceList();
        // A null or empty device list falls back to the empty string for the serial number.
        String deviceSerialNumber = deviceList != null && deviceList.size() >= 1 ? deviceList.get(0).getDeviceSerialNumber() : "";

        // Splitting on commas turns "a,b" into two snapshot URLs; a single ID gives one, and an
        // empty ID string still gives one element, hence one URL.
        for (String mediaId : Arrays.asList(response.getTmsMediaId().split(","))) {
            String snapshotUrl = String.format(AnalyticsTagger.mediaServicesBackupUrl
                    + "clip/api/v1/devices/%s/snapshots/%s?token=%s", deviceSerialNumber, mediaId, tmsToken.token);
            // URLs are appended to the response's own list, so entries already in it are kept.
            response.getSnapShotList().add(AppHelper.appendAuthParams(snapshotUrl, tmsToken, Boolean.FALSE));
        }
        // The snapshot URLs carry the access token, so only their count is logged
        CameraUtils.logDebug(EventsTabFragment.TAG12, "Snapshot count: " + response.getSnapShotList().size());
        // The fragment's field is set before the callback, and both refer to the same object.
        eventsTab.eventVideoUrl = new EventVideoURL(response.getVideoUrl(), response.getEventRecord(), response.getImageCount(), response.getImageRequestID(), requestId, response.getSnapShotList());
        eventsTab.onPlayUrlFetched(response.getEventRecord(), eventsTab.eventVideoUrl);
    }
}
