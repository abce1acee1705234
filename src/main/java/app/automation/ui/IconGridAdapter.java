/*
 * Feeds a grid of icon choices, each an image with a label, to an AdapterView and draws chosen
 * items on a highlighted background. The highlight comes from checkedStates, a list kept parallel
 * to items by index, which getView reads every time it draws a cell.
 */
package app.automation.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adssecurity.adsaniware.R;

import java.util.ArrayList;
import java.util.List;

import app.devices.model.IconItem;
import androidx.core.content.ContextCompat;

public class IconGridAdapter extends BaseAdapter {
    public final Context context;
    public final List<IconItem> items;
    public int selectedPosition = -1;
    /**
     * Filled with one false per item in the constructor, so it matches items only while items
     * keeps its size; a get past its end throws IndexOutOfBoundsException.
     */
    public final List<Boolean> checkedStates = new ArrayList<>();

    public IconGridAdapter(Context context, List<IconItem> items) {
        this.context = context;
        this.items = items;
        for (IconItem ignored : items) {
            checkedStates.add(false);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs follow places in the list rather than the items.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout layout;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflates only when there is no recycled view; otherwise the old cell is refilled with
        // this position's icon and label.
        if (convertView == null) {
            assert inflater != null;
            convertView = inflater.inflate(R.layout.selecticon_list_item, null);
        }
        ImageView iconImageView = convertView.findViewById(R.id.device_icon);
        TextView labelTextView = convertView.findViewById(R.id.device_label);
        iconImageView.setImageDrawable(ContextCompat.getDrawable(
                context, items.get(position).iconResId));
        labelTextView.setText(items.get(position).label);

        layout = convertView.findViewById(R.id.layout_head);
        // The background is set in both branches, so a reused cell never keeps the highlight of
        // another position.
        layout.setBackground((checkedStates.get(position)) ?
                ContextCompat.getDrawable(context, R.drawable.select_icon_grid_background_selected) :
                ContextCompat.getDrawable(context, R.drawable.select_icon_grid_background));

        return convertView;
    }
}
