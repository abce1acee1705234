/*
 * Answers for the calendar decorator whether a day gets a mark. It formats the day as a
 * year-month-day key in the default locale and time zone, looks that key up in the dialog
 * fragment's eventCounts, and returns true for any non-zero count.
 */
package app.clips.view;

import app.camera.util.CameraUtils;

import com.caldeto.tc2.core.utils.DateUtils2;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



/* Tells whether a calendar day has at least one recorded event. */
public final class HasEventsPredicate extends Lambda<Boolean> implements Function1<CalendarDay, Boolean> {

    public final ClipsCalendarDialogFragment fragment;

    public HasEventsPredicate(ClipsCalendarDialogFragment clipsCalendarDialogFragment) {
        super(1);
        this.fragment = clipsCalendarDialogFragment;
    }

    @Override
    public Boolean invoke(CalendarDay calendarDay) {
        CalendarDay day = calendarDay;
        Intrinsics.checkNotNullParameter(day, "calendarDay");
        Date date = day.getDate();
        String inputDateFormat = DateUtils2.dateTimePattern;
        // The key format must match how eventCounts is filled, or every lookup misses and no day
        // is marked.
        String dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        ClipsCalendarDialogFragment instance = ClipsCalendarDialogFragment.INSTANCE;
        String tag = ClipsCalendarDialogFragment.TAG;
        CameraUtils.logDebug(tag, "calendarDAte conversion: " + dateFormat);
        Integer num = this.fragment.eventCounts.get(dateFormat);
        // A missing key counts as zero. Any non-zero value, even a negative one, marks the day.
        int intValue = num == null ? 0 : num.intValue();
        CameraUtils.logDebug(tag, "calendarDAte count: " + intValue);
        return Boolean.valueOf(intValue != 0);
    }
}
