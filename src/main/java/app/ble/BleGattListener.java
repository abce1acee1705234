package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.ParcelUuid;

import com.caldeto.tc2.ble.BleDevice;

import java.util.UUID;

/**
 * GATT client contract: event callbacks first, then commands and queries. writeCharacteristic,
 * setNotification and hasService return a boolean result.
 */
public interface BleGattListener {
    void onConnected();

    void onDisconnected();

    void onDeviceFound(BleDevice bleDevice);

    void onDeviceConnectionChanged(BleDevice bleDevice, int newState);

    void onCharacteristicChanged2(BluetoothGattCharacteristic characteristic, byte[] value);

    void onScanFailed2();

    void onMtuChanged2(int mtu);

    void onServiceUuidsFound(ParcelUuid[] uuids);

    boolean writeCharacteristic(UUID characteristicUUID, byte[] value);

    boolean setNotification(UUID uuid, boolean enable);

    void startScan();

    void stopScan();

    boolean hasService(UUID uuid);

    BluetoothGattCharacteristic getCharacteristic(UUID uuid);

    void disconnect();

    boolean isConnected();
}
