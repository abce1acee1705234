package com.caldeto.tc2.scenes.data.model;

import debug.DebugLog;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.core.data.model.MediaDrmFactory;

import java.util.ArrayList;
import java.util.Calendar;

import util.RowTypeUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * A model class representing a scene schedule item.
 *
 * @property entries The list of weekdays for the schedule.
 * @property notify Whether to notify the user about the schedule.
 * @property startDate The start date of the schedule.
 * @property active Whether the schedule is active.
 * @property reminder Whether to set a reminder for the schedule.
 * @property pinned Whether the schedule is pinned.
 * @property repeating Whether the schedule repeats.
 */
public final class SceneScheduleItem implements Parcelable {
    /**
     * The list of weekdays for the schedule.
     */
    public ArrayList<SceneConstants.Weekday> entries = new ArrayList<>();

    /**
     * Whether to notify the user about the schedule.
     */
    public boolean notify;

    /**
     * The start date of the schedule.
     */
    public Calendar startDate;

    /**
     * Whether the schedule is active.
     */
    public Boolean active;

    /**
     * Whether to set a reminder for the schedule.
     */
    public Boolean reminder;

    /**
     * Whether the schedule is pinned.
     */
    public Boolean pinned;

    /**
     * Whether the schedule repeats.
     */
    public boolean repeating;

    /**
     * The repeat mode of the schedule.
     */
    public int repeatMode = 3;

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
        // Order: repeating, active, repeatMode, entries, notify, startDate, reminder, pinned.
        // createFromParcel reads in this same order.
        dest.writeInt(this.repeating ? 1 : 0);
        Boolean bool = this.active;
        // A null active is written as 0, so after reading it is false, never null. reminder and
        // pinned behave the same way.
        dest.writeInt(bool != null && bool.booleanValue() ? 1 : 0);
        // repeatMode is stored in its RowTypeUtil.toInt form; the reader maps it back by searching
        // the candidates.
        dest.writeInt(RowTypeUtil.ordinal(this.repeatMode));
        dest.writeList(this.entries);
        dest.writeInt(this.notify ? 1 : 0);
        // The Calendar goes through Java serialization; a null startDate reads back as null.
        dest.writeSerializable(this.startDate);
        Boolean bool2 = this.reminder;
        dest.writeInt(bool2 != null && bool2.booleanValue() ? 1 : 0);
        Boolean bool3 = this.pinned;
        dest.writeInt(bool3 != null && bool3.booleanValue() ? 1 : 0);
    }

    /**
     * Creator for creating instances of SceneScheduleItem from a parcel.
     */
    public static final Parcelable.Creator<SceneScheduleItem> CREATOR = new Parcelable.Creator() {
        /**
         * Creates a new instance of SceneScheduleItem from a parcel.
         *
         * @param source The parcel to read from.
         * @return A new SceneScheduleItem instance populated from the parcel.
         */
        @Override
        public Object createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            SceneScheduleItem scheduleItem = new SceneScheduleItem();
            scheduleItem.repeating = 1 == source.readInt();
            scheduleItem.active = 1 == source.readInt();
            int readInt = source.readInt();
            // Find the repeat mode matching the written value; fall back to 3 when none matches.
            int repeatMode = 0;
            // 0 doubles as "no match", so a candidate whose value is 0 can never be chosen and
            // would also fall back to 3.
            for (int mode : RowTypeUtil.values(3)) {
                if (RowTypeUtil.ordinal(mode) == readInt) {
                    repeatMode = mode;
                    break;
                }
            }
            scheduleItem.repeatMode = repeatMode == 0 ? 3 : repeatMode;
            scheduleItem.entries = new ArrayList<>();
            // entries is read into a fresh list, so it is never null after reading.
            source.readList(scheduleItem.entries, SceneConstants.Weekday.class.getClassLoader());
            scheduleItem.notify = 1 == source.readInt();
            scheduleItem.startDate = (Calendar) source.readSerializable();
            scheduleItem.reminder = 1 == source.readInt();
            scheduleItem.pinned = 1 == source.readInt();
            return scheduleItem;
        }

        /**
         * Creates a new array of SceneScheduleItem instances.
         *
         * @param size The size of the array to create.
         * @return A new array of SceneScheduleItem instances.
         */
        @Override
        public Object[] newArray(int size) {
            return new SceneScheduleItem[size];
        }
    };

    /**
     * Sets the list of weekdays for the schedule.
     *
     * @param list The list of weekdays.
     */
    public final void setEntries(ArrayList<SceneConstants.Weekday> list) {
        // Rejects null; this keeps entries, which starts as an empty list, non-null.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.entries = list;
    }

    /**
     * Sets the repeat mode of the schedule.
     *
     * @param repeatMode The repeat mode.
     */
    public final void setRepeatMode(int repeatMode) {
        DebugLog.checkNotNull(repeatMode, "<set-?>");
        this.repeatMode = repeatMode;
    }
}
