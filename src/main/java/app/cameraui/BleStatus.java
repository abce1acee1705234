package app.cameraui;

import ble.setup.BleMode;

/** The outcome of one BLE write command sent to the camera. */
public final class BleStatus {
    public final BleMode command;
    /** The same command, under the name the info screens read. */
    public final BleMode operation;
    public final boolean success;

    public BleStatus(BleMode command, boolean success) {
        this.command = command;
        this.operation = command;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "BleStatus(command=" + command + ", success=" + success + ")";
    }
}
