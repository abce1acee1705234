/*
 * Holds the criteria of an event search as plain text dates and times, id lists and flags, and
 * carries them between screens as a Parcelable. writeToParcel and the Parcel constructor move
 * every field in one fixed order, so the two must change together. Empty strings and empty lists
 * stand for "nothing chosen": the filter screen shows placeholders for blank dates and times and
 * only fills the lists from the rows chosen. DateHelper turns a kept start date into the upper
 * bound used by the start time picker.
 */
package com.caldeto.tc2.events.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.core.utils.DateUtils2;

import java.util.ArrayList;
import java.util.Calendar;

public class EventFilter implements Parcelable
{
    /**
     * Dates are kept as MM/dd/yyyy text, the form the filter screen writes; an empty or blank
     * string means no date was chosen and the screen shows "--" for it.
     */
    public String startDate = "";
    public String endDate = "";
    /**
     * startTime and endTime keep seconds, in the 12- or 24-hour form the app uses.
     * displayStartTime and displayEndTime hold the same moments without seconds for the screen.
     */
    public String startTime = "";
    public String endTime = "";
    public String displayStartTime = "";
    public String displayEndTime = "";

    public ArrayList<Long> selectedDeviceIds = new ArrayList<>();
    public ArrayList<Long> eventTypes = new ArrayList<>();
    public ArrayList<Long> selectedSiteIds = new ArrayList<>();
    /**
     * The last device chosen under group 2 or 114 when the filter screen finishes, or 0 when it
     * had none.
     */
    public long deviceId;
    public boolean showLocked;
    public boolean isSessionEvents;

    public ArrayList<Long> selectedAlarmIds = new ArrayList<>();
    public ArrayList<String> selectedTags = new ArrayList<>();
    /** Partitions chosen in the filter screen; empty means all of them. */
    public ArrayList<Integer> partitionIds = new ArrayList<>();

    public EventFilter()
    {
    }

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Only the dates, raw times, flags and deviceId appear here; the lists and display times are
     * left out of the text.
     */
    @Override
    public String toString() {
        return "EventFilter{" +
                "startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", showLocked=" + showLocked +
                ", isSessionEvents=" + isSessionEvents +
                ", deviceId=" + deviceId +
                '}';
    }

    /**
     * Fields are written in a fixed order that the Parcel constructor reads back one for one.
     * deviceId goes out both before and after the two flags, and the reader reads it at both
     * places; an edit here must be mirrored there, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.displayStartTime);
        dest.writeString(this.displayEndTime);
        dest.writeList(this.selectedDeviceIds);
        dest.writeList(this.eventTypes);
        dest.writeList(this.selectedSiteIds);
        dest.writeLong(this.deviceId);
        // Booleans travel as one byte each, 1 or 0, and are read back as true for any nonzero
        // byte.
        dest.writeByte(this.showLocked ? (byte)1 : (byte)0);
        dest.writeByte(this.isSessionEvents ? (byte)1 : (byte)0);
        dest.writeLong(this.deviceId);

        dest.writeList(this.selectedTags);
        dest.writeList(this.selectedAlarmIds);
        dest.writeList(this.partitionIds);
    }

    /**
     * Rebuilds a filter from a parcel written by writeToParcel, reading the values in the same
     * order.
     */
    protected EventFilter(Parcel in)
    {
        // readList adds into an existing list, so each list is allocated before it is read into.
        this.selectedDeviceIds = new ArrayList();
        this.eventTypes = new ArrayList();
        this.selectedSiteIds = new ArrayList();
        this.selectedTags = new ArrayList();
        this.selectedAlarmIds = new ArrayList();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.displayStartTime = in.readString();
        this.displayEndTime = in.readString();
        in.readList(this.selectedDeviceIds, Long.class.getClassLoader());
        in.readList(this.eventTypes, Long.class.getClassLoader());
        in.readList(this.selectedSiteIds, Long.class.getClassLoader());
        this.deviceId = in.readLong();
        this.showLocked = in.readByte() != 0;
        this.isSessionEvents = in.readByte() != 0;
        this.deviceId = in.readLong();
        // Tags, alarm ids and partitions follow the second deviceId in the order they were
        // written.
        in.readList(this.selectedTags, Long.class.getClassLoader());
        in.readList(this.selectedAlarmIds, Long.class.getClassLoader());
        this.partitionIds = new ArrayList();
        // Partition ids are read back with the Integer class loader, matching their Integer
        // element type.
        in.readList(this.partitionIds, Integer.class.getClassLoader());
    }

    /** The chosen event type filter ids (the filter screen's name for eventTypes). */
    public ArrayList<Long> getEventTypeFilterList()
    {
        return eventTypes;
    }

    /** The chosen video devices (the filter screen's name for selectedDeviceIds). */
    public ArrayList<Long> getVideoList()
    {
        return selectedDeviceIds;
    }

    /** The chosen partitions (the filter screen's name for partitionIds). */
    public ArrayList<Integer> getPartitionList()
    {
        return partitionIds;
    }

    /**
     * Android needs this public static field to rebuild filters, for example when an Intent extra
     * holding one is read back.
     */
    public static final Creator<EventFilter> CREATOR = new Creator<EventFilter>()
    {
        @Override
        public EventFilter createFromParcel(Parcel source)
        {
            return new EventFilter(source);
        }

        @Override
        public EventFilter[] newArray(int size)
        {
            return new EventFilter[size];
        }
    };

    public static class DateHelper
    {
        /**
         * The argument only chooses which calendar is returned. Empty or today's date gives the
         * current instant; anything else gives DateUtils2.getEndOfDayCalendar(). A null argument
         * throws on isEmpty().
         */
        public static Calendar toCalendar(String startDate)
        {
            Calendar calendar = DateUtils2.getEndOfDayCalendar();
            // isEmpty is tested first, so isToday is never asked about an empty string; a null
            // argument still fails on that first test.
            if (startDate.isEmpty() || DateUtils2.isToday(startDate))
            {
                calendar = Calendar.getInstance();
            }
            return calendar;
        }
    }
}
