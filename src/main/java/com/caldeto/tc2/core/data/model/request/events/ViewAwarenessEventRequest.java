package com.caldeto.tc2.core.data.model.request.events;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import session.SessionManager;

/**
 * Marks one awareness event record as viewed (key 1066). The location and its security panel are
 * read from the session when the request is sent.
 */
public class ViewAwarenessEventRequest extends BaseRequestModel {
    private final long eventRecordId;

    public ViewAwarenessEventRequest(long eventRecordId) {
        super(1066);
        this.eventRecordId = eventRecordId;
    }

    public long getEventRecordId() {
        return eventRecordId;
    }

    public long getLocationId() {
        return SessionManager.getLocationId();
    }

    public long getDeviceId() {
        return SessionManager.getSecurityDeviceId();
    }
}
