/*
 * Lists an array of Wi-Fi names as single-choice rows, each showing a name and a radio button with
 * its signal icon hidden. selectedIndex marks the checked row and is the only state a click
 * changes. The click handler treats the listener as a SecurityTypeFragment, asks that fragment's
 * securityAdapter to redraw the old and new rows, and copies the new index into the fragment's
 * securityType.
 */
package wifi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;
import com.caldeto.tc2.home.panelwifisetup.view.SecurityTypeFragment;

/**
 * This is the adapter for list of available wifi names
 */
public class WifiNameListAdapter extends MovableListAdapter {

    public final String[] wifiNames;

    public final WifiSelectListener listener;

    public int selectedIndex;

    public interface WifiSelectListener {
    }

    public WifiNameListAdapter(String[] wifiNames, WifiSelectListener listener, int selectedIndex) {
        this.wifiNames = wifiNames;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list.
        return wifiNames != null ? wifiNames.length : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = l_2.e(parent, R.layout.wifi_list_row, parent, false);
        final WifiNameViewHolder viewHolder = new WifiNameViewHolder(inflate);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's position is read at click time rather than captured at creation,
                // since holders are reused across rows.
                WifiNameListAdapter.this.selectedIndex = viewHolder.getAbsoluteAdapterPosition();
                // Refresh the previously selected row and the newly selected one
                SecurityTypeFragment fragment = (SecurityTypeFragment) listener;
                // securityType is used as the previous row before it is overwritten: moving from
                // row 2 to row 5 redraws 2, stores 5, then redraws 5. A listener that is not a
                // SecurityTypeFragment fails with ClassCastException.
                fragment.securityAdapter.notifyItemChanged(fragment.securityType);
                fragment.securityType = selectedIndex;
                fragment.securityAdapter.notifyItemChanged(selectedIndex);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WifiNameViewHolder wifiNameViewHolder = (WifiNameViewHolder) holder;
        wifiNameViewHolder.signalView.setVisibility(View.GONE);
        wifiNameViewHolder.nameView.setText(wifiNames[position]);
        // Clears any listener left on a reused radio button so that setChecked below does not fire
        // it.
        wifiNameViewHolder.radioButton.setOnCheckedChangeListener(null);
        wifiNameViewHolder.radioButton.setChecked(position == selectedIndex);
    }

    public static class WifiNameViewHolder extends RecyclerView.ViewHolder {

        public final TCTextView nameView;
        public final AppCompatRadioButton radioButton;
        public final ImageView signalView;

        public WifiNameViewHolder(View row) {
            super(row);

            this.nameView = (TCTextView) row.findViewById(R.id.wifi_name);
            this.radioButton = (AppCompatRadioButton) row.findViewById(R.id.wifi_radio_selected);
            this.signalView = (ImageView) row.findViewById(R.id.wifi_image);
        }


    }
}
