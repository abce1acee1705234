package app.camera.model;

import tm.c_2;

/**
 * Final fields with no getters. The constructor sets deviceId to -1.
 */
public final class DeviceKey {
    @c_2("deviceId")
    private final int deviceId;
    @c_2("identifier")
    private final String identifier;

    public DeviceKey() {
        deviceId = -1;
        identifier = "";
    }
}
