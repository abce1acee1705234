/*
 * Holds one Bluetooth service UUID, wrapped as a ParcelUuid in a one-element array that is built
 * once when the class loads.
 */
package app.bluetooth;

import android.os.ParcelUuid;

import java.util.UUID;

/**
 *  Bluetooth service UUIDs.
 */
public class BluetoothUuids {

    public static final ParcelUuid[] SERVICE_UUIDS;

    static {
        UUID serviceUuid = UUID.fromString("0000c300-0000-1000-8000-00805f9b34fb");
        SERVICE_UUIDS = new ParcelUuid[] {new ParcelUuid(serviceUuid)};
    }

}
