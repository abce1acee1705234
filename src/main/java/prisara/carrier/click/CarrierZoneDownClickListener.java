/*
 * Click handler for one zone view: action 0 changes the cool set point using the false flag, and
 * any other action calls the view's alternate handler.
 */
package prisara.carrier.click;

import android.view.View;

import com.caldeto.tc2.automation.common.data.model.ThermostatTemperature;
import com.caldeto.tc2.automation.prisara.carrier.view.CarrierDetailsZoneView;

public final class CarrierZoneDownClickListener implements View.OnClickListener {

    // 0 lowers the cool set point; any other value triggers the view's alternate action
    public final int action;

    /**
     * The view that owns the thermostat data and performs both the change and the redraw.
     */
    public final CarrierDetailsZoneView zoneView;

    public CarrierZoneDownClickListener(CarrierDetailsZoneView carrierDetailsZoneView, int action) {
        this.action = action;
        this.zoneView = carrierDetailsZoneView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CarrierDetailsZoneView carrierDetailsZoneView = this.zoneView;
                // With no thermostat data yet, the set point change is skipped but updateViews
                // still runs.
                ThermostatTemperature thermostatTemperature = carrierDetailsZoneView.mThermostatTemperature;
                if (thermostatTemperature != null) {
                    // Passes the current cool set point together with false; the Up listener
                    // differs only by passing true.
                    carrierDetailsZoneView.changeCoolSetPoint(thermostatTemperature.getCoolSetPoint(), false);
                }
                carrierDetailsZoneView.updateViews();
                return;
            default:
                CarrierDetailsZoneView carrierDetailsZoneView2 = this.zoneView;
                carrierDetailsZoneView2.onAlternateClick();
                return;
        }
    }
}
