/*
 * RecyclerView subclass that keeps the ItemTouchCallback and ItemTouchHelper it creates for drag
 * and swipe. Callers can then change callback flags, such as long-press drag and swipe, after
 * attaching. Both constructors only pass their arguments to RecyclerView, which is enough for
 * inflation from a layout.
 */
package com.caldeto.tc2.genericlist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.touch.ItemMoveListener;
import app.ui.touch.ItemTouchCallback;

public class TCRecyclerView extends RecyclerView {
    /**
     * Null until attachItemTouchHelper is first called.
     */
    public ItemTouchCallback wrappedAdapter;
    public ItemTouchHelper itemTouchHelper;

    /**
     * Each call builds a new callback and helper and replaces the stored ones, then attaches the
     * new helper to recyclerView.
     */
    public void attachItemTouchHelper(ItemMoveListener adapter, TCRecyclerView recyclerView) {
        ItemTouchCallback callback = wrappedAdapter = new ItemTouchCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        itemTouchHelper = helper;
        // The helper is attached to the view passed in, which need not be this one.
        helper.attachToRecyclerView(recyclerView);
    }

    public TCRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TCRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
