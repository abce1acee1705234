package app.cameraui;

import ble.setup.BleMode;
import ble.setup.ConnectionState;

/** A change of the BLE link while a command of the given mode was running. */
public final class BleModeStatusEvent {
    public final BleMode mode;
    public final ConnectionState state;

    public BleModeStatusEvent(BleMode mode, ConnectionState state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public String toString() {
        return "BleModeStatusEvent(mode=" + mode + ", state=" + state + ")";
    }
}
