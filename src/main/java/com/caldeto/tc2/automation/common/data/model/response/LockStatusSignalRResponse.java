package com.caldeto.tc2.automation.common.data.model.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.List;

import app.lock.Lock2;

/**
 * A live status push for a lock (LockStatus) from the SignalR hub: the device's new state and the events
 * that came with it. Published under subscription key 3.
 */
public class LockStatusSignalRResponse extends BaseResponseModel {
    private Lock2 lock;
    private List<?> eventsList;

    public LockStatusSignalRResponse() {
        super(3);
    }

    public Lock2 getLock() {
        return lock;
    }

    public void setLock(Lock2 lock) {
        this.lock = lock;
    }

    public List<?> getEventsList() {
        return eventsList;
    }

    public void setEventsList(List<?> eventsList) {
        this.eventsList = eventsList;
    }

    @Override
    public String toString() {
        return "LockStatusSignalRResponse{lock=" + lock + "}";
    }
}
