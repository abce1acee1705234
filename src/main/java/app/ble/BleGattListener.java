/*
 * Declares the commands a Bluetooth LE GATT client offers: scanning, pairing with a BleDevice with
 * or without an MTU, queuing and processing characteristic writes, direct reads and writes,
 * notification toggling, lookup by UUID, service filters, disconnect and a connection check.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.ParcelUuid;

import com.caldeto.tc2.ble.BleDevice;

import java.util.UUID;

/**
 * GATT client contract: event callbacks first, then commands and queries. writeCharacteristic,
 * setNotification and readCharacteristic return a boolean result.
 */
public interface BleGattListener {
    void clearDevices();

    void processWriteQueue();

    void startPairing(BleDevice bleDevice);

    void startPairing(BleDevice bleDevice, int mtu);

    void queueWrite(BluetoothGattCharacteristic characteristic, byte[] value);

    void resetData();

    void setMaxPayloadSize(int mtu);

    void setServiceUuids(ParcelUuid[] uuids);

    boolean writeCharacteristic(UUID characteristicUUID, byte[] value);

    boolean setNotification(UUID uuid, boolean enable);

    void startScan();

    void stopScan();

    boolean readCharacteristic(UUID uuid);

    BluetoothGattCharacteristic getCharacteristic(UUID uuid);

    void disconnect();

    boolean isConnected();
}
