/*
 * Receives the results of Bluetooth LE work: scan results, connection changes, discovered
 * services, characteristic reads and notifications, characteristic failures, completed writes and
 * integer-coded errors.
 */
package app.ble;

import android.bluetooth.BluetoothGattService;

import com.caldeto.tc2.ble.BleDevice;

import java.util.List;
import java.util.UUID;

public interface BleCallback {
    void onScanResults(List<BleDevice> bleDevices);

    void onConnectionStateChanged(ConnectionState connectionState);

    void onServicesDiscovered(List<BluetoothGattService> services);

    void onCharacteristicRead(UUID uuid, byte[] value);

    void onCharacteristicChanged(UUID uuid, byte[] value);

    void onCharacteristicError(UUID uuid);

    void onWriteCompleted(UUID uuid);

    void onError(int error);
}
