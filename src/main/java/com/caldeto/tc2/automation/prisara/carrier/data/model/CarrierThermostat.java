package com.caldeto.tc2.automation.prisara.carrier.data.model;

import app.automation.ui.DebugLog;

import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class for Carrier thermostats.
 */
public final class CarrierThermostat extends AutomationDevice
{
    /**
     * Passed as the tag argument of the debug log below.
     */
    public final String tag = "javaClass";

    /**
     * List of Carrier Thermostats.
     */
    @NotNull
    public final List<AutomationThermostat> thermostats = new ArrayList<>();

    /** The zones of this Carrier system: the same list as thermostats. */
    public final List<AutomationThermostat> zones = thermostats;

    public List<AutomationThermostat> getZonesList() {
        return thermostats;
    }


    /**
     * Get the automation device ID for the home screen.
     *
     * @return The automation device id of the first thermostat, or -1 when there is none.
     */
    @Override
    public long getAutomationDeviceIdForHomeCardOrder()
    {
        // Only the first thermostat sets the home card order id. An empty list gives -1.
        if (!thermostats.isEmpty())
        {
            DebugLog.logWithValue("getAutomationDeviceIdForHomeCardOrder ", thermostats.get(0).mAutomationDeviceID,tag);
            return thermostats.get(0).mAutomationDeviceID;
        }
        return -1;
    }
}
