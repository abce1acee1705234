/*
 * Lists BLE devices as single-choice rows on the wifi_list_row layout. Each row shows a display
 * form of the device's alias next to a radio button, checked only for the row at selectedIndex.
 * Clicks on a row go to an ActionClickListener built with this adapter and the holder.
 * ItemTouchViewHolder lets rows be highlighted while dragged.
 */
package app.devices;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.g_2;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.ble.BleDevice;
import com.caldeto.tc2.events.adapter.ActionClickListener;
import com.caldeto.tc2.genericlist.MovableListAdapter;

import app.ui.touch.ItemTouchViewHolder;

import java.util.List;

public class WifiListAdapter extends  MovableListAdapter {

	public final List<BleDevice> devices;
	public int selectedIndex;
	/**
	 * Equals -1, which matches no position, so a selectedIndex of NONE_SELECTED checks no row.
	 */
	public static final int NONE_SELECTED = -1;
	public interface WifiListListener {
	}

	public final WifiListListener listener;

	public WifiListAdapter(List<BleDevice> devices, int selectedIndex, WifiListListener listener) {
		this.devices = devices;
		this.listener = listener;
		this.selectedIndex = selectedIndex;
	}

	@Override
	public int getItemCount() {
		return devices.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		BleDevice device = devices.get(position);
		WifiViewHolder wifiViewHolder = (WifiViewHolder) holder;
		// The alias is rewritten in three steps. For example, CA:12:34 becomes CA_12:34 when its
		// first colon turns into an underscore, then CA_1234 when the other colons are dropped,
		// then C02_1234 when the first CA becomes C02. replaceFirst takes a regex, but neither ':'
		// nor 'CA' holds a special character.
		if(device != null && wifiViewHolder != null){
			// Display form of the device alias
			String name = device.alias.replaceFirst(":", "_").replace(":", "").replaceFirst("CA", "C02");
			g_2.h("onBindViewHolder Object:", name, "b");
			wifiViewHolder.wifiName.setText(name);
			// Detaching the listener first keeps the programmatic setChecked on a recycled row
			// from firing a listener left from an earlier bind.
			wifiViewHolder.selectedRadio.setOnCheckedChangeListener(null);
			wifiViewHolder.selectedRadio.setChecked(position == selectedIndex);
			wifiViewHolder.wifiImage.setVisibility(View.GONE);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = l_2.e(parent, R.layout.wifi_list_row, parent, false);
		final WifiViewHolder viewHolder = new WifiViewHolder(view);
		view.setOnClickListener(new ActionClickListener(this, viewHolder, 4));
		return viewHolder;
	}

	public static class WifiViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
		public final TextView wifiName;
		public final AppCompatRadioButton selectedRadio;
		public final ImageView wifiImage;
		public WifiViewHolder(View view) {
			super(view);
			wifiName = view.findViewById(R.id.wifi_name);
			selectedRadio = view.findViewById(R.id.wifi_radio_selected);
			wifiImage = (ImageView) view.findViewById(R.id.wifi_image);
		}

		@Override
		public void onItemSelected() {
			// Light gray while dragged; onItemClear sets 0, a fully transparent background.
			itemView.setBackgroundColor(Color.LTGRAY);
		}

		@Override
		public void onItemClear() {
			itemView.setBackgroundColor(0);
		}
	}
}
