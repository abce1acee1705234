/*
 * Request model for fetching event records. Callers build it with a device id, a last received
 * event id, and either an explicit code with a filter class or an event type filter. They then
 * adjust the record count, sort order, date range and filter lists through setters. Session id,
 * location id and the date and time formats are not taken from fields; they are read from the
 * shared session cache each time their getters run. The date range setters convert their input to
 * GMT before storing it, so the getters return the converted text.
 */
package com.caldeto.tc2.core.data.model.request.events;

import android.support.v4.media.b_2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.UserInfo;
import com.caldeto.tc2.core.utils.DateUtils2;

import java.util.ArrayList;

import app.session2.CommonCache;

import session.SessionManager;

public class EventRequest extends BaseRequestModel {
    /**
     * Public limit of 100; setMaxRecords stores any value without comparing it to this limit.
     */
    public static final int MAX_RECORDS_REQUEST_ALLOWED = 100;
    private String sessionID;
    private int filterClass;
    private long locationId;
    private long deviceId;
    /**
     * Stays 0 unless setMaxRecords is called, and the same holds for sortOrder.
     */
    private int maxRecords;
    private long eventTypeFilter;
    private boolean showLocked = false;
    private boolean showHidden = false;
    /**
     * Empty until a date setter runs; the empty default is stored without any GMT conversion.
     */
    private String startDateTime = "";
    private String endDateTime = "";
    private int dateFormat = 1;
    private int timeFormat = 0;
    private int sortOrder;
    /**
     * Set by both constructors and replaceable later through its setter.
     */
    private long lastEventIdReceived;
    private ArrayList<Integer> selectedEventFilters;
    private boolean isDoorbellSelected;
    private ArrayList partitionIds;

    /**
     * Takes the base-class code from the caller as actionId; eventTypeFilter stays 0 with this
     * constructor.
     */
    public EventRequest(int actionId, long deviceId, long lastEventIdReceived, int filterClass) {
        super(actionId);
        this.deviceId = deviceId;
        this.lastEventIdReceived = lastEventIdReceived;
        this.filterClass = filterClass;
    }

    /**
     * Fixes the base-class code at 1001 and sets the event type filter instead of the filter
     * class, which stays 0.
     */
    public EventRequest(long deviceId, long eventTypeFilter, long lastEventIdReceived) {
        super(1001);
        this.deviceId = deviceId;
        this.eventTypeFilter = eventTypeFilter;
        this.lastEventIdReceived = lastEventIdReceived;
    }

    /**
     * @return the sessionID
     */
    public String getSessionID() {
        // Reads the session id from the shared cache on each call instead of returning a stored
        // value.
        return CommonCache.getInstance().sessionId;
    }

    /**
     * Uses the cached user's date format id, or 0 when no user info is cached, so the result can
     * change between calls.
     */
    public int getDateFormat() {
        UserInfo userInfo = CommonCache.getInstance().userInfo;
        if (userInfo != null) {
            return userInfo.getDateFormatID();
        }
        return 0;
    }

    /**
     * Same lookup as getDateFormat, but using the user's time format id, with the same fallback to
     * 0.
     */
    public int getTimeFormat() {
        UserInfo userInfo = CommonCache.getInstance().userInfo;
        if (userInfo != null) {
            return userInfo.getTimeFormatID();
        }
        return 0;
    }

    /**
     * @return the filterClass
     */
    public int getFilterClass() {
        return filterClass;
    }

    /**
     * @param filterClass the filterClass to set
     */
    public void setFilterClass(int filterClass) {
        this.filterClass = filterClass;
    }

    /**
     * @return the locationID
     */
    public long getLocationId() {
        // Asks SessionManager on every call, so the value reflects SessionManager's state at the
        // time of the call.
        return SessionManager.getLocationId();
    }

    /**
     * @return the deviceId
     */
    public long getDeviceId() {
        return deviceId;
    }

    /**
     * @param deviceId the deviceId to set
     */
    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @return the maxRecords
     */
    public int getMaxRecords() {
        return maxRecords;
    }

