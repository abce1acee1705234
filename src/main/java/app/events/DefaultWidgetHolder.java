/*
 * A name holder for a widget model with item type 999; a null model throws only after the
 * superclass constructor has stored it.
 */
package app.events;

import com.caldeto.tc2.core.data.model.BaseWidgetModel;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultWidgetHolder extends WidgetNameHolder {
    public DefaultWidgetHolder(BaseWidgetModel baseWidgetModel) {
        super(baseWidgetModel, 999);
        Intrinsics.checkNotNullParameter(baseWidgetModel, "item");
    }
}
