package weathercard;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

import widget.WidgetViewHolder;

/**
 * Holder of the home weather card. The card (WeatherCardView) asks for the weather itself once
 * attached, so the holder only keeps the widget it shows.
 */
public final class WeatherCardViewHolder extends WidgetViewHolder {

    public WeatherCardViewHolder(View view, DefaultConstructorMarker marker) {
        super(view);
    }
}
