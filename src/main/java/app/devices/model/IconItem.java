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

    public IconItem(String label, int iconResId) {
        this.label = label;
        this.iconResId = iconResId;
    }
}
