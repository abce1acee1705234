package app.sticky;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter can implement this class to get sticky header functionality. Items with the same
 * header id, as returned by {@link #getHeaderId(int)}, are grouped together under the header
 * created by {@link #createHeaderViewHolder(ViewGroup)} and bound by
 * {@link #bindHeaderViewHolder(RecyclerView.ViewHolder, int)}.
 */

public interface StickyHeaderAdapter<HeaderViewHolder extends RecyclerView.ViewHolder> {

    /**
     * Gets the header id according to the specified position.To separate group of items
     * in sections, this method returns the same id for those items that are in the same group.
     * Return -1 for a position without a header.
     *
     * @param position the items'position
     * @return the header Id for the item at <code>position</code>
     */
    long getHeaderId(int position);

    /**
     * Creates a new header ViewHolder.
     *
     * @param parent the header view's parent, a RecyclerView
     * @return a ViewHolder that holds the header view
     */
    HeaderViewHolder createHeaderViewHolder(ViewGroup parent);

    /**
     * Updates the header view to reflect the header data for the specified position
     *
     * @param viewholder ViewHolder contains the header view
     * @param position   The position of the item within the adapter's data set
     */
    void bindHeaderViewHolder(HeaderViewHolder viewholder, int position);
}
