/*
 * Gson-mapped pair of a clip count and its date string, read through getters, with value equality
 * over both fields.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class CalendarClipCount {

    @SerializedName("count")
    private int count;
    @SerializedName("date")
    private String date;

    public final int getCount() {
        return this.count;
    }

    public final String getDate() {
        return this.date;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarClipCount)) {
            return false;
        }
        CalendarClipCount calendarClipCount = (CalendarClipCount) other;
        if (this.count != calendarClipCount.count) {
            return false;
        }
        return Intrinsics.areEqual(this.date,calendarClipCount.date);
    }

    public int hashCode() {
        // Integer.hashCode(count) is count itself, so count 2 with a date hashing to h gives h +
        // 62; equals checks the same two fields, count first.
        return this.date.hashCode() + (Integer.hashCode(this.count) * 31);
    }

    public String toString() {
        return "CalendarClipCount(count=" + this.count + ", date=" + this.date + ")";
    }
}
