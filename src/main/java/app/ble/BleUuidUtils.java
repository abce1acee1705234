/*
 * Turns UUID bytes from Bluetooth LE advertisements into ParcelUuid values. Sixteen-byte UUIDs are
 * read little-endian, and two- or four-byte short UUIDs are expanded onto the Bluetooth base UUID.
 */
package app.ble;

import android.os.ParcelUuid;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

public final class BleUuidUtils {

    public static final ParcelUuid BASE_UUID = ParcelUuid.fromString("00000000-0000-1000-8000-00805F9B34FB");


    public static ParcelUuid toParcelUuid(byte[] uuidBytes) {
        final int uuidLength = uuidBytes.length;
        if (uuidLength != 2 && uuidLength != 4 && uuidLength != 16) {
            throw new IllegalArgumentException("uuidBytes length invalid - " + uuidLength);
        }

        // Construct a 128 bit UUID.
        if (uuidLength == 16) {
            // Bytes arrive least significant first, so bytes 8 to 15 form the high half and bytes
            // 0 to 7 the low half.
            ByteBuffer buf = ByteBuffer.wrap(uuidBytes).order(ByteOrder.LITTLE_ENDIAN);
            long msb = buf.getLong(8);
            long lsb = buf.getLong(0);
            return new ParcelUuid(new UUID(msb, lsb));
        }

        // For 16 bit and 32 bit UUID we need to convert them to 128 bit value.
        // 128_bit_value = uuid * 2^96 + BASE_UUID
        long shortUuid;
        if (uuidLength == 2) {
            shortUuid = uuidBytes[0] & 0xFF;
            shortUuid += (uuidBytes[1] & 0xFF) << 8;
        } else {
            shortUuid = uuidBytes[0] & 0xFF;
            shortUuid += (uuidBytes[1] & 0xFF) << 8;
            shortUuid += (uuidBytes[2] & 0xFF) << 16;
            shortUuid += (uuidBytes[3] & 0xFF) << 24;
        }
        // Example: bytes {0x0D, 0x18} give 0x180D, shifted into the top 32 bits of the base:
        // 0000180d-0000-1000-8000-00805f9b34fb.
        long msb = BASE_UUID.getUuid().getMostSignificantBits() + (shortUuid << 32);
        long lsb = BASE_UUID.getUuid().getLeastSignificantBits();
        return new ParcelUuid(new UUID(msb, lsb));
    }
}
