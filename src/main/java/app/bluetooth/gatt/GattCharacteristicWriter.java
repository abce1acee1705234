/*
 * Holds only a GATT characteristic, with no value, set once in the constructor.
 */
package app.bluetooth.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

public class GattCharacteristicWriter extends GattCharacteristicHolder {
    public GattCharacteristicWriter(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }
}
