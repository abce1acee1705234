/*
 * Shows a fixed array of strings as single-choice rows, using the Wi-Fi row layout with its image
 * hidden. The checked row is whatever selectedPosition holds, starting from the constructor
 * argument. Taps are not handled in the holder. onCreateViewHolder attaches a
 * PairedTagClickListener built from this adapter, the new holder and the value 7, so that class
 * decides what a tap does.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.PairedTagClickListener;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;

public final class StringListAdapter extends MovableListAdapter {

    public String[] items = new String[0];
    /**
     * Index of the checked row; a value outside 0 to length minus 1, such as -1, leaves every row
     * unchecked.
     */
    public int selectedPosition;
    public ItemSelectListener listener;

    public interface ItemSelectListener {
        void onItemSelected(int selectedLevel);
    }

    public StringListAdapter(final String[] items, final ItemSelectListener listener, final int selectedPosition) {
        this.items = items;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wifi_list_row, parent, false);
        StringViewHolder holder = new StringViewHolder(view);
        // Each created holder gets its own click listener, and the 7 is passed to
        // PairedTagClickListener exactly as given.
        view.setOnClickListener(new PairedTagClickListener(this, holder, 7));
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final StringViewHolder stringHolder = (StringViewHolder) holder;
        // The shared row layout contains an image, which this list never shows.
        stringHolder.iconView.setVisibility(View.GONE);
        stringHolder.titleView.setText(items[position]);
        // Clearing the check listener first means setChecked on a reused holder cannot fire a
        // listener left over from another binding.
        stringHolder.radioButton.setOnCheckedChangeListener(null);
        stringHolder.radioButton.setChecked(position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public static final class StringViewHolder extends RecyclerView.ViewHolder {

        public final TCTextView titleView;
        public final AppCompatRadioButton radioButton;
        public final ImageView iconView;

        public StringViewHolder(final View itemView) {
            super(itemView);
            final View findViewById = itemView.findViewById(R.id.wifi_name);
            titleView = (TCTextView) findViewById;
            final View findViewById2 = itemView.findViewById(R.id.wifi_radio_selected);
            radioButton = (AppCompatRadioButton) findViewById2;
            final View findViewById3 = itemView.findViewById(R.id.wifi_image);
            iconView = (ImageView) findViewById3;
        }

    }

}
