package app.ui.touch;

/**
 * A list row that shows when ItemTouchCallback holds it for a drag or swipe.
 */
public interface ItemTouchViewHolder {
    /** The row was picked up. */
    void onItemSelected();

    /** The row was let go; any highlight is removed. */
    void onItemClear();
}
