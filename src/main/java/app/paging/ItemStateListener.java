/*
 * Callbacks reporting that the item at a position was checked, unchecked, expanded or collapsed.
 */
package app.paging;

public interface ItemStateListener {
    void onItemChecked(int position, boolean checked);

    void onItemExpanded(int position, boolean expanded);
}
