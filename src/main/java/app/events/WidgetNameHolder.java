/*
 * Holds a widget model for a list row and supplies its name. getName returns an empty string
 * instead of null when the model or its name is missing, so callers need no null check.
 */
package app.events;

import com.caldeto.tc2.core.data.model.BaseWidgetModel;

public class WidgetNameHolder {
    public BaseWidgetModel widget;

    public WidgetNameHolder(BaseWidgetModel baseWidgetModel, int itemType, int extra) {
        this.widget = baseWidgetModel;
    }

    /** A header row naming a group of cards. */
    public WidgetNameHolder(BaseWidgetModel baseWidgetModel) {
        this.widget = baseWidgetModel;
    }

    public WidgetNameHolder(BaseWidgetModel baseWidgetModel, int itemType) {
        this.widget = baseWidgetModel;
    }

    public final String getName() {
        String name;
        BaseWidgetModel baseWidgetModel = this.widget;
        // The assignment inside the condition reads the name once, so the value checked is the
        // value returned.
        if (baseWidgetModel == null || (name = baseWidgetModel.getName()) == null) {
            return "";
        }
        return name;
    }
}
