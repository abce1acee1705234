/*
 * Shows automation devices in a RecyclerView whose rows can be dragged to new places. Each
 * device's type code doubles as its view type: getItemViewType reads it, onCreateViewHolder maps
 * it to a holder class, and onBindViewHolder fills any holder through the same AutomationItemView
 * calls. The LongSparseArray is shared state that binding reads by key and canDrop reads and
 * rewrites by index. The two agree only while the keys run 0 to size-1 in order. canDrop rewrites
 * values in place and then reports the move.
 */
package app.automation.ui;

import android.content.Context;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.genericlist.MovableListAdapter;

import app.camera.util.CameraUtils;
import app.automation.holders.AutomationDeviceCardHolder;
import app.automation.holders.AugustLockViewHolder;
import app.automation.holders.CarrierThermostatViewHolder;
import app.automation.holders.DimmerViewHolder;
import app.automation.holders.LockViewHolder;
import app.automation.holders.SimpleViewHolder;
import app.automation.holders.ThermostatRowViewHolder;
import automation.AutomationItemView;
import automation.ViewProvider;
import androidx.core.content.ContextCompat;

public class AutomationDeviceAdapter extends MovableListAdapter {
    /**
     * Used only to resolve the alternate status text color while binding.
     */
    public final Context context;
    /**
     * Its getBaseView() result is passed to every bindDevice call.
     */
    public final ViewProvider actionListener;
    /**
     * Public and not final, so the array can be swapped; getItemCount and the lookups read
     * whatever array is current, and RecyclerView only redraws after a notify call on this
     * adapter.
     */
    public LongSparseArray<AutomationDevice> devices;

    public AutomationDeviceAdapter(Context context,
                                   LongSparseArray<AutomationDevice> devices,
                                   ViewProvider viewProvider) {
        super();
        this.context = context;
        this.devices = devices;
        this.actionListener = viewProvider;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DebugLog.logWithValue("onCreateViewHolder --- viewType = ", viewType, "d");
        // View types are the devices' automation type codes
        switch (viewType) {
            // Several codes share one holder class, e.g. 100 through 107 and 255 all get the card
            // holder, which codes 2, 5, 6 and 7 also reuse.
            case 255:
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
                CameraUtils.logInfo("d", "BINARY Switch onBindViewHolder class");
                return AutomationDeviceCardHolder.Factory.create(parent, false);
            case 256:
            case 200:
            case 201:
            case 202:
                CameraUtils.logInfo("d", "DIMMER onBindViewHolder class");
                return DimmerViewHolder.create(parent, false);
            case 0:
                CameraUtils.logInfo("d", "THERMOSTAT onBindViewHolder class");
                return ThermostatRowViewHolder.create(parent, false);
            case 4:
                CameraUtils.logInfo("d", "THERMOSTAT_CARRIER onBindViewHolder class");
                return CarrierThermostatViewHolder.create(parent, false);
            case 3:
                CameraUtils.logInfo("d", "August lock onBindViewHolder class");
                return AugustLockViewHolder.create(parent, false);
            case 1:
                CameraUtils.logInfo("d", "Lock onBindViewHolder class");
                return LockViewHolder.create(parent, false);
            case 2:
            case 5:
            case 6:
            case 7:
                CameraUtils.logInfo("d", "GARAGE_DOOR class");
                return AutomationDeviceCardHolder.Factory.create(parent, false);
            // Any code not listed, including negative ones, gets a plain header row layout wrapped
            // in SimpleViewHolder.
            default:
                CameraUtils.logInfo("d", "default class");
                View defaultRowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.automation_header_row_item, parent, false);
                return new SimpleViewHolder(defaultRowView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Looks the device up by key, using the adapter position as the key.
        AutomationDevice currentDevice = devices.get(position);

        // Every holder created in onCreateViewHolder must implement AutomationItemView, or this
        // cast throws ClassCastException.
        final AutomationItemView itemView = (AutomationItemView) holder;
        itemView.getDeviceNameView().setText(currentDevice.mAutomationDeviceName);
        // Set on every bind before bindDevice runs, so each bindDevice call starts with this
        // default color in place.
        itemView.getDeviceStatusAltView().setTextColor(ContextCompat.getColor(context, R.color.black_54_opacity));
        // Every branch makes the same bindDevice call with false; the cases differ only in what
        // they log, so the view type changes nothing here beyond the log text.
        switch (holder.getItemViewType()) {
            case 255:
            case 1:
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
                itemView.bindDevice(currentDevice, actionListener.getBaseView(), false);
                break;
            case 3:
                CameraUtils.logInfo("d", "August lock onBindViewHolder class");
                itemView.bindDevice(currentDevice, actionListener.getBaseView(), false);
                break;
            case 256:
            case 200:
            case 201:
            case 202:
                CameraUtils.logInfo("d", "DIMMER onBindViewHolder class");
                itemView.bindDevice(currentDevice, actionListener.getBaseView(), false);
                break;

            case 0:
                CameraUtils.logInfo("d", "THERMOSTAT onBindViewHolder class");
                itemView.bindDevice(currentDevice, actionListener.getBaseView(), false);
                break;

            case 4:
                CameraUtils.logInfo("d", "THERMOSTAT CARRIER onBindViewHolder class");
                itemView.bindDevice(currentDevice, actionListener.getBaseView(), false);
                break;

            case 2:
            case 5:
            case 6:
            case 7:
                CameraUtils.logDebug("d", "CHAMBERLAIN_GARAGE_DOOR GARAGE_DOOR");
                itemView.bindDevice(currentDevice, actionListener.getBaseView(), false);
                break;
            default:
                CameraUtils.logInfo("d", "default onBindViewHolder class");
                itemView.bindDevice(currentDevice, actionListener.getBaseView(), false);
        }
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is used as a key here too; a position with no matching key makes get return
        // null, and the field read then throws.
        AutomationDevice item = devices.get(position);
        return item.mAutomationDeviceType;
    }

    @Override
    public boolean canDrop(RecyclerView recyclerView, RecyclerView.ViewHolder dragDevice, RecyclerView.ViewHolder targetDevice) {
        // Runs while a row is dragged over another; it commits the move at once and returns true,
        // so every drop is accepted.
        int fromPosition = dragDevice.getAdapterPosition();
        int toPosition = targetDevice.getAdapterPosition();

        // Reads by index, unlike get(position) above; the keys stay where they are and the
        // dragged device moves to the target's index while the devices between shift one place
        // toward its old index, e.g. dragging index 1 onto index 3 moves 2 and 3 to 1 and 2.
        AutomationDevice dragged = devices.valueAt(fromPosition);
        // step is -1 when dragging upward, e.g. index 3 onto 1 copies index 2 into 3 and 1 into 2,
        // then puts the dragged device at 1.
        int step = fromPosition < toPosition ? 1 : -1;
        for (int i = fromPosition; i != toPosition; i += step) {
            devices.setValueAt(i, devices.valueAt(i + step));
        }

        // dragged was saved before the loop because the loop's first copy overwrites its old slot.
        devices.setValueAt(toPosition, dragged);
        // Only the single move is reported, letting RecyclerView animate it instead of rebinding
        // the whole list.
        recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
        return true;
    }
}
