package ble.callback;

import ble.scan.BleScanState;

/**
 * Receives the outcome of one BLE setup command: a result (its kind in errorCode, with the
 * connection state, found devices or read payload) or an error code.
 */
public interface CommandListener {
    void onCommandResult(BleScanState result);

    void onCommandError(int errorCode);
}
