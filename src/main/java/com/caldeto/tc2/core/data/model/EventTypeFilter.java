/*
 * Describes one event-type filter as a name and numeric id. It can be read from JSON through Gson
 * and passed between Android components as a Parcelable. The public constants list the known
 * filter ids, and getSecurityFilters groups two of them. The parcel constructor and writeToParcel
 * must keep the same field order.
 */
package com.caldeto.tc2.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class EventTypeFilter implements Parcelable {
    /**
     * Filter ids are plain longs that callers compare against getFilterId; the values are not
     * contiguous, so do not iterate them as a range.
     */
    public static final long EVENT_FILTER_TYPE_DOORBELL_ON_DEMAND = 113;
    public static final long EVENT_FILTER_TYPE_DOORBELL_MOTION = 112;
    public static final long EVENT_FILTER_TYPE_DOORBELL_BUTTON_PRESS = 111;
    public static final long EVENT_FILTER_TYPE_ALL = 0;
    public static final long EVENT_FILTER_TYPE_SECURITY_SYSTEM = 1;
    public static final long EVENT_FILTER_TYPE_VIDEO = 2;
    public static final long EVENT_FILTER_TYPE_SYNCHRONIZATION_EVENTS = 3;
    public static final long EVENT_FILTER_TYPE_LOGIN_LOGOUT = 4;
    public static final long EVENT_FILTER_TYPE_AUTOMATION = 5;
    public static final long EVENT_FILTER_TYPE_DOORBELL = 10000;
    public static final long EVENT_FILTER_TYPE_AWARENESS_EVENTS = 9;
    public static final long EVENT_FILTER_TYPE_UNICORN = 114;
    public static final long EVENT_FILTER_TYPE_UNACKNOWLEDGED = 15;
    public static final long EVENT_FILTER_TYPE_CAMERAS = 8;
    public static final long EVENT_FILTER_TYPE_ACKNOWLEDGED = 16;
    public static final long EVENT_FILTER_TYPE_VIEWED = 17;
    public static final long EVENT_TYPE_FILTER_UNICORN_EVENT = 300;
    public static final long EVENT_TYPE_FILTER_UNICORN_CAMERA = 301;
    public static final long EVENT_FILTER_TYPE_GPS = 6;
    public static final long EVENT_FILTER_TYPE_GEOFENCE = 13;

    public static final Creator<EventTypeFilter> CREATOR = new Creator<EventTypeFilter>() {
        @Override
        public EventTypeFilter createFromParcel(Parcel in) {
            // Rebuilds a filter by reading the parcel in the order writeToParcel wrote it.
            return new EventTypeFilter(in);
        }

        @Override
        public EventTypeFilter[] newArray(int size) {
            return new EventTypeFilter[size];
        }
    };
    @SerializedName("EventTypeFilterName")
    private final String filterName;
    @SerializedName("EventTypeFilterId")
    private final long filterId;

    private EventTypeFilter(Parcel parcel) {
        // Reads the string first and then the long, mirroring writeToParcel; swapping either side
        // would read the name's bytes as the id.
        this.filterName = parcel.readString();
        this.filterId = parcel.readLong();
    }

    public EventTypeFilter(String name, long id) {
        this.filterName = name;
        this.filterId = id;
    }

    /**
     * Builds a new list on each call holding the security-system id (1) and the
     * synchronization-events id (3), so a caller can add to or remove from its copy without
     * affecting later calls.
     */
    public static ArrayList<Long> getSecurityFilters() {
        ArrayList<Long> filterIds = new ArrayList<>();
        filterIds.add(EVENT_FILTER_TYPE_SECURITY_SYSTEM);
        filterIds.add(EVENT_FILTER_TYPE_SYNCHRONIZATION_EVENTS);
        return filterIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getFilterId() {
        return filterId;
    }

    public String getFilterName() {
        return this.filterName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the name and then the id; the private constructor reads them back in this same
        // order.
        dest.writeString(filterName);
        dest.writeLong(filterId);

    }
}
