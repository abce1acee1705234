package com.caldeto.tc2.core.permission;

/**
 * The activity that hosts the location permission screen (LocationPermissionFragment) hears
 * through this whether location was granted.
 */
public interface LocationPermissionListener {
    void onLocationPermissionHandled(boolean granted);
}
