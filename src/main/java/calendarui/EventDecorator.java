package calendarui;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import kotlin.jvm.functions.Function1;

/**
 * Marks the calendar days that have events with a dot under the day number. hasEvents decides for
 * each day shown.
 */
public final class EventDecorator implements DayViewDecorator {
    public final Context context;
    public final Function1<CalendarDay, Boolean> hasEvents;

    public EventDecorator(Context context, Function1<CalendarDay, Boolean> hasEvents) {
        this.context = context;
        this.hasEvents = hasEvents;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return Boolean.TRUE.equals(hasEvents.invoke(day));
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan());
    }
}
