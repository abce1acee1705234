/*
 * Base type holding the single GATT characteristic that subclasses refer to.
 */
package app.bluetooth.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

public abstract class GattCharacteristicHolder {
    public BluetoothGattCharacteristic characteristic;
}
