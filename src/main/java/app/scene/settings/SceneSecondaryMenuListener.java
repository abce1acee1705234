/*
 * Popup menu handler for a thermostat row in the scene device settings list, which writes the
 * chosen menu item's id into the row's SceneDeviceSelectionItem as valueG and then tells the
 * adapter the row changed so it rebinds with the new choice; SceneItemMenuListener does the same
 * for valueF.
 */
package app.scene.settings;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.caldeto.tc2.scenes.data.model.SceneDeviceSelectionItem;

public final class SceneSecondaryMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final SceneDeviceSelectionItem item;

    public final SceneDeviceSettingsAdapter adapter;

    public final SceneDeviceSettingsAdapter.ThermostatViewHolder holder;

    public SceneSecondaryMenuListener(SceneDeviceSelectionItem sceneDeviceSelectionItem, SceneDeviceSettingsAdapter sceneDeviceSettingsAdapter, SceneDeviceSettingsAdapter.ThermostatViewHolder thermostatViewHolder) {
        this.item = sceneDeviceSelectionItem;
        this.adapter = sceneDeviceSettingsAdapter;
        this.holder = thermostatViewHolder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SceneDeviceSelectionItem sceneDeviceSelectionItem = this.item;
        SceneDeviceSettingsAdapter sceneDeviceSettingsAdapter = this.adapter;
        SceneDeviceSettingsAdapter.ThermostatViewHolder thermostatViewHolder = this.holder;
        // The menu item id itself becomes the stored value, so the menu's item ids must be the
        // values valueG is meant to hold.
        sceneDeviceSelectionItem.valueG = menuItem.getItemId();
        // The position is read when the menu item is clicked, so it reflects where the row sits at
        // that moment.
        sceneDeviceSettingsAdapter.notifyItemChanged(thermostatViewHolder.getAbsoluteAdapterPosition());
        return true;
    }
}
