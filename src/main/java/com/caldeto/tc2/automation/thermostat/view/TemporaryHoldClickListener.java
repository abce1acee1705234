/*
 * Routes a click to one of two fragment actions by kind. Kind 0 re-applies the current cool set
 * point through adjustCoolSetPoint with a false flag, where CoolSetPointClickListener passes true.
 * Any other kind switches the fragment to op mode 1, sends a control request, marks a schedule
 * change pending, refreshes the schedule views and tags a Temporary Hold analytics event with the
 * device type name.
 */
package com.caldeto.tc2.automation.thermostat.view;

import android.view.View;

import app.analytics.AnalyticsTagger;
import thermostat.KeyUtils;

import java.util.HashMap;

public final class TemporaryHoldClickListener implements View.OnClickListener {
    public final int kind;
    public final ThermostatDetailFragment fragment;

    public TemporaryHoldClickListener(ThermostatDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ThermostatDetailFragment fragment = this.fragment;
                fragment.adjustCoolSetPoint(fragment.mTemperature.getCoolSetPoint(), false);
                break;
            }

            default: {
                ThermostatDetailFragment fragment = this.fragment;
                fragment.mCurrentOpMode = 1;
                fragment.sendControlRequest();
                fragment.mScheduleChangePending = true;
                fragment.updateScheduleViews(fragment.mStatDevice);
                String deviceType = KeyUtils.getDeviceTypeName(fragment.mStatDevice.mDeviceType);
                HashMap map = new HashMap<>();
                map.put("device type", deviceType);
                AnalyticsTagger.trackEvent(fragment.context, "Temporary Hold", map);
                break;
            }
        }

    }

}
