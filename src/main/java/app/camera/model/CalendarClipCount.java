package app.camera.model;

import rq.i_2;
import tm.c_2;

/**
 * A count paired with a date string. Two instances are equal only when both the count and the date
 * match.
 */
public final class CalendarClipCount {

    @c_2("count")
    private int count;
    @c_2("date")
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
        return i_2.a(this.date,calendarClipCount.date);
    }

    public int hashCode() {
        // date must be non-null. Example: date hash h and count 4 give h + 124.
        return this.date.hashCode() + (Integer.hashCode(this.count) * 31);
    }

    public String toString() {
        return "CalendarClipCount(count=" + this.count + ", date=" + this.date + ")";
    }
}
