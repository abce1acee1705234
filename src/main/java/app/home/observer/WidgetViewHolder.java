package app.home.observer;

import android.view.View;

import app.widget.BaseWidgetViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WidgetViewHolder extends BaseWidgetViewHolder {
    /**
     * The marker argument is ignored; only the view reaches the base class.
     */
    public WidgetViewHolder(View view, DefaultConstructorMarker defaultConstructorMarker) {
        super(view);
    }
}
