package app.camera.model;

import tm.c_2;

/**
 * Holds one state string, with a getter and no setter.
 */
public final class DeviceState {

    @c_2("state")
    private String state;

    public final String getState() {
        return this.state;
    }
}
