/*
 * Request model that sets the locked state of one event record, named by its id and filter class,
 * under the fixed code 1007. The session id is read from the cache on each getter call.
 */
package com.caldeto.tc2.core.data.model.request.events;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

public class UpdateFavoriteEventRecordStateRequest extends BaseRequestModel {

    private final int filterClass;
    private final long eventRecordId;
    private final boolean isLocked;

    public UpdateFavoriteEventRecordStateRequest(int filterClass, long eventRecordId, boolean isLocked) {
        super(1007);
        this.filterClass = filterClass;
        this.eventRecordId = eventRecordId;
        this.isLocked = isLocked;
    }

    public int getFilterClass() {
        return filterClass;
    }

    /**
     * Reports the locked flag given to the constructor, which cannot change afterwards.
     */
    public boolean isLocked() {
        return isLocked;
    }

    public long getEventRecordId() {
        return eventRecordId;
    }

    public String getSessionID() {
        return CommonCache.getInstance().sessionId;
    }
}
