/*
 * Passes the item view to the base widget.WidgetViewHolder and ignores the Kotlin
 * default-constructor marker.
 */
package app.home.observer;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WidgetViewHolder extends widget.WidgetViewHolder {
    public WidgetViewHolder(View view, DefaultConstructorMarker defaultConstructorMarker) {
        super(view);
    }
}
