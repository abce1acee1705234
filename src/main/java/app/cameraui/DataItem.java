package app.cameraui;

import android.graphics.drawable.Drawable;

/**
 * One row of the outdoor camera network screens. rowType is the row kind stored as ordinal plus
 * one (1 network option, 2 plain info, 3 info with a coloured label, 4 info with an action) and
 * picks the row layout in OutdoorRowAdapter. Every other field may be null.
 */
public final class DataItem {
    public final int rowType;
    public final String title;
    public final String subtitle;
    public final String value;
    public final String label;
    /** Colour of the title text; null keeps the layout's colour. */
    public final Integer textColor;
    public final Drawable icon;

    public DataItem(int rowType, String title, String subtitle, String value, String label, Integer textColor, Drawable icon) {
        this.rowType = rowType;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.label = label;
        this.textColor = textColor;
        this.icon = icon;
    }

    /**
     * The last argument marks which of the optional fields the caller left out; those are given
     * as null here, which is also their default.
     */
    public DataItem(int rowType, String title, String subtitle, String value, String label, Integer textColor, Drawable icon, int defaultsMask) {
        this(rowType, title, subtitle, value, label, textColor, icon);
    }
}
