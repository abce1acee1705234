package com.caldeto.tc2.core.permission;

/**
 * A screen that asks for a permission and acts on the answer; as a LocationPermissionListener
 * it receives the answer of the location permission screen.
 */
public interface PermissionStatusCallback extends LocationPermissionListener {
    void onPermissionStatusChanged(boolean granted);

    @Override
    default void onLocationPermissionHandled(boolean granted) {
        onPermissionStatusChanged(granted);
    }
}
