/*
 * Abstract adapter base that turns ItemMoveListener callbacks into ItemTouchListener calls. Drops
 * are passed on as a pair of adapter positions, and swipes as a position and a direction. The
 * listener field must be set before any touch event arrives, and the listener is expected to
 * change items itself.
 */
package com.caldeto.tc2.genericlist;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.touch.ItemMoveListener;

import java.util.List;

public abstract class MovableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveListener {

    public List<?> items;
    public ItemTouchListener listener;
    @Override
    public boolean canDrop(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

        // Both positions are read from the view holders at event time, and true is returned for
        // every pair after the listener has been told.
        final int fromPosition = source.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();
        listener.onItemMove(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemEvent(int position, String direction) {

        listener.onItemSwiped(position, direction);
    }

    public  interface ItemTouchListener {

        void onItemMove(int fromPosition, int toPosition);
        void onItemSwiped(int position, String direction);
    }

}
