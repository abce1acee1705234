/*
 * Holds one page of event records from a Gson-mapped response. The list of EventsInfo comes from
 * the "Events" key, and the "HasMore" flag tells whether more events exist beyond this page.
 */
package com.caldeto.tc2.core.data.model;

import com.caldeto.tc2.home.data.model.response.EventsInfo;

import java.util.ArrayList;

import app.partition.model.ApiResult;

import com.google.gson.annotations.SerializedName;

public class Events extends ApiResult {
    @SerializedName("Events")
    private ArrayList<EventsInfo> eventList;
    @SerializedName("HasMore")
    private boolean hasMore;

    public ArrayList<EventsInfo> getEventList() {
        return eventList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setEventList(ArrayList<EventsInfo> eventList) {
        this.eventList = eventList;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

}
