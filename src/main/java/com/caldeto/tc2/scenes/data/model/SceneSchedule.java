package com.caldeto.tc2.scenes.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * A model class representing a scene schedule.
 *
 * @property startTime The start time of the schedule.
 * @property endTime The end time of the schedule.
 * @property repeatRule The repeat rule for the schedule.
 * @property scheduleType The type of schedule.
 * @property allDay Whether the schedule is all-day.
 * @property offset The offset for the schedule.
 * @property lastRun The last run time of the schedule.
 * @property dayMask The day mask for the schedule.
 * @property timeZone The time zone for the schedule.
 * @property weekDays The days of the week for the schedule.
 * @property exceptionDays The exception days for the schedule.
 * @property note The note associated with the schedule.
 * @property hour The hour for the schedule.
 * @property minute The minute for the schedule.
 * @property duration The duration of the schedule.
 * @property interval The interval of the schedule.
 */
public final class SceneSchedule implements Parcelable {
    /**
     * The start time of the schedule.
     */
    public Long startTime;

    /**
     * The end time of the schedule.
     */
    public Long endTime;

    /**
     * The repeat rule for the schedule.
     */
    public String repeatRule;

    /**
     * The type of schedule.
     */
    public int scheduleType;

    /**
     * Whether the schedule is all-day.
     */
    public Boolean allDay;

    /**
     * The offset for the schedule.
     */
    public Integer offset;

    /**
     * The last run time of the schedule.
     */
    public Long lastRun;

    /**
     * The day mask for the schedule.
     */
    public Integer dayMask;

    /**
     * The time zone for the schedule.
     */
    public String timeZone;

    /**
     * The days of the week for the schedule.
     */
    public ArrayList<Integer> weekDays;

    /**
     * The exception days for the schedule.
     */
    public ArrayList<Integer> exceptionDays;

    /**
     * The note associated with the schedule.
     */
    public String note;

    /**
     * The hour for the schedule.
     */
    public int hour;

    /**
     * The minute for the schedule.
     */
    public int minute;

    /**
     * The duration of the schedule.
     */
    public int duration;

    /**
     * The interval of the schedule.
     */
    public int interval;

    /**
     * Describes the contents of the parcel.
     *
     * @return The bitmask indicating the set of special object types marshaled by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens this object into a parcel.
     *
     * @param dest The parcel in which this object should be written.
     * @param flags The flags to apply to this writing operation.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order must match the Parcel constructor exactly. writeValue keeps nulls for the
        // boxed startTime, endTime, allDay, offset, lastRun and dayMask.
        dest.writeValue(this.startTime);
        dest.writeValue(this.endTime);
        dest.writeString(this.repeatRule);
        dest.writeInt(this.scheduleType);
        dest.writeValue(this.allDay);
        dest.writeValue(this.offset);
        dest.writeValue(this.lastRun);
        dest.writeValue(this.dayMask);
        dest.writeString(this.timeZone);
        // writeList tags each element with its type.
        dest.writeList(this.weekDays);
        dest.writeList(this.exceptionDays);
        dest.writeString(this.note);
        // The four primitive ints are written last: hour, minute, duration, interval.
        dest.writeInt(this.hour);
        dest.writeInt(this.minute);
        dest.writeInt(this.duration);
        dest.writeInt(this.interval);
    }

    /**
     * Creator for creating instances of SceneSchedule from a parcel.
     */
    public static final Parcelable.Creator<SceneSchedule> CREATOR = new Parcelable.Creator() {
        /**
         * Creates a new instance of SceneSchedule from a parcel.
         *
         * @param source The parcel to read from.
         * @return A new SceneSchedule instance populated from the parcel.
         */
        @Override
        public Object createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            // Delegates to the Parcel constructor, which reads in write order.
            return new SceneSchedule(source);
        }

