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
    /** The title under the name the detail and info rows read. */
    public final String label;
    public final String subtitle;
    /** The value shown beside or under the title. */
    public final String text;
    /** The value under the name the settings row reads. */
    public final String description;
    /** Extra label of the info row (for example the signal quality), drawn in textColor. */
    public final String header;
    /** Colour of the title text; null keeps the layout's colour. */
    public final Integer textColor;
    public final Drawable icon;

    public DataItem(int rowType, String title, String subtitle, String value, String label, Integer textColor, Drawable icon) {
        this.rowType = rowType;
        this.title = title;
        this.label = title;
        this.subtitle = subtitle;
        this.text = value;
        this.description = value;
        this.header = label;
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
