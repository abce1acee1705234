package app.ble4;

import android.os.ParcelUuid;

import java.util.UUID;

public final class BleUuids {
    public static final BleUuids instance;

    static {
        // The single shared instance is created eagerly when the class first loads.
        BleUuids bleUuids = new BleUuids();
        instance = bleUuids;
        // A malformed UUID string here would make class initialization fail.
        UUID fromString = UUID.fromString("0000c300-0000-1000-8000-00805f9b34fb");
        // The wrapped UUID is created but not kept.
        new ParcelUuid(fromString);
    }

}
