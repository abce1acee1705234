/*
 * Lists partner devices by name, each with a check box that reflects both the device's stored
 * configuration state and whether the user has picked it. deviceType is fixed for the adapter and
 * decides which concrete info class each device's base info is cast to for reading that state. The
 * caller's selectedPositions list drives the checked state on binding. User toggles go back to the
 * hosting fragment, which is reached by casting the listener. Programmatic setChecked calls are
 * marked with a tag, so the change listener can tell them from user taps.
 */
package app.automation.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.BaseDeviceInfo;
import com.caldeto.tc2.automation.common.data.model.DeviceConfiguration;
import com.caldeto.tc2.automation.common.data.model.Devices;
import com.caldeto.tc2.automation.common.view.PartnerSelectDeviceFragment;
import com.caldeto.tc2.automation.prisara.augustlock.data.AugustLockInfo;
import com.caldeto.tc2.automation.prisara.carrier.data.CarrierInfo;
import com.caldeto.tc2.automation.prisara.chamberlain.data.model.ChamberlainGarageDoorInfo;
import com.caldeto.tc2.automation.prisara.lyric.data.model.LyricDeviceInfo;
import com.caldeto.tc2.automation.prisara.tcc.data.model.TCCDeviceInfo;
import com.caldeto.tc2.customviews.TCTextView;

import java.util.List;

import partner.DeviceType;

/**
 * {@link RecyclerView.Adapter} that lists partner devices, each with a check box
 * for selecting it.
 */
