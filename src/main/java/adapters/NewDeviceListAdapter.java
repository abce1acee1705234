package adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.AutomationDevice;

/**
 * The new devices (switches without an icon yet) of the "add device" screen: each with its
 * name and the icon picked for it, or the plain switch icon until one is picked. In select mode
 * the list is only for picking which device to give an icon.
 */
public class NewDeviceListAdapter extends BaseAdapter {
    private final SparseArray<AutomationDevice> devices;
    private final Context context;
    private final boolean selectMode;

    public NewDeviceListAdapter(SparseArray<AutomationDevice> devices, Context context, boolean selectMode) {
        this.devices = devices;
        this.context = context;
        this.selectMode = selectMode;
    }

    @Override
    public int getCount() {
        return devices == null ? 0 : devices.size();
    }

    @Override
    public AutomationDevice getItem(int position) {
        return devices.valueAt(position);
    }

    @Override
    public long getItemId(int position) {
        return devices.keyAt(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.selecticon_list_item, parent, false);
        }
        AutomationDevice device = getItem(position);
        ((TextView) convertView.findViewById(R.id.device_label)).setText(device.mAutomationDeviceName);
        int icon = !selectMode && device.mSwitchResIconId != -1 ? device.mSwitchResIconId : R.drawable.ic_switch_enabled;
        ((ImageView) convertView.findViewById(R.id.device_icon)).setImageDrawable(ContextCompat.getDrawable(context, icon));
        return convertView;
    }
}
