package app.devices.model;

/**
 * One icon a new switch can be given: its label and picture, and for the secondary (dimmer)
 * icons the automation device type it turns the switch into (200 light, 201 window shade);
 * 0 for the others.
 */
public class IconItem {
    public final String label;
    public final int iconResId;
    public int deviceType;

    /** The same label and picture as the settings list reads them, with the line shown under the label. */
    public final String title;
    public final int iconRes;
    public String subText;

    public IconItem(String label, int iconResId) {
        this.label = label;
        this.iconResId = iconResId;
        this.title = label;
        this.iconRes = iconResId;
    }

    public IconItem(String label, int iconResId, String subText) {
        this(label, iconResId);
        this.subText = subText;
    }
}
