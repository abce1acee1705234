/*
 * Shows BLE devices in a RecyclerView with one checkbox per row and at most one row checked. The
 * chosen row is kept only as selectedPosition, and binding checks the box of the row at that
 * position. A tap calls selectDevice with the row's current adapter position. It stores the
 * position, rebinds every row so the old box clears and the new one fills, then reports the
 * position through onItemSelected.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.ble.BleDevice;


import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;



public final class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * selectedPosition indexes this list and is not adjusted when the list changes.
     */
    public final List<BleDevice> devices;

    public final Function1<Integer, Unit> onItemSelected;

    // -1 while no device is selected
    public int selectedPosition;

    public DeviceAdapter(Context context, List<BleDevice> bleDeviceList, Function1<? super Integer, Unit> onItemSelected) {
        super();

        this.devices = bleDeviceList;
        this.context = context;
        // The cast drops the wildcard so the callback can be stored with a plain Integer argument.
        // It is only ever invoked with a row position.
        this.onItemSelected = (Function1<Integer, Unit>) onItemSelected;
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final View view = LayoutInflater.from(this.context).inflate(R.layout.layout_device_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        BleDevice bleDevice = this.devices.get(position);

        deviceViewHolder.nameView.setText(bleDevice.name);
        // Every bind resets the box from selectedPosition, so a recycled view never keeps the
        // check of the row it showed before.
        deviceViewHolder.checkBox.setChecked(position == selectedPosition);
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_FLAG = 0;

        public TextView nameView;

        public CheckBox checkBox;

        public DeviceViewHolder(View view) {
            super(view);

            View nameItem = view.findViewById(R.id.row_item_device_name);
            Intrinsics.checkNotNullExpressionValue(nameItem, "v.findViewById(R.id.row_item_device_name)");
            this.nameView = (TextView) nameItem;

            View selectedItem = view.findViewById(R.id.row_item_device_cbSelected);
            Intrinsics.checkNotNullExpressionValue(selectedItem, "v.findViewById(R.id.row_item_device_cbSelected)");
            this.checkBox = (CheckBox) selectedItem;

            // The position is read when the tap happens, not when the row was bound, so it follows
            // items that have moved.
            view.setOnClickListener(v -> selectDevice(getAdapterPosition()));
        }
    }

    /**
     * Checks the tapped row, unchecks the one checked before and reports the position to
     * onItemSelected. A tap on a row that is no longer bound is ignored.
     */
    public void selectDevice(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        selectedPosition = position;
        // A full refresh is used because the previously checked row is not tracked separately. One
        // pass clears that row and checks the new one.
        notifyDataSetChanged();
        onItemSelected.invoke(position);
    }
}
