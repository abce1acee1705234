/*
 * Carries the filter list for key 1006. The list starts as an empty ArrayList. The setter replaces
 * the list object itself and does not copy its entries, so the getter then returns whatever list
 * the caller passed, null included.
 */
package com.caldeto.tc2.core.data.model.response.events;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.EventTypeFilter;

import java.util.ArrayList;

/**
 * The event type filters a location offers (GetEventTypeFilter), answered under key 1006.
 */
public class EventTypeFilterResponse extends BaseResponseModel {
    private ArrayList<EventTypeFilter> eventTypeFilterArrayList = new ArrayList<>();

    public EventTypeFilterResponse() {
        super(1006);
    }

    public ArrayList<EventTypeFilter> getEventTypeFilterArrayList() {
        return eventTypeFilterArrayList;
    }

    public void setEventTypeFilterArrayList(ArrayList<EventTypeFilter> eventTypeFilterArrayList) {
        this.eventTypeFilterArrayList = eventTypeFilterArrayList;
    }
}
