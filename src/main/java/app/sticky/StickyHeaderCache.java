package app.sticky;

import android.annotation.SuppressLint;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A cache class that caches the header views, header heights and first-in-group flags.
 */

public class StickyHeaderCache {

    public final ArrayMap<Long, View> headerViewCache;
    public final RecyclerView recyclerView;
    public final StickyHeaderAdapter adapter;
    /**
     * First-in-group flags keyed by item id, used for holders whose items are being removed.
     */
    public final HashMap<Long, Boolean> firstInGroupCache;
    /**
     * Header heights keyed the same way as firstInGroupCache, each measured once.
     */
    public final HashMap<Long, Integer> heightCache;

    /**
     * One flag per adapter position, where null means not computed yet. The observer shifts and
     * resets entries so indices stay aligned with adapter positions.
     */
    public final ArrayList<Boolean> firstInGroup;

    @SuppressLint("UseSparseArrays")
    public StickyHeaderCache(RecyclerView recyclerView, StickyHeaderAdapter adapter,
                             boolean isAnimationEnabled) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        headerViewCache = new ArrayMap<>();
        firstInGroupCache = new HashMap<>();
        firstInGroup = new ArrayList<>();
        heightCache = new HashMap<>();
    }

    /**
     * Retrieves the header id that matches the given adapter position. If the position does not have
     * a header associated to it -1 is returned
     *
     * @param position the index of the list to look for a header id
     * @return returns the header id that corresponds to the given position
     */
    public long getHeaderId(int position) {
        return adapter.getHeaderId(position);
    }

    /**
     * Returns the measured height of the header for the given holder, or 0 if that header is gone.
     *
     * @param holder ViewHolder of the item
     * @return the cached header height
     */
    public int getHeaderHeight(RecyclerView.ViewHolder holder) {
        // A height is measured only on the first request for a key. Later calls return the stored
        // value even if the header changes.
        if (!heightCache.containsKey(holder.getItemId())) {
            View headerView = createHeaderView(holder);
            if (headerView == null) {
                return 0;
            }

            // A GONE header counts as 0, so no space is reserved for it.
            if (headerView.getVisibility() == View.GONE) {
                heightCache.put(holder.getItemId(), 0);
            } else {
                heightCache.put(holder.getItemId(), headerView.getMeasuredHeight());
            }
        }

        return heightCache.get(holder.getItemId());
    }

    /**
     * Creates a header view, or returns the cached one for the header id. The viewholder is
     * created and bound by the adapter, then the view is measured and laid out.
     *
     * @return the created view, or null if the holder has no adapter position
     */
    public View createHeaderView(RecyclerView.ViewHolder holder) {
        int adapterPosition = holder.getBindingAdapterPosition();

        if (adapterPosition == RecyclerView.NO_POSITION) {
            return null;
        }

        long headerId = adapter.getHeaderId(adapterPosition);

        // Header views are shared per header id, so every item in a section reuses one measured
        // view.
        if (!headerViewCache.containsKey(headerId)) {

            RecyclerView.ViewHolder headerHolder = adapter.createHeaderViewHolder(recyclerView);
            adapter.bindHeaderViewHolder(headerHolder, adapterPosition);

            // ensure height is calculated
            View headerView = headerHolder.itemView;

            // Width is forced to match the RecyclerView and height is unconstrained, so the header
            // takes its natural height.
            headerView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));

            // Laid out at 0,0 because the view is never attached to a parent, and it needs bounds
            // before draw() can render it.
            headerView.layout(0, 0, headerView.getMeasuredWidth(),
                    headerView.getMeasuredHeight());

            headerViewCache.put(headerId, headerHolder.itemView);
        }

        return headerViewCache.get(headerId);
    }

    /**
     * Checks if the current position is the first view of each section.
     *
     * @param holder ViewHolder
     * @return true if the current view position contains a header id different from the previous one
     * which means is the beginning of a new section, returns false otherwise
     */

    public boolean isFirstInGroup(RecyclerView.ViewHolder holder) {
        int adapterPosition = holder.getBindingAdapterPosition();

        if (adapterPosition == RecyclerView.NO_POSITION) {
            return Boolean.TRUE.equals(firstInGroupCache.get(holder.getItemId()));
        }

        // Pads with nulls so set() below has a slot. For example, size 3 and position 5 add
        // indices 3, 4 and 5.
        if (firstInGroup.size() <= adapterPosition) {
            firstInGroup.ensureCapacity(adapterPosition + 1);
            // add  null entries to match recycle view positions
            int i = firstInGroup.size();
            while (i <= adapterPosition) {
                firstInGroup.add(null);
                i++;
            }
        }
        // null entries are computed on first use
        if (firstInGroup.get(adapterPosition) == null) {
            // Position 0 always starts a group. Any other position starts one when its header id
            // differs from the previous position's.
            boolean isFirstInGroup = adapterPosition == 0
                    || adapter.getHeaderId(adapterPosition) != adapter.getHeaderId(adapterPosition - 1);

            firstInGroup.set(adapterPosition, isFirstInGroup);
        }

        return firstInGroup.get(adapterPosition);
    }
}
