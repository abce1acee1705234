/*
 * Builds picker and progress dialogs and returns them to the caller for showing. Time pickers take
 * only the hour, minute and second of their Calendar bounds. Date pickers copy the default day
 * into a Calendar in the picker's own time zone. The progress dialog cannot be cancelled by the
 * user and must be dismissed by the caller.
 */
package com.caldeto.tc2.core.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.Calendar;
import java.util.TimeZone;


public class DialogHelper {
    /** Receives the answer of a dialog that DialogHelper shows; the implementor decides what it needs. */
    public interface Callback {
    }

    /**
     * Only the hour and minute of defaultSelectedTime are used, and the seconds start at 0. The
     * bounds ignore their dates. Example: a minTime of 08:30:00 and a maxTime of 17:00:00 limit
     * the choice to that span.
     */
    public static TimePickerDialog createTimePicker(String title, Calendar defaultSelectedTime, Calendar minTime, Calendar maxTime, TimePickerDialog.OnTimeSetListener pickerListener, DialogInterface.OnCancelListener cancelListener) {
        int mHour = defaultSelectedTime.get(Calendar.HOUR_OF_DAY);
        int mMinute = defaultSelectedTime.get(Calendar.MINUTE);
        // The clock style comes from DateUtils2, so it follows the device's 12- or 24-hour setting
        // rather than being set here.
        boolean is24hour = DateUtils2.is24HourClock();

        final TimePickerDialog mdtp = new TimePickerDialog();
        mdtp.initialize(pickerListener, mHour, mMinute, 0, is24hour);
        mdtp.setVersion(TimePickerDialog.Version.VERSION_2);
        // This must stay after initialize, or the title would be overwritten with
        // an empty string.
        mdtp.setTitle(title);
        mdtp.setMinTime(minTime.get(Calendar.HOUR_OF_DAY),
                minTime.get(Calendar.MINUTE), minTime.get(Calendar.SECOND));
        mdtp.setMaxTime(maxTime.get(Calendar.HOUR_OF_DAY),
                maxTime.get(Calendar.MINUTE), maxTime.get(Calendar.SECOND));
        mdtp.setOnCancelListener(cancelListener);
        return mdtp;
    }

    /**
     * The tag argument becomes the dialog's title. minTime and maxTime are handed on as whole
     * Calendars, so their time zones and times of day reach the picker unchanged.
     */
    public static DatePickerDialog createDatePicker(Calendar defaultSelectedDate, Calendar minTime, Calendar maxTime, DatePickerDialog.OnDateSetListener pickerListener, DialogInterface.OnCancelListener cancelListener, String tag) {
        int mYear = defaultSelectedDate.get(Calendar.YEAR);
        int mMonth = defaultSelectedDate.get(Calendar.MONTH);
        int mDay = defaultSelectedDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mdtp = new DatePickerDialog();
        // Copying only year, month and day into a Calendar in the picker's own time zone keeps the
        // preselected day the same even when defaultSelectedDate is in another zone; the time of
        // day stays at the current time.
        Calendar calendar = Calendar.getInstance(mdtp.getTimeZone());
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.MONTH, mMonth);
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        // initialize normalizes a clone, not calendar itself, so calendar keeps the copied fields
        // unchanged; the clone's time zone becomes the picker's and that of its shared formatters.
        mdtp.initialize(pickerListener, calendar);
        mdtp.setVersion(DatePickerDialog.Version.VERSION_2);
        mdtp.setMaxDate(maxTime);
        mdtp.setTitle(tag);
        mdtp.setMinDate(minTime);
        mdtp.setOnCancelListener(cancelListener);
        return mdtp;
    }

    public static AlertDialog createProgressDialog(Activity activity, String message) {
        final AlertDialog.Builder progressDialogBuilder =
                new AlertDialog.Builder(activity);
        final View container =
                activity.getLayoutInflater().inflate(R.layout.progress_layout, null);
        progressDialogBuilder.setView(container);
        // The dialog cannot be dismissed by back or by an outside touch, so the caller must
        // dismiss it.
        progressDialogBuilder.setCancelable(false);
        TCTextView tcTextView = container.findViewById(R.id.progress_text);
        tcTextView.setValidText(message);
        return progressDialogBuilder.create();
    }
}
