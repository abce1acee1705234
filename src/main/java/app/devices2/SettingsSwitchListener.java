/*
 * Relays a settings switch toggle to the adapter's view model, sending the item's icon resource id
 * together with the on or off string resource.
 */
package app.devices2;

import android.widget.CompoundButton;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.settings.SettingsItem;

import unicorn.settings.BaseSettingsViewModel;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsListAdapter adapter;
    public final SettingsItem item;

    public SettingsSwitchListener(SettingsListAdapter adapter, SettingsItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The callback is read at every toggle, so one set after this listener was created is
        // still used; while it is null, the change is dropped.
        BaseSettingsViewModel actionCallback = this.adapter.actionCallback;
        if (actionCallback != null) {
            actionCallback.setData(this.item.iconResId, isChecked ? R.string.on : R.string.off);
        }
    }
}
