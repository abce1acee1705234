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

import datetime.CalendarUtils;

public class DialogHelper {
    /** Receives the answer of a dialog that DialogHelper shows; the implementor decides what it needs. */
    public interface Callback {
    }

    /**
     * Only the hour and minute of defaultSelectedTime are used, so its seconds are dropped. The
     * seconds of minTime and maxTime are kept. All three calendars must be non-null.
     */
    public static TimePickerDialog createTimePicker(String title, Calendar defaultSelectedTime, Calendar minTime, Calendar maxTime, TimePickerDialog.OnTimeSetListener pickerListener, DialogInterface.OnCancelListener cancelListener) {
        int mHour = defaultSelectedTime.get(Calendar.HOUR_OF_DAY);
        int mMinute = defaultSelectedTime.get(Calendar.MINUTE);
        boolean is24hour = DateUtils2.is24HourClock();

        final TimePickerDialog mdtp = new TimePickerDialog();
        mdtp.k = pickerListener;
        mdtp.E = new Timepoint(mHour, mMinute, 0);
        mdtp.F = is24hour;
        mdtp.b0 = false;
        mdtp.G = "";
        mdtp.H = false;
        mdtp.I = false;
        mdtp.K = -1;
        mdtp.J = true;
        mdtp.L = false;
        mdtp.M = false;
        mdtp.N = true;
        mdtp.O = R.string.mdtp_ok;
        mdtp.Q = -1;
        mdtp.R = R.string.mdtp_cancel;
        mdtp.T = -1;
        mdtp.U = TimePickerDialog.Version.VERSION_2;
        mdtp.y = null;
        // This must stay after the empty assignment above, or the title would be overwritten with
        // an empty string.
        mdtp.G = title;
        mdtp.n(minTime.get(Calendar.HOUR_OF_DAY),
                minTime.get(Calendar.MINUTE), minTime.get(Calendar.SECOND));
        mdtp.m(maxTime.get(Calendar.HOUR_OF_DAY),
                maxTime.get(Calendar.MINUTE), maxTime.get(Calendar.SECOND));
        mdtp.l = cancelListener;
        return mdtp;
    }

    /**
     * Only year, month and day are copied from defaultSelectedDate onto a fresh calendar, so its
     * time of day is not carried over.
     */
    public static DatePickerDialog createDatePicker(Calendar defaultSelectedDate, Calendar minTime, Calendar maxTime, DatePickerDialog.OnDateSetListener pickerListener, DialogInterface.OnCancelListener cancelListener, String tag) {
        int mYear = defaultSelectedDate.get(Calendar.YEAR);
        int mMonth = defaultSelectedDate.get(Calendar.MONTH);
        int mDay = defaultSelectedDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mdtp = new DatePickerDialog();
        Calendar calendar = Calendar.getInstance(mdtp.d());
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.MONTH, mMonth);
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        mdtp.l = pickerListener;
        // The clone is normalized, not calendar itself, so calendar keeps the copied fields
        // unchanged.
        Calendar initialDate = (Calendar) calendar.clone();
        CalendarUtils.normalize(initialDate);
        mdtp.k = initialDate;
        mdtp.O = null;
        // Apply the selected date's time zone to the picker and its shared formatters
        TimeZone timeZone = initialDate.getTimeZone();
        mdtp.P = timeZone;
        mdtp.k.setTimeZone(timeZone);
        // These are static, so every DatePickerDialog in the process uses the zone of the picker
        // built most recently.
        DatePickerDialog.Z.setTimeZone(timeZone);
        DatePickerDialog.a0.setTimeZone(timeZone);
        DatePickerDialog.b0.setTimeZone(timeZone);
        mdtp.N = DatePickerDialog.Version.VERSION_2;
        mdtp.g(maxTime);
        mdtp.y = tag;
        mdtp.h(minTime);
        mdtp.n = cancelListener;
        return mdtp;
    }

    /**
     * The message is set on the inflated view before create(). The layout is inflated with no
     * parent because the dialog hosts it.
     */
    public static AlertDialog createProgressDialog(Activity activity, String message) {
        final AlertDialog.Builder progressDialogBuilder =
                new AlertDialog.Builder(activity);
        final View container =
                activity.getLayoutInflater().inflate(R.layout.progress_layout, null);
        progressDialogBuilder.setView(container);
        progressDialogBuilder.setCancelable(false);
        TCTextView tcTextView = container.findViewById(R.id.progress_text);
        tcTextView.setValidText(message);
        return progressDialogBuilder.create();
    }
}
