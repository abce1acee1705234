/*
 * One checked-change listener class serves two lists, chosen by the type given at construction.
 * Type 0 writes a scene device switch into its SceneDeviceSettingsAdapter item and refreshes the
 * row's status text. Any other type marks a ZoneInfo selected and tells the sensor list's
 * listener. The target and extra fields are cast by type, so the constructor arguments must match:
 * an adapter and a SwitchViewHolder for 0, and a ZoneInfo and a SensorListAdapter otherwise. A
 * mismatch throws ClassCastException on the first toggle.
 */
package app.scene.settings;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.scenes.data.model.SceneDeviceSelectionItem;

import app.devices.SensorListAdapter;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int type;

    public final Object target;

    public final Object extra;

    public CheckedChangeHandler(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                SceneDeviceSettingsAdapter sceneDeviceSettingsAdapter = (SceneDeviceSettingsAdapter) this.target;
                SceneDeviceSettingsAdapter.SwitchViewHolder switchViewHolder = (SceneDeviceSettingsAdapter.SwitchViewHolder) this.extra;
                // The item is looked up by the holder's adapter position at toggle time, not bind
                // time, so it follows a row that has moved since it was bound.
                SceneDeviceSelectionItem sceneDeviceSelectionItem = (SceneDeviceSelectionItem) sceneDeviceSettingsAdapter.items.get(switchViewHolder.getAbsoluteAdapterPosition());
                // Devices of type 4 store the inverted switch state
                sceneDeviceSelectionItem.valueA = (sceneDeviceSelectionItem.deviceType != 4) ? isChecked ? 1 : 0 : isChecked ? 0 : 1;
                TextView textView = switchViewHolder.statusView;
                if (textView != null) {
                    // The status text is rebuilt from the item after valueA changes, so it shows
                    // the stored value and not the raw switch position.
                    textView.setText(switchViewHolder.getStatusText(sceneDeviceSelectionItem));
                    return;
                }
                return;
            default:
                ZoneInfo zoneInfo = (ZoneInfo) this.target;
                SensorListAdapter sensorListAdapter = (SensorListAdapter) this.extra;
                // The flag is stored on the ZoneInfo before the callback runs, so the listener
                // already sees the new state.
                zoneInfo.selected = isChecked;
                SensorListAdapter.SensorSelectListener sensorSelectListener = sensorListAdapter.listener;
                if (sensorSelectListener != null) {
                    sensorSelectListener.onSensorSelected(zoneInfo);
                    return;
                }
                return;
        }
    }
}
