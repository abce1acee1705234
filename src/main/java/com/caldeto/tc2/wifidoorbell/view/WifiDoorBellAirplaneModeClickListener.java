/*
 * Click handler that opens a system settings screen on behalf of the toggle fragment and waits for
 * its result with request code 1000.
 */
package com.caldeto.tc2.wifidoorbell.view;

import android.content.Intent;
import android.view.View;

public class WifiDoorBellAirplaneModeClickListener implements View.OnClickListener {
    public final WifiDoorBellAirplaneModeToggleFragment fragment;

    public WifiDoorBellAirplaneModeClickListener(WifiDoorBellAirplaneModeToggleFragment wifiDoorBellAirplaneModeToggleFragment) {
        this.fragment = wifiDoorBellAirplaneModeToggleFragment;
    }

    @Override
    public void onClick(View view) {
        WifiDoorBellAirplaneModeToggleFragment wifiDoorBellAirplaneModeToggleFragment = this.fragment;
        // Only a settingsState of 101 opens Wi-Fi settings; any other value, such as 100, opens
        // airplane-mode settings.
        wifiDoorBellAirplaneModeToggleFragment.startActivityForResult(wifiDoorBellAirplaneModeToggleFragment.settingsState != 101 ? new Intent("android.settings.AIRPLANE_MODE_SETTINGS") : new Intent("android.settings.WIFI_SETTINGS"), 1000);
    }
}
