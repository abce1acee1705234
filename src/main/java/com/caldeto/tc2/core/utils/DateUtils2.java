package com.caldeto.tc2.core.utils;

import android.content.Context;
import android.text.format.DateFormat;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time text used across the app. The server writes local dates in the US form
 * "MM/dd/yyyy hh:mm:ss a" (dateTimePattern) and instants in ISO 8601 form; screens show dates in
 * the US date form and times in the device's 12 or 24 hour setting.
 */
public final class DateUtils2 {
    public static final String TAG = "DateUtils2";

    /** The server's local date-time form, for example "01/31/2024 02:05:00 PM". */
    public static final String dateTimePattern = "MM/dd/yyyy hh:mm:ss a";
    /** The same form in 24-hour time. */
    public static final String dateTime24Pattern = "MM/dd/yyyy HH:mm:ss";
    public static final String isoPattern = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String isoUtcPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private DateUtils2() {
    }

    // ---- patterns and zones ----

    /** The date part of dateTimePattern; the first word of a server date-time is in this form. */
    public static String getDateFormatPattern() {
        return "MM/dd/yyyy";
    }

    /** The date form shown on screen. */
    public static String getDatePattern() {
        return "MM/dd/yyyy";
    }

    /** The date form of the event list's sticky headers (see formatHeaderDate). */
    public static String getHeaderDatePattern() {
        return "MM/dd/yyyy";
    }

    /** The time form shown on screen, following the device's 12 or 24 hour setting. */
    public static String getTimePattern() {
        return is24HourClock() ? "HH:mm" : "hh:mm a";
    }

    public static boolean is24HourClock() {
        Context context = AppContextHolder.instance.getContext();
        return context != null && DateFormat.is24HourFormat(context);
    }

    /** The zone that local dates are read and shown in: the device's zone. */
    public static TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    public static TimeZone getLocalTimeZone() {
        return TimeZone.getDefault();
    }

    public static String getTimeZoneName() {
        return getTimeZone().getID();
    }

    // ---- current time ----

    /** Now, shown as date and time, for example "01/31/2024 02:05:00 PM". */
    public static String getCurrentDateTime() {
        return formatDateTime(new Date());
    }

    /** Now in the server's local date-time form (dateTimePattern). */
    public static String getCurrentDateText() {
        return new SimpleDateFormat(dateTimePattern, Locale.US).format(new Date());
    }

    /** Now in local ISO form, for example "2024-01-31T14:05:00". */
    public static String getCurrentIsoDateTime() {
        return new SimpleDateFormat(isoPattern, Locale.US).format(new Date());
    }

    /** Today's date in the server's date form, for example "01/31/2024". */
    public static String getCurrentDate() {
        return new SimpleDateFormat(getDateFormatPattern(), Locale.US).format(new Date());
    }

    // ---- formatting ----

    /** A date shown as date and time; an empty string for null. */
    public static String formatDateTime(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(getDatePattern() + " hh:mm:ss a", Locale.getDefault()).format(date);
    }

