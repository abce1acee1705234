package app.cameraui;

/**
 * One action button of an outdoor camera info screen: its label and its View visibility
 * (0 visible, 8 gone).
 */
public final class ActionItem {
    public final String text;
    public final int visibility;

    public ActionItem(String text, int visibility) {
        this.text = text;
        this.visibility = visibility;
    }
}
