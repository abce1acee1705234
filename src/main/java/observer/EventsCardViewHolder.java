package observer;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

import widget.WidgetViewHolder;

/**
 * Holder of the home events card. The card (HomeCardEventsCardView) loads and shows its events
 * itself once attached, so the holder only keeps the widget it shows.
 */
public final class EventsCardViewHolder extends WidgetViewHolder {

    public EventsCardViewHolder(View view, DefaultConstructorMarker marker) {
        super(view);
    }
}
