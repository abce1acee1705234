/*
 * Callback that receives the index of the page that became selected.
 */
package app.paging;

public interface SelectionListener {
    void onPageSelected(int index);
}
