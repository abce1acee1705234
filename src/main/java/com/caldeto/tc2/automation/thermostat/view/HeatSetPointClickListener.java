/*
 * Routes a click to one of two fragment actions by kind: kind 0 re-applies the current heat set
 * point through adjustHeatSetPoint with a false flag, and any other kind calls adjustTempHoldTime
 * with true.
 */
package com.caldeto.tc2.automation.thermostat.view;

import android.view.View;

public final class HeatSetPointClickListener implements View.OnClickListener {
    public final int kind;
    public final ThermostatDetailFragment fragment;

    public HeatSetPointClickListener(ThermostatDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ThermostatDetailFragment fragment = this.fragment;
                fragment.adjustHeatSetPoint(fragment.mTemperature.getHeatSetPoint(), false);
                break;
            }

            default: {
                this.fragment.adjustTempHoldTime(true);
                break;
            }
        }

    }

}
