package app.sticky;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;


/**
 * An {@link RecyclerView.ItemDecoration} which draws a header view over the first view of each section
 * of a list. The headers are provided by a {@link StickyHeaderAdapter} through a
 * {@link StickyHeaderCache}.
 */

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public final StickyHeaderCache headerCache;
    public final StickyHeaderObserver observer;
    public final boolean drawAboveItems;

    public StickyHeaderDecoration(StickyHeaderCache headerCache, boolean drawAboveItems,
                                  int flags) {
        this.drawAboveItems = drawAboveItems;
        this.headerCache = headerCache;
        // The caches follow adapter changes only while this observer is registered on the adapter.
        observer = new StickyHeaderObserver();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                  RecyclerView.State state) {

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);

        /*
         * For removed items the flag is read from the cache keyed by item id, computing it
         * while the holder still has an adapter position.
         */
        boolean isFirstInGroup;
        if (params.isItemRemoved()) {
            // The flag is computed once, while the holder still resolves to an adapter position.
            // If it never resolves and nothing was cached, no entry is written.
            if (!headerCache.firstInGroupCache.containsKey(holder.getItemId())) {
                int adapterPosition = holder.getBindingAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    headerCache.firstInGroupCache.put(holder.getItemId(), adapterPosition == 0
                            || headerCache.adapter.getHeaderId(adapterPosition)
                            != headerCache.adapter.getHeaderId(adapterPosition - 1));
                }
            }
            // A missing entry or a stored null reads as false, so no header space is reserved.
            Boolean cached = headerCache.firstInGroupCache.get(holder.getItemId());
            isFirstInGroup = cached != null && cached;
        } else {
            isFirstInGroup = headerCache.isFirstInGroup(holder);
        }

        if (headerCache.getHeaderId(parent.getChildAdapterPosition(view)) == -1L) {
            // not a header: leave no offset
            ((RecyclerView.LayoutParams) view.getLayoutParams()).getAbsoluteAdapterPosition();
            outRect.set(0, 0, 0, 0);
        } else if (!drawAboveItems && isFirstInGroup) {
            int headerHeight = headerCache.getHeaderHeight(holder);
            outRect.set(0, headerHeight , 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * Nothing is drawn here. All header drawing happens in onDrawOver.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        /* no operation */
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        drawHeaders(canvas, recyclerView);
    }

    /**
     * Draws a header over the first child and over every child that starts a group. Walking from
     * last to first draws the first child's header last, so it ends up on top where headers
     * overlap.
     */
    public final void drawHeaders(Canvas canvas, RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();

        //Helper object to get view position/margin details.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // walk the children from the last to the first
        for (int i = childCount - 1; i >= 0; i--) {
            View childAt = recyclerView.getChildAt(i);

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childAt);

            if (lp.isItemRemoved() || lp.isViewInvalid()) {
                // skip this item.
                continue;
            }

            // The child's translationY is added to the offset so the header moves with an animated
            // child.
            float top = childAt.getTranslationY();

            // the first child always gets a header, the others only when they start a group
            if (i != 0 && !headerCache.isFirstInGroup(holder)) {
                continue;
            }

            View headerView = headerCache.createHeaderView(holder);

            if (headerView == null || headerView.getVisibility() != View.VISIBLE) {
                continue;
            }

            // Negative values clamp to 0, so the header never draws above the list's top.
            float offset = (layoutManager.getDecoratedTop(childAt) < 0 ? 0.0F : layoutManager.getDecoratedTop(childAt)) + top;

            // save and restore keep this translation from carrying over to the next header.
            canvas.save();
            canvas.translate(0.0F, offset);

            // A header id of -1 is skipped at draw time, even though a view was still created and
            // cached for it.
            if (headerCache.getHeaderId(recyclerView.getChildAdapterPosition(childAt)) != -1L) {
                headerView.draw(canvas);
            }

            canvas.restore();
        }
    }

    /**
     * An {@link RecyclerView.AdapterDataObserver} which keeps the header cache in step with adapter changes.
     */
    public class StickyHeaderObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            /* Clear everything, the whole data set changed */
            headerCache.headerViewCache.clear();
            headerCache.firstInGroup.clear();
            headerCache.firstInGroupCache.clear();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            /*
             * Drop the cached header views and reset the flags of the changed range and the
             * item after it.
             */

            headerCache.headerViewCache.clear();

            // The range runs through one past the changed items, because a changed item can alter
            // whether its successor starts a group. For example, start 2, count 3 and size 10
            // reset indices 2 to 5.
            if (positionStart < headerCache.firstInGroup.size()) {

                // okay now get rid of current, and set the next
                int startPosition = Math.min(positionStart,
                        headerCache.firstInGroup.size());
                // min clamps the end, so the loop never indexes past the list.
                int endPosition = Math.min(positionStart + itemCount + 1,
                        headerCache.firstInGroup.size());

                for (int i = startPosition; i < endPosition; i++) {
                    headerCache.firstInGroup.set(i, null);
                }
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
             /* Drop the cached header views, insert empty flags for the new items and reset
             * the flag of the item after them. */

            headerCache.headerViewCache.clear();

            // Null slots are inserted only when positionStart lies inside the list. Past the end,
            // isFirstInGroup pads on demand later.
            if (headerCache.firstInGroup.size() > positionStart) {

                for (int i = 0; i < itemCount; i++) {
                    headerCache.firstInGroup.add(positionStart, null);
                }
            }

            // okay now get rid of current, and set the next
            if (headerCache.firstInGroup.size() > positionStart + itemCount) {
                // For example, start 2 and count 2 put nulls at 2 and 3, and the old item 2, now
                // at 4, is reset.
                headerCache.firstInGroup.set(positionStart + itemCount, null);

            }
        }

        /**
         * Shifts the moved entry, then recomputes the flags at both ends of the move and their
         * successors from the adapter's current header ids.
         */
        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            Log.d("onItemRangeMoved",
                    "onItemRangeMoved: fromPosition" + fromPosition + "toPosition" + toPosition);

            headerCache.headerViewCache.clear();

            // pad the list up to the larger position
            for (int i = Math.min(fromPosition, toPosition);
                 i <= Math.max(fromPosition, toPosition); i++) {
                // Adds one null for each index in the range that lies past the list's end.
                if (i >= headerCache.firstInGroup.size()) {
                    headerCache.firstInGroup.add(null);
                }
            }
            headerCache.firstInGroup.add(toPosition, headerCache.firstInGroup.remove(fromPosition));

            if (fromPosition < toPosition) {
                // Shifting is down
                if (fromPosition == 0) {
                    //always first in group
                    headerCache.firstInGroup.set(0, Boolean.TRUE);
                } else {
                    long fromIdBefore = headerCache.adapter.getHeaderId(fromPosition);
                    long actualToIdBefore = headerCache.adapter.getHeaderId(fromPosition - 1);
                    long actualToIdAfter = headerCache.adapter.getHeaderId(fromPosition + 1);

                    headerCache.firstInGroup.set(fromPosition, fromIdBefore != actualToIdBefore);
                    headerCache.firstInGroup.set(fromPosition + 1, fromIdBefore != actualToIdAfter);
                }

                // toPosition > fromPosition >= 0 here, so toPosition - 1 is never negative.
                long fromIdBefore = headerCache.adapter.getHeaderId(toPosition);
                long actualToIdBefore = headerCache.adapter.getHeaderId(toPosition - 1);

                headerCache.firstInGroup.set(toPosition, fromIdBefore != actualToIdBefore);

                // The successor is updated only when it has an entry in the list.
                if (toPosition < headerCache.firstInGroup.size() - 1) {
                    long actualToIdAfter = headerCache.adapter.getHeaderId(toPosition + 1);

                    headerCache.firstInGroup.set(toPosition + 1,
                            fromIdBefore != actualToIdAfter);
                }
            } else if (fromPosition > toPosition) {

                // Shifting is up
                if (toPosition == 0) {
                    // It's always first in group
                    headerCache.firstInGroup.set(0, Boolean.TRUE);
                } else {
                    long fromIdBefore = headerCache.adapter.getHeaderId(toPosition);
                    long actualToIdBefore = headerCache.adapter.getHeaderId(toPosition - 1);
                    long actualToIdAfter = headerCache.adapter.getHeaderId(toPosition + 1);

                    headerCache.firstInGroup.set(toPosition, fromIdBefore != actualToIdBefore);
                    headerCache.firstInGroup.set(toPosition + 1, fromIdBefore != actualToIdAfter);
                }

                // fromPosition > toPosition >= 0 here, so fromPosition - 1 is never negative.
                long fromIdBefore = headerCache.adapter.getHeaderId(fromPosition);
                long actualToIdBefore = headerCache.adapter.getHeaderId(fromPosition - 1);

                headerCache.firstInGroup.set(fromPosition, fromIdBefore != actualToIdBefore);

                if (fromPosition < headerCache.firstInGroup.size() - 1) {
                    long actualToIdAfter = headerCache.adapter.getHeaderId(fromPosition + 1);

                    headerCache.firstInGroup.set(fromPosition + 1,
                            fromIdBefore != actualToIdAfter);
                }
            } else {
                // Shifting is nothing
                if (fromPosition == 0) {
                    // A zero-distance move still refreshes this position and its successor,
                    // returning early when no successor exists.
                    headerCache.firstInGroup.set(0,  true);
                } else {
                    long fromIdBefore = headerCache.adapter.getHeaderId(fromPosition);
                    long actualToIdBefore = headerCache.adapter.getHeaderId(fromPosition - 1);

                    headerCache.firstInGroup.set(fromPosition,  fromIdBefore != actualToIdBefore);

                    if (fromPosition >= headerCache.firstInGroup.size() - 1) {
                        return;
                    }

                    long actualToIdAfter = headerCache.adapter.getHeaderId(fromPosition + 1);

                    headerCache.firstInGroup.set(fromPosition + 1,
                            fromIdBefore != actualToIdAfter);
                }
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            /*
             * Drop the cached header views, keep the flags of the removed items by item id,
             * reset the flag of the item after them and remove their entries.
             */

            headerCache.headerViewCache.clear();
            // The list changes only when it holds entries for the whole removed range. Otherwise
            // it is left as it is.
            if (headerCache.firstInGroup.size() >= positionStart + itemCount) {

                // Flags are copied before their entries go, so the decoration can still read them
                // for outgoing holders. A flag not yet computed is copied as null and later reads
                // as false.
                for (int i = 0; i < itemCount; i++) {
                    //transfer info about first in group from the list to the id cache
                    RecyclerView.ViewHolder holder = headerCache.recyclerView
                            .findViewHolderForLayoutPosition(positionStart + i);
                    if (holder != null) {
                        headerCache.firstInGroupCache.put(holder.getItemId(),
                                headerCache.firstInGroup.get(positionStart + i));
                    }
                }

                // okay now get rid of current, and set the next
                if (headerCache.firstInGroup.size() > positionStart + itemCount) {
                    headerCache.firstInGroup.set(positionStart + itemCount, null);
                }

                // The successor was reset at positionStart + itemCount before these removals shift
                // it down. For example, start 2 and count 3 reset index 5, which ends up at index
                // 2.
                for (int i = 0; i < itemCount; i++) {
                    headerCache.firstInGroup.remove(positionStart);
                }
            }
        }
    }
}
