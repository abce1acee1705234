/*
 * Wraps an automation device as a home-card widget model. The constructor turns the device's
 * integer type code into a DeviceType through toDeviceType. It passes that type, the flag false,
 * the id returned by getAutomationDeviceIdForHomeCardOrder and the caller's homeCardOrder to the
 * base class, then keeps the device itself for later use.
 */
package com.caldeto.tc2.automation.common.view.model;

import app.home.DeviceType;

import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.core.data.model.BaseWidgetModel;

public final class AutomationDeviceWidgetModel extends BaseWidgetModel {
    public final AutomationDevice automationDevice;

    public AutomationDeviceWidgetModel(AutomationDevice automationDevice, int homeCardOrder) {
        // The device must be non-null. It is read here, inside the super call, before the field
        // below is assigned.
        super(toDeviceType(automationDevice.mAutomationDeviceType), false, automationDevice.getAutomationDeviceIdForHomeCardOrder(), homeCardOrder);
        this.automationDevice = automationDevice;
    }

    /**
     * Maps an automation device type code to the widget type used for the home card.
     */
    private static DeviceType toDeviceType(int automationDeviceType) {
        // Handles codes 0 to 7. Codes 2, 5, 6 and 7 all give BINARY_GARAGE.
        switch (automationDeviceType) {
            case 0:
                return DeviceType.THERMOSTATS;

            case 1:
                return DeviceType.LOCK;

            case 3:
                return DeviceType.AUGUST_LOCK;

            case 4:
                return DeviceType.THERMOSTAT_CARRIER;

            case 2:
            case 5:
            case 6:
            case 7:
                return DeviceType.BINARY_GARAGE;

            default:
                break;
        }

        // Handles codes 100 to 107. Code 102 also gives BINARY_GARAGE, so 2 and 102 end up as the
        // same widget type.
        switch (automationDeviceType) {
            case 101:
                return DeviceType.BINARY_BULB;

            case 102:
                return DeviceType.BINARY_GARAGE;

            case 103:
                return DeviceType.BINARY_SPRINKLE;

            case 104:
                return DeviceType.BINARY_POOL;

            case 105:
                return DeviceType.BINARY_WATER_VALVE;

            case 100:
                return DeviceType.BINARY_BUTTON;

            case 107:
                return DeviceType.BINARY_FAN;

            case 106:
                return DeviceType.BINARY_SIREN;

            default:
                break;
        }

        // Handles codes 200 to 202. Code 202 gives BINARY_SIREN, the same as 106.
        switch (automationDeviceType) {
            case 200:
                return DeviceType.DIMMER_BULB;

            case 201:
                return DeviceType.BLINDS;

            case 202:
                return DeviceType.BINARY_SIREN;

            default:
                break;
        }

        // Any code that no switch matches, such as 8, 150 or -1, falls through all three and lands
        // here.
        return DeviceType.OTHER;
    }
}
