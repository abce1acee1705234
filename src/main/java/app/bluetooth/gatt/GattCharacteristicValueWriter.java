/*
 * Pairs a GATT characteristic with a byte array value, both stored as passed in, without copying.
 */
package app.bluetooth.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

public class GattCharacteristicValueWriter extends GattCharacteristicHolder {
    public byte[] value;

    public GattCharacteristicValueWriter(BluetoothGattCharacteristic characteristic, byte[] value) {
        this.characteristic = characteristic;
        this.value = value;
    }
}