        /**
         * Creates a new array of SceneSchedule instances.
         *
         * @param size The size of the array to create.
         * @return A new array of SceneSchedule instances.
         */
        @Override
        public Object[] newArray(int size) {
            return new SceneSchedule[size];
        }
    };

    /**
     * Constructs a new SceneSchedule from a parcel.
     *
     * @param parcel The parcel to read from.
     */
    public SceneSchedule(Parcel parcel) {
        // Each cast assumes the slot holds the boxed type written here. A null stays null; a value
        // of any other type throws ClassCastException.
        this.startTime = (Long) parcel.readValue(Long.TYPE.getClassLoader());
        this.endTime = (Long) parcel.readValue(Long.TYPE.getClassLoader());
        this.repeatRule = parcel.readString();
        this.scheduleType = parcel.readInt();
        // allDay is a Boolean, so an unset value stays null instead of becoming false.
        this.allDay = (Boolean) parcel.readValue(Boolean.TYPE.getClassLoader());
        this.offset = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        this.lastRun = (Long) parcel.readValue(Long.TYPE.getClassLoader());
        this.dayMask = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        this.timeZone = parcel.readString();
        // Fresh lists give readList a target, so weekDays and exceptionDays are never null after
        // reading.
        this.weekDays = new ArrayList<>();
        parcel.readList(this.weekDays, Integer.TYPE.getClassLoader());
        this.exceptionDays = new ArrayList<>();
        parcel.readList(this.exceptionDays, Integer.TYPE.getClassLoader());
        this.note = parcel.readString();
        // Read in the same order as written: hour, minute, duration, interval.
        this.hour = parcel.readInt();
        this.minute = parcel.readInt();
        this.duration = parcel.readInt();
        this.interval = parcel.readInt();
    }

    /**
     * Constructs an empty SceneSchedule.
     */
    public SceneSchedule() {
    }

    // Names the scenes manager uses for the fields above.
    public Long getDeviceId() {
        return startTime;
    }

    public void setDeviceId(Long value) {
        this.startTime = value;
    }

    public Long getEventItemId() {
        return endTime;
    }

    public void setEventItemId(Long value) {
        this.endTime = value;
    }

    public String getTriggerTime() {
        return repeatRule;
    }

    public void setTriggerTime(String value) {
        this.repeatRule = value;
    }

    public int getSelectedDayId() {
        return scheduleType;
    }

    public void setSelectedDayId(int value) {
        this.scheduleType = value;
    }

    public Boolean getEnabled() {
        return allDay;
    }

    public void setEnabled(Boolean value) {
        this.allDay = value;
    }

    public Integer getFlashEventCardType() {
        return offset;
    }

    public void setFlashEventCardType(Integer value) {
        this.offset = value;
    }

    public Long getScheduleId() {
        return lastRun;
    }

    public void setScheduleId(Long value) {
        this.lastRun = value;
    }

    public Integer getRepeatType() {
        return dayMask;
    }

    public void setRepeatType(Integer value) {
        this.dayMask = value;
    }

    public String getStartDate() {
        return timeZone;
    }

    public void setStartDate(String value) {
        this.timeZone = value;
    }

    public ArrayList<Integer> getRepeatDays() {
        return weekDays;
    }

    public void setRepeatDays(ArrayList<Integer> value) {
        this.weekDays = value;
    }

    public ArrayList<Integer> getSelectedIndexes() {
        return exceptionDays;
    }

    public void setSelectedIndexes(ArrayList<Integer> value) {
        this.exceptionDays = value;
    }

    public String getTime() {
        return note;
    }

    public void setTime(String value) {
        this.note = value;
    }

    public int getAtSunrise() {
        return hour;
    }

    public void setAtSunrise(int value) {
        this.hour = value;
    }

    public int getAtSunset() {
        return minute;
    }

    public void setAtSunset(int value) {
        this.minute = value;
    }

    public int getSunriseOffset() {
        return duration;
    }

    public void setSunriseOffset(int value) {
        this.duration = value;
    }

    public int getSunsetOffset() {
        return interval;
    }

    public void setSunsetOffset(int value) {
        this.interval = value;
    }
}
