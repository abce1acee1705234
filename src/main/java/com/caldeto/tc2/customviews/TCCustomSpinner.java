/*
 * A spinner that holds its item list, title and adapter and forwards listener and selection calls
 * to the base class. Neither items nor title is read here, and adapter is not assigned in this
 * class.
 */
package com.caldeto.tc2.customviews;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import passwordlist.ItemListAdapter;
import passwordlist.ListItem;

public class TCCustomSpinner extends androidx.appcompat.widget.AppCompatSpinner {

    public Context context;
    public ArrayList<ListItem> items;
    public ItemListAdapter adapter;
    public String title;

    public TCCustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    public void setItems(ArrayList<ListItem> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setListener(OnItemSelectedListener l) {
        this.setOnItemSelectedListener(l);

    }

    /**
     * The adapter is refreshed after the selection changes only when it is non-null; otherwise
     * just the selection moves.
     */
    public void setSelectedItem(int position) {
        this.setSelection(position);
        if (adapter != null)
            adapter.notifyDataSetChanged();

    }

}
