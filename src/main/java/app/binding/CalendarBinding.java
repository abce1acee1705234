/*
 * Abstract data-binding holder for a layout whose only exposed view is a MaterialCalendarView,
 * kept as a non-null field so the hosting screen can configure the calendar directly.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class CalendarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;

  public CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
  }
}
