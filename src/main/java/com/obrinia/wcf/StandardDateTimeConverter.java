package com.obrinia.wcf;

import app.camera.AppUtils;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;
import org.joda.time.format.PeriodFormatter;

/**
 * Every conversion maps null to null in both directions.
 */
public class StandardDateTimeConverter implements DateTimeConverter {
    @Override // com.obrinia.wcf.DateTimeConverter
    public DateTime convertDateTime(String str) {
        if (str == null) {
            return null;
        }
        // The whole string has to be consumed by the ISO parser. A parsed offset is kept as the
        // value's zone; without one the default zone applies. Leftover or bad text throws
        // IllegalArgumentException.
        return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(str);
    }

    @Override // com.obrinia.wcf.DateTimeConverter
    public String getStringFromDateTime(DateTime dateTime) {
        return dateTime == null ? null : dateTime.toString();
    }

    @Override // com.obrinia.wcf.DateTimeConverter
    public LocalDate convertDate(String str) {
        if (str == null) {
            return null;
        }
        // Any exception from the first formatter falls back to the "yyyy-MM-ddZ" pattern, a date
        // followed by a zone. An exception from the fallback reaches the caller.
        try {
            return ISODateTimeFormat.localDateParser().parseLocalDate(str);
        } catch (Exception unused) {
            return DateTimeFormat.forPattern("yyyy-MM-ddZ").parseLocalDate(str);
        }
    }

    @Override // com.obrinia.wcf.DateTimeConverter
    public String getStringFromDate(LocalDate date) {
        return date == null ? null : date.toString();
    }

    @Override // com.obrinia.wcf.DateTimeConverter
    public LocalTime convertTime(String str) {
        if (str == null) {
            return null;
        }
        // Unlike convertDate there is no fallback, and nothing here catches what the parser
        // throws.
        return ISODateTimeFormat.localTimeParser().parseLocalTime(str);
    }

    @Override // com.obrinia.wcf.DateTimeConverter
    public String getStringFromTime(LocalTime time) {
        return time == null ? null : time.toString();
    }

    @Override // com.obrinia.wcf.DateTimeConverter
    public Period convertDuration(String str) {
        if (str == null) {
            return null;
        }
        PeriodFormatter formatter = AppUtils.buildPeriodFormatter();
        return formatter.parsePeriod(str);
    }

    @Override // com.obrinia.wcf.DateTimeConverter
    public String getStringFromDuration(Period duration) {
        return duration == null ? null : duration.toString();
    }
}
