/*
 * ListView adapter that inflates the given layout for each ListItem and fills it according to the
 * view mode. Mode 1 sets only the label in the mode text view. Mode 2 also shows the image view
 * when the item is selected, and hides it otherwise while keeping its space. Any other mode leaves
 * the inflated or recycled view untouched. Item ids are simply the positions.
 */
package passwordlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.adssecurity.adsaniware.R;

import java.util.ArrayList;

public class ItemListAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<ListItem> items;
    public Integer layoutId;
    public Integer viewMode;

    public ItemListAdapter(Context context, ArrayList<ListItem> arrayList, Integer num, Integer num2) {
        this.context = context;
        this.items = arrayList;
        this.layoutId = num;
        this.viewMode = num2;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A recycled view is reused as it is. In a mode other than 1 or 2, it keeps the
            // previous item's contents.
            view = LayoutInflater.from(this.context).inflate(this.layoutId.intValue(), viewGroup, false);
        }
        ListItem listItem = this.items.get(i);
        if (this.viewMode.intValue() == 1) {
            ((TextView) view.findViewById(R.id.mode)).setText(listItem.label);
        } else if (this.viewMode.intValue() == 2) {
            TextView textView = (TextView) view.findViewById(R.id.mode);
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            textView.setText(listItem.label);
            // INVISIBLE rather than GONE keeps the image's space, so the row layout does not shift
            // with selection.
            imageView.setVisibility(listItem.selected ? View.VISIBLE : View.INVISIBLE);
        }
        return view;
    }
}
