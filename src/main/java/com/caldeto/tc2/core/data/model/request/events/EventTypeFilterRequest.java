/*
 * Request model holding one filter class under the fixed code 1006, with the session and location
 * ids read from shared session state whenever their getters run.
 */
package com.caldeto.tc2.core.data.model.request.events;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

import session.SessionManager;

public class EventTypeFilterRequest extends BaseRequestModel {

    private final int filterClass;

    public EventTypeFilterRequest(int filterClass) {
        super(1006);
        this.filterClass = filterClass;
    }

    public Long getLocationId() {
        return SessionManager.getLocationId();
    }


    public String getSessionID() {
        return CommonCache.getInstance().sessionId;
    }

    public Integer getFilterClass() {
        return filterClass;
    }
}
