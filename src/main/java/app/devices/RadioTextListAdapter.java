/*
 * Shows an array of strings as single-choice rows, each with a label and a radio button; the row
 * at selectedIndex is checked and the row icon is hidden. Rows reuse the wifi_list_row layout. A
 * click anywhere on a row goes to a PairedTagClickListener built with this adapter and the holder.
 */
package app.devices;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.PairedTagClickListener;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;

public class RadioTextListAdapter extends MovableListAdapter {

	public final String[] items;
	/**
	 * Position of the checked row; a value outside 0 to items.length minus one, such as -1, checks
	 * none.
	 */
	public int selectedIndex;

	public interface RadioTextListener {
	}
	public final RadioTextListener listener;

	public RadioTextListAdapter(String[] items, RadioTextListener listener, int selectedIndex) {
		this.items = items;
		this.listener = listener;
		this.selectedIndex = selectedIndex;
	}

	@Override
	public int getItemCount() {
		// A null array counts as an empty list, so nothing is bound.
		return items != null ? items.length : 0;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		RadioTextViewHolder radioTextViewHolder = (RadioTextViewHolder) holder;
		radioTextViewHolder.iconView.setVisibility(View.GONE);
		radioTextViewHolder.labelView.setText(items[position]);
		// The old listener is detached before setChecked, so checking a recycled button here
		// cannot fire a listener left from an earlier bind.
		radioTextViewHolder.radioButton.setOnCheckedChangeListener(null);
		radioTextViewHolder.radioButton.setChecked(position == selectedIndex);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = l_2.e(parent, R.layout.wifi_list_row, parent, false);
		final RadioTextViewHolder viewHolder = new RadioTextViewHolder(view);
		view.setOnClickListener(new PairedTagClickListener(this, viewHolder, 3));
		return viewHolder;
	}

	public static class RadioTextViewHolder extends RecyclerView.ViewHolder {
		public final TCTextView labelView;
		public final AppCompatRadioButton radioButton;
		public final ImageView iconView;
		private RadioTextViewHolder(View view) {
			super(view);
			labelView = view.findViewById(R.id.wifi_name);
			radioButton = view.findViewById(R.id.wifi_radio_selected);
			iconView = view.findViewById(R.id.wifi_image);

		}
	}

}
