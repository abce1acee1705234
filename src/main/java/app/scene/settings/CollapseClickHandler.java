/*
 * Click listener for a thermostat row holder in which type 0 lowers the heat setpoint through
 * adjustHeatSetpoint(false) and any other type opens the mode menu, mirroring ExpandClickHandler,
 * which raises the heat setpoint with true and has the same mode menu fallback.
 */
package app.scene.settings;

import android.view.View;

public final class CollapseClickHandler implements View.OnClickListener {
    public final int type;

    public final SceneDeviceSettingsAdapter.ThermostatViewHolder target;

    public CollapseClickHandler(SceneDeviceSettingsAdapter.ThermostatViewHolder thermostatViewHolder, int type) {
        this.type = type;
        this.target = thermostatViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SceneDeviceSettingsAdapter.ThermostatViewHolder thermostatViewHolder = this.target;
                thermostatViewHolder.adjustHeatSetpoint(false);
                return;
            default:
                SceneDeviceSettingsAdapter.ThermostatViewHolder thermostatViewHolder1 = this.target;
                thermostatViewHolder1.showModeMenu();
        }
    }
}