    /**
     * @param maxRecords the maxRecords to set
     */
    public void setMaxRecords(int maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * @return the eventTypeFilter
     */
    public long getEventTypeFilter() {
        return eventTypeFilter;
    }

    /**
     * @param eventTypeFilter the eventTypeFilter to set
     */
    public void setEventTypeFilter(long eventTypeFilter) {
        this.eventTypeFilter = eventTypeFilter;
    }

    /**
     * @return the showHidden
     */
    public boolean isShowHidden() {
        return showHidden;
    }

    /**
     * @param showHidden the showHidden to set
     */
    public void setShowHidden(boolean showHidden) {
        this.showHidden = showHidden;
    }

    /**
     * @param showLocked the showLocked to set
     */
    public void setShowLocked(boolean showLocked) {
        this.showLocked = showLocked;
    }

    /**
     * @return the showLocked
     */
    public boolean isShowLocked() {
        return showLocked;
    }

    /**
     * @return the startDateTime
     */
    public String getStartDateTime() {
        return startDateTime;
    }

    /**
     * @param startDateTime the startDateTime to set
     */
    public void setStartDateTime(String startDateTime) {
        // Runs the input through DateUtils2.convertToGmt before storing it, so the getter returns
        // the converted string, not the one passed in.
        this.startDateTime = DateUtils2.convertToGmt(startDateTime);
    }

    /**
     * @return the endDateTime
     */
    public String getEndDateTime() {
        return endDateTime;
    }

    /**
     * @param endDateTime the endDateTime to set
     */
    public void setEndDateTime(String endDateTime) {
        // Applies the same GMT conversion as setStartDateTime, so both ends of the range are
        // stored in one form.
        this.endDateTime = DateUtils2.convertToGmt(endDateTime);
    }

    /**
     * @return the sortOrder
     */
    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * @param sortOrder the sortOrder to set
     */
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * @return the lastEventIdReceived
     */
    public long getLastEventIdReceived() {
        return lastEventIdReceived;
    }

    /**
     * @param lastEventIdReceived the lastEventIdReceived to set
     */
    public void setLastEventIdReceived(long lastEventIdReceived) {
        this.lastEventIdReceived = lastEventIdReceived;
    }

    /**
     * Paired with setSelectedFilters despite the different name; both use selectedEventFilters,
     * which stays null until it is set.
     */
    public ArrayList<Integer> getSelectedEventFilter() {
        return selectedEventFilters;
    }

    public void setSelectedFilters(ArrayList<Integer> selectedFilters) {
        this.selectedEventFilters = selectedFilters;
    }

    public ArrayList<Integer> getPartitionIds() {
        return partitionIds;
    }

    /**
     * The list is stored as passed and stays null until this method is called.
     */
    public void setPartitionIds(ArrayList<Integer> partitionIds) {
        this.partitionIds = partitionIds;
    }

    @Override
    public String toString() {
        // The date and time formats are printed through their getters, so they show the cached
        // user's formats rather than field values.
        StringBuilder builder = b_2.f("EventRequest{");
        builder.append("sessionID='").append(sessionID).append('\'');
        builder.append(", filterClass=").append(filterClass);
        builder.append(", locationId=").append(locationId);
        builder.append(", deviceId=").append(deviceId);
        builder.append(", maxRecords=").append(maxRecords);
        builder.append(", eventTypeFilter=").append(eventTypeFilter);
        builder.append(", showHidden=").append(showHidden);
        builder.append(", startDateTime='").append(startDateTime).append('\'');
        builder.append(", endDateTime='").append(endDateTime).append('\'');
        builder.append(", dateFormat=").append(getDateFormat());
        builder.append(", timeFormat=").append(getTimeFormat());
        builder.append(", sortOrder=").append(sortOrder);
        builder.append(", lastEventIdReceived=").append(lastEventIdReceived);
        builder.append(", selectedEventFilters=").append(selectedEventFilters);
        builder.append('}');
        return builder.toString();
    }
}