    /** An instant in ISO 8601 UTC form with milliseconds, for example "2024-01-31T19:05:00.000Z". */
    public static String formatUtcIso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(isoUtcPattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * Parses a server date (ISO or US form) and writes it with pattern. Text that cannot be parsed
     * is returned unchanged.
     */
    public static String formatDate(String pattern, String text) {
        Date date = parseAny(text);
        if (date == null) {
            return text;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * A local ISO date-time ("yyyy-MM-dd'T'HH:mm:ss", fractions and offset ignored) rewritten in
     * the server's US form. Text in any other form is returned unchanged.
     */
    public static String formatIsoToUsDateTime(String iso) {
        Date date = parse(iso, isoPattern, Locale.US, null);
        if (date == null) {
            return iso;
        }
        return new SimpleDateFormat(dateTimePattern, Locale.US).format(date);
    }

    /** A camera snapshot date (ISO or US form) rewritten in the US form; null if unreadable. */
    public static String formatDateString(String text) {
        Date date = parseAny(text);
        return date == null ? null : new SimpleDateFormat(dateTimePattern, Locale.US).format(date);
    }

    /** The date of a server date-time as the header of the events list, for example "01/31/2024". */
    public static String formatHeaderDate(String usDateTime) {
        Date date = parseAny(usDateTime);
        return date == null ? null : new SimpleDateFormat(getHeaderDatePattern(), Locale.getDefault()).format(date);
    }

    /** A server date-time shown as "Jan 31, 2024"; null if it cannot be read. */
    public static String formatDateAbbrev(String text) {
        Date date = parseAny(text);
        return date == null ? null : new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(date);
    }

    /** "HH:mm:ss" shown as "hh:mm a" or "HH:mm" following the device's clock setting. */
    public static String formatTimeForDisplay(String time) {
        return is24HourClock() ? to24HourTime(time) : to12HourTime(time);
    }

    /** "14:05:00" becomes "02:05 PM". Text that is not a time is returned unchanged. */
    public static String to12HourTime(String time) {
        Date date = parseTime(time);
        return date == null ? time : new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date);
    }

    /** "02:05:00 PM" or "14:05:00" becomes "14:05". Text that is not a time is returned unchanged. */
    public static String to24HourTime(String time) {
        Date date = parseTime(time);
        return date == null ? time : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    /** A date picked in a calendar (month 1 to 12) in the server's date form. */
    public static String formatSelectedDate(int year, int month, int dayOfMonth) {
        return String.format(Locale.US, "%02d/%02d/%04d", month, dayOfMonth, year);
    }

    /** A day given by year, zero-based month and day of month, written "MM-dd-yyyy". */
    public static String getTimeAgoEventsDate(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * An ISO instant (with its zone, or else taken as in zone) shown as date and time in the local
     * zone; null if it cannot be read.
     */
    public static String convertToLocalDateTime(TimeZone zone, String iso) {
        if (iso == null) {
            return null;
        }
        Date date = parse(iso, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US, zone);
        if (date == null) {
            date = parse(iso, "yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US, zone);
        }
        if (date == null) {
            date = parse(iso, isoPattern, Locale.US, zone);
        }
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(getDatePattern() + " hh:mm:ss a", Locale.getDefault());
        format.setTimeZone(getLocalTimeZone());
        return format.format(date);
    }

    /**
     * A local date-time from the event filter ("MM/dd/yyyy" plus a 12 or 24 hour time) in the same
     * form in GMT. Empty or unreadable text is returned unchanged.
     */
    public static String convertToGmt(String localDateTime) {
        Date date = parseLocalDateTime(localDateTime);
        if (date == null) {
            return localDateTime;
        }
        SimpleDateFormat format = new SimpleDateFormat(dateTimePattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    /** A local date-time from the filter ("MM/dd/yyyy" plus time) as an ISO UTC instant. */
    public static String toUtcIsoText(String localDateTime) {
        Date date = parseLocalDateTime(localDateTime);
        return date == null ? null : formatUtcIso(date);
    }

    // ---- parsing ----

    /** The first word of a server date-time, that is its date; null for null. */
    public static String getFirstToken(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        int space = trimmed.indexOf(' ');
        return space < 0 ? trimmed : trimmed.substring(0, space);
    }

    /** A server date-time in the US form; null if it cannot be read. */
    public static Date parseUsDateTime(String text) {
        Date date = parse(text, dateTimePattern, Locale.US, null);
        return date != null ? date : parse(text, dateTime24Pattern, Locale.US, null);
    }

    /** Same as parseUsDateTime, for a date-time text made by formatDateString. */
    public static Date getDateFromTimeStamp(String text) {
        return parseUsDateTime(text);
    }

    /**
     * An ISO 8601 UTC instant such as a token expiry. Null or unreadable text gives the epoch, so
     * it always reads as past.
     */
    public static Date parseUtcDate(String text) {
        Date date = parse(text, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US, null);
        if (date == null) {
            date = parse(text, "yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US, null);
        }
        if (date == null) {
            date = parse(text, isoPattern, Locale.US, TimeZone.getTimeZone("UTC"));
        }
        return date == null ? new Date(0L) : date;
    }

    /**
     * A local ISO date-time read as UTC wall time; null gives the current time. Unreadable text
     * gives the current time too.
     */
    public static Calendar parseIsoDateToCalendar(String iso) {
        Calendar calendar = Calendar.getInstance();
        if (iso != null) {
            Date date = parse(iso, isoPattern, Locale.US, TimeZone.getTimeZone("UTC"));
            if (date != null) {
                calendar.setTime(date);
            }
        }
        return calendar;
    }

    /** text read with pattern and locale; unreadable text gives the current time. */
    public static Calendar parseCalendar(String text, String pattern, Locale locale) {
        Calendar calendar = Calendar.getInstance();
        Date date = parse(text, pattern, locale, null);
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    /** A date in the server's form ("MM/dd/yyyy") as a calendar; unreadable text gives now. */
    public static Calendar parseDateCalendar(String date) {
        return parseCalendar(date, getDateFormatPattern(), Locale.US);
    }

    /**
     * A filter time ("hh:mm:ss a" or "HH:mm:ss") set on today's date. Unreadable text gives now.
     */
    public static Calendar parseTimeToCalendar(String time) {
        Calendar calendar = Calendar.getInstance();
        Date date = parseTime(time);
        if (date != null) {
            Calendar parsed = Calendar.getInstance();
            parsed.setTime(date);
            calendar.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, parsed.get(Calendar.SECOND));
            calendar.set(Calendar.MILLISECOND, 0);
        }
        return calendar;
    }

    /** Today at 23:59:59. */
    public static Calendar getEndOfDayCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar;
    }

    /** Whether a date in the server's form ("MM/dd/yyyy") is today. */
    public static boolean isToday(String date) {
        return getCurrentDate().equals(date);
    }

    private static Date parseTime(String time) {
        Date date = parse(time, "hh:mm:ss a", Locale.US, null);
        if (date == null) {
            date = parse(time, "HH:mm:ss", Locale.US, null);
        }
        if (date == null) {
            date = parse(time, "HH:mm", Locale.US, null);
        }
        return date;
    }

    private static Date parseLocalDateTime(String text) {
        Date date = parse(text, dateTimePattern, Locale.US, null);
        if (date == null) {
            date = parse(text, dateTime24Pattern, Locale.US, null);
        }
        return date;
    }

    private static Date parseAny(String text) {
        Date date = parseUsDateTime(text);
        if (date == null) {
            date = parse(text, isoPattern, Locale.US, null);
        }
        return date;
    }

    private static Date parse(String text, String pattern, Locale locale, TimeZone zone) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setLenient(false);
        if (zone != null) {
            format.setTimeZone(zone);
        }
        try {
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
