/*
 * Callback reporting a chosen zone's device type and whether it is enabled.
 */
package app.zones;

import app.home.DeviceType;

public interface ZoneSelectionListener {

    void onZoneSelected(DeviceType type, boolean isEnabled);
}