public class PartnerDeviceListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * May be null; getItemCount then reports zero.
     */
    public final List<Devices> devices;
    public final DeviceSelectionListener listener;
    /**
     * Owned by the caller; the adapter only reads it, through contains, while binding.
     */
    public final List<Integer> selectedPositions;
    /**
     * Compared with the DeviceType constants; a value matching none of them gives every row an
     * empty name, and neither switch case runs.
     */
    public final int deviceType;

    public PartnerDeviceListAdapter(Context context,
                                    List<Devices> devices,
                                    DeviceSelectionListener partnerDeviceListListener,
                                    List<Integer> selectedPositions, int deviceType) {
        this.context = context;
        this.devices = devices;
        this.listener = partnerDeviceListListener;
        this.selectedPositions = selectedPositions;
        this.deviceType = deviceType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.lyric_devices_item, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceViewHolder holder1 = ((DeviceViewHolder) holder);

        int configState = -1;
        String deviceName = "";
        BaseDeviceInfo baseDeviceInfo = null;
        DeviceConfiguration deviceConfiguration;
        // The branches differ only in the class the base info is cast to; base info of any other
        // class makes the cast throw ClassCastException.
        if (deviceType == DeviceType.LYRIC) {
            baseDeviceInfo = devices.get(position).getBaseDeviceInfo();
            deviceConfiguration = ((LyricDeviceInfo) baseDeviceInfo).getDeviceConfiguration();
            configState = deviceConfiguration.getConfigState();
            deviceName = baseDeviceInfo.getDeviceName();
        } else if (deviceType == DeviceType.TCC) {
            baseDeviceInfo = devices.get(position).getBaseDeviceInfo();
            deviceConfiguration = ((TCCDeviceInfo) baseDeviceInfo).getDeviceConfiguration();
            configState = deviceConfiguration.getConfigState();
            deviceName = baseDeviceInfo.getDeviceName();
        } else if (deviceType == DeviceType.CHAMBERLAIN) {
            baseDeviceInfo = devices.get(position).getBaseDeviceInfo();
            deviceConfiguration = ((ChamberlainGarageDoorInfo) baseDeviceInfo).getDeviceConfiguration();
            configState = deviceConfiguration.getConfigState();
            deviceName = baseDeviceInfo.getDeviceName();
        } else if (deviceType == DeviceType.CARRIER) {
            baseDeviceInfo = devices.get(position).getBaseDeviceInfo();
            deviceConfiguration = ((CarrierInfo) baseDeviceInfo).getDeviceConfiguration();
            configState = deviceConfiguration.getConfigState();
            deviceName = baseDeviceInfo.getDeviceName();
        }else if (deviceType == DeviceType.AUGUST) {
            baseDeviceInfo = devices.get(position).getBaseDeviceInfo();
            deviceConfiguration = ((AugustLockInfo) baseDeviceInfo).getDeviceConfiguration();
            configState = deviceConfiguration.getConfigState();
            deviceName = baseDeviceInfo.getDeviceName();
        }
        holder1.deviceNameView.setText(deviceName);
        // States 0 and 1 give an enabled check box and state 2 a checked, disabled one; any other
        // value changes neither the box nor its enabled flag.
        switch (configState) {
            case 0:
            case 1:
                List<Integer> selectedPositions = this.selectedPositions;
                CheckBox checkBox = holder1.checkBox;
                int type = deviceType;
                // State 0 is the reference value that the checked state is measured against.
                int selectionConfigState = 0;
                if (type == DeviceType.LYRIC) {
                    baseDeviceInfo = devices.get(position).getBaseDeviceInfo();
                    deviceConfiguration = ((LyricDeviceInfo) baseDeviceInfo).getDeviceConfiguration();
                    configState = deviceConfiguration.getConfigState();
                } else if (type == DeviceType.TCC) {
                    baseDeviceInfo = devices.get(position).getBaseDeviceInfo();
                    deviceConfiguration = ((TCCDeviceInfo) baseDeviceInfo).getDeviceConfiguration();
                    configState = deviceConfiguration.getConfigState();
                } else if (type == DeviceType.CHAMBERLAIN) {
                    baseDeviceInfo = devices.get(position).getBaseDeviceInfo();
                    deviceConfiguration = ((ChamberlainGarageDoorInfo) baseDeviceInfo).getDeviceConfiguration();
                    configState = deviceConfiguration.getConfigState();
                } else if (type == DeviceType.CARRIER) {
                    baseDeviceInfo = devices.get(position).getBaseDeviceInfo();
                    deviceConfiguration = ((CarrierInfo) baseDeviceInfo).getDeviceConfiguration();
                    configState = deviceConfiguration.getConfigState();
                }else if (type == DeviceType.AUGUST) {
                    baseDeviceInfo = devices.get(position).getBaseDeviceInfo();
                    deviceConfiguration = ((AugustLockInfo) baseDeviceInfo).getDeviceConfiguration();
                    configState = deviceConfiguration.getConfigState();
                } else {
                    configState = -1;
                }
                // The tag keeps onCheckedChanged from reporting this programmatic change
                checkBox.setTag("Triggered programatically");
                // Picking a row flips the state it shows: unpicked rows are checked when the state
                // is not 0, picked rows when it is 0. E.g. state 1 shows checked and turns
                // unchecked once its position is in selectedPositions, while state 0 shows
                // unchecked, then checked.
                checkBox.setChecked(
                        (selectedPositions.contains(position)) ?
                                configState == selectionConfigState :
                                configState != selectionConfigState);
                // setChecked calls the change listener before it returns, so the tag is in place
                // for that call; clearing it afterward lets later user taps through.
                checkBox.setTag(null);

                holder1.checkBox.setEnabled(true);
                holder1.deviceNameView.setEnabled(true);

                break;

            // State 2 rows are always checked and locked, with the name view disabled too.
            case 2:
                holder1.checkBox.setTag("Triggered programatically");
                holder1.checkBox.setChecked(true);
                holder1.checkBox.setTag(null);
                holder1.checkBox.setEnabled(false);
                holder1.deviceNameView.setEnabled(false);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return (devices != null) ? devices.size() : 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    public class DeviceViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener, View.OnTouchListener {
        public final CheckBox checkBox;
        public final TCTextView deviceNameView;

        public DeviceViewHolder(View itemView) {
            super(itemView);

            deviceNameView = itemView.findViewById(R.id.device_name);
            checkBox = itemView.findViewById(R.id.checked_device);
            // The change listener is not set here but on the first touch, so setChecked calls made
            // while binding before any touch never reach it.
            checkBox.setOnTouchListener(this);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false lets the check box still handle the touch and toggle; each later
            // touch sets the same listener again.
            checkBox.setOnCheckedChangeListener(this);
            return false;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A null tag means the change did not come from onBindViewHolder. The position is read
            // at the moment of the change, and the listener must be a PartnerSelectDeviceFragment
            // or the cast throws.
            if (buttonView.getTag() == null) {
                ((PartnerSelectDeviceFragment) listener).onDeviceCheckChanged(getAbsoluteAdapterPosition(), isChecked);
            }
        }
    }

    /**
     * Interface representing {@link PartnerDeviceListAdapter} interactions.
     */
    public interface DeviceSelectionListener {
        // No methods
    }
}
