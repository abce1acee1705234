/*
 * Shows each BleDevice in the given list as a row with its name, and reports a tapped row's device
 * to the listener through a RowClickListener of kind 0.
 */
package ui.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.ble.BleDevice;

import device.info.BleDeviceListener;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class PanelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<BleDevice> devices;
    public final BleDeviceListener listener;

    public final class PanelRowHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;

        public PanelRowHolder(View view) {
            super(view);
            // Throws when the row is created if the row layout lacks panel_name_tv.
            View findViewById = view.findViewById(R.id.panel_name_tv);
            Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.panel_name_tv)");
            this.nameText = (TextView) findViewById;
        }
    }

    public PanelListAdapter(Context context, List<? extends BleDevice> devices, BleDeviceListener listener) {
        this.context = context;
        // The list is kept by reference, not copied, so changes the caller makes to it show up in
        // the adapter.
        this.devices = (List<BleDevice>) devices;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating without attaching to the parent lets RecyclerView add the row itself.
        View panelRow = LayoutInflater.from(this.context).inflate(R.layout.layout_panel_display_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(panelRow, "panelRow");
        return new PanelRowHolder(panelRow);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PanelRowHolder panelRowHolder = (PanelRowHolder) holder;
        panelRowHolder.nameText.setText(this.devices.get(i).name);
        // The listener holds the position from bind time. If the list changes without the rows
        // being rebound, a tap reports the device now at that index.
        panelRowHolder.nameText.setOnClickListener(new RowClickListener(this, i, 0));
    }
}
