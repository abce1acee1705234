/*
 * Adapts a list of ListItem rows to a list view, reusing each inflated row and showing its label
 * in bold when the item is selected. setItems swaps the list and redraws, while a pick reported
 * through onItemSelected is passed straight on to the listener given at construction.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.adssecurity.adsaniware.R;

import java.util.ArrayList;

import passwordlist.ListItem;
import picker.OnItemSelectedListener;

/**
 * Rows of a mode picker (fan, system or schedule mode). The selected row is shown in bold; the list
 * that shows the rows reports a picked row through onItemSelected, which tells the listener.
 */
public class ModeListAdapter extends BaseAdapter implements OnItemSelectedListener {
    public final Context context;
    public ArrayList<ListItem> items;
    public final OnItemSelectedListener listener;

    public ModeListAdapter(Context context, ArrayList<ListItem> items, OnItemSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setItems(ArrayList<ListItem> items) {
        this.items = items;
        // Makes the attached view ask again for the count and every row, so the new list shows at
        // once.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the view asks getView for no position until a list is
        // set.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.custom_spinner_row_text, parent, false);
        }
        ListItem item = items.get(position);
        TextView label = view.findViewById(R.id.mode);
        label.setText(item.label);
        // Set both ways on every bind, because a reused row may still be bold from an earlier
        // selected item.
        label.setTypeface(null, item.selected ? Typeface.BOLD : Typeface.NORMAL);
        return view;
    }

    @Override
    public void onItemSelected(int position) {
        listener.onItemSelected(position);
    }
}
