/*
 * Click listener for a thermostat row holder in which type 0 raises the cool setpoint through
 * adjustCoolSetpoint(true) and any other type opens the fan mode menu, the counterpart of
 * DeselectAllClickHandler, which lowers it with false.
 */
package app.scene.settings;

import android.view.View;

public final class SelectAllClickHandler implements View.OnClickListener {
    public final int type;

    public final SceneDeviceSettingsAdapter.ThermostatViewHolder target;

    public SelectAllClickHandler(SceneDeviceSettingsAdapter.ThermostatViewHolder thermostatViewHolder, int type) {
        this.type = type;
        this.target = thermostatViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SceneDeviceSettingsAdapter.ThermostatViewHolder thermostatViewHolder = this.target;
                thermostatViewHolder.adjustCoolSetpoint(true);
                return;
            default:
                SceneDeviceSettingsAdapter.ThermostatViewHolder thermostatViewHolder1 = this.target;
                thermostatViewHolder1.showFanModeMenu();
        }
    }
}
