/*
 * Exposes one service UUID, parsed from a fixed string, as a one-element ParcelUuid array.
 */
package app.bluetooth3;

import android.os.ParcelUuid;

import java.util.UUID;

public final class BluetoothUuids {
    public static final ParcelUuid[] SERVICE_UUIDS = {new ParcelUuid((UUID.fromString("0000c300-0000-1000-8000-00805f9b34fb")))};
}
