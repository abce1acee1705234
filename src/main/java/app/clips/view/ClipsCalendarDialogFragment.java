/*
 * Dialog that shows a calendar limited to the last 30 days through today, marks days that have
 * events, and reports the day the user taps. onAttach keeps the context. onCreateView inflates the
 * layout, sets the range, restores selectedDay, adds an EventDecorator driven by
 * HasEventsPredicate, and routes date changes to onDaySelected. eventCounts, selectedDay and
 * onDateSelected are public fields, read when the view is built or when a day is picked.
 */
package app.clips.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.binding.CalendarBinding;

import calendarui.EventDecorator;

import com.adssecurity.adsaniware.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;


import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClipsCalendarDialogFragment extends DialogFragment {

    public static final ClipsCalendarDialogFragment INSTANCE = null;

    public static final String TAG = ClipsCalendarDialogFragment.class.getSimpleName();

    /**
     * Clip counts keyed by the day string built in HasEventsPredicate. A missing key or a zero
     * count leaves the day unmarked. The map is read on every predicate call, not copied.
     */
    public HashMap<String, Integer> eventCounts = new HashMap<>();

    /**
     * Set in onAttach. If it is still null when the view is built, no event decorator is created.
     */
    public Context hostContext;

    /**
     * Preselected in onCreateView and overwritten by each tap.
     */
    public CalendarDay selectedDay;

    /**
     * Taken from the binding in onCreateView. Every later use checks it and throws if it is unset.
     */
    public MaterialCalendarView calendarView;

    public CalendarBinding mBinding;

    public EventDecorator eventDecorator;

    /**
     * Invoked with the tapped day before the dialog dismisses; a null value just skips the
     * notification.
     */
    public Function1<? super CalendarDay, Unit> onDateSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_clips_calendar_view_dialog, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…dialog, container, false)");
        CalendarBinding calendarBinding = (CalendarBinding) inflated;
        this.mBinding = calendarBinding;
        MaterialCalendarView materialCalendarView = calendarBinding.calendarView;
        Intrinsics.checkNotNullExpressionValue(materialCalendarView, "mBinding.calendarView");
        this.calendarView = materialCalendarView;
        Calendar calendar = Calendar.getInstance();
        // Adding -30 days steps back across month and year boundaries
        // as needed.
        calendar.add(Calendar.DAY_OF_YEAR, -30);
        // The oldest selectable day becomes the calendar's minimum date below.
        Date firstDate = calendar.getTime();
        MaterialCalendarView materialCalendarView2 = this.calendarView;
        if (materialCalendarView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarView");
            throw null;
        }
        materialCalendarView2.setShowOtherDates(2);
        MaterialCalendarView materialCalendarView3 = this.calendarView;
        if (materialCalendarView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarView");
            throw null;
        }
        // Limit the selectable range to the last 30 days up to today
        materialCalendarView3.state().edit().setMinimumDate(CalendarDay.from(firstDate))
                .setMaximumDate(CalendarDay.today()).setFirstDayOfWeek(Calendar.SUNDAY).commit();
        MaterialCalendarView materialCalendarView4 = this.calendarView;
        if (materialCalendarView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarView");
            throw null;
        }
        // Restores the stored day, which can be the one picked the last time this instance was
        // open.
        materialCalendarView4.setSelectedDate(this.selectedDay);
        Context context = this.hostContext;
        if (context != null) {
            // The predicate keeps a reference to this fragment and reads its eventCounts on each
            // call, so the counts are not copied at this point.
            this.eventDecorator = new EventDecorator(context, new HasEventsPredicate(this));
        }
        MaterialCalendarView materialCalendarView5 = this.calendarView;
        if (materialCalendarView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarView");
            throw null;
        }
        EventDecorator decorator = this.eventDecorator;
        if (decorator != null) {
            // Without a decorator, for example when the context was null, the calendar shows no
            // event marks but still works.
            materialCalendarView5.addDecorator(decorator);
        }
        MaterialCalendarView materialCalendarView6 = this.calendarView;
        if (materialCalendarView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarView");
            throw null;
        }
        // The selected flag from the listener is ignored, so any date-change call passes its day
        // on.
        materialCalendarView6.setOnDateChangedListener((widget, day, selected) -> onDaySelected(day));
        CalendarBinding calendarBinding2 = this.mBinding;
        if (calendarBinding2 != null) {
            View root = calendarBinding2.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * A day was picked: it stays selected for the next opening, the clips screen is told, and the
     * dialog closes.
     */
    public final void onDaySelected(CalendarDay day) {
        this.selectedDay = day;
        Function1<? super CalendarDay, Unit> listener = this.onDateSelected;
        if (listener != null) {
            listener.invoke(day);
        }
        // The callback runs before dismiss, while the dialog is still attached.
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Stored for onCreateView, which runs after onAttach in the fragment lifecycle.
        this.hostContext = context;
    }
}
