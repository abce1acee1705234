package ble.callback;

import com.caldeto.tc2.ble.BleDevice;

import java.util.List;

/**
 * Events of the BLE setup session (EdimaxBleSetup) towards the one manager that drives it.
 */
public interface BleScanListener {
    /** The connection to the device changed during the given setup step; state is a ConnectionState ordinal. */
    void onBleDeviceConnected(int step, int state);

    /** The scan ended with these devices (possibly none). */
    void onBleDeviceDiscovered(List<BleDevice> devices);

    /** A characteristic was read (or a handshake step finished); messageType names what was read. */
    void onBleReadEvent(int messageType, byte[] data);

    /** The device's services were discovered, so commands can be sent. */
    void onBleServiceDiscovered();

    /** The setup failed with the given error code. */
    void onBleError(int errorCode);
}
