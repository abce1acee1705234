/*
 * Holds parsed advertisement fields and helpers for walking raw scan record bytes; parseUuids
 * converts each UUID through BleUuidUtils.
 */
package app.ble;

import android.os.ParcelUuid;

import java.util.List;
import java.util.Map;

public final class ScanRecordData {

    public static final int DEFAULT_FLAGS = 0;

    public final List<ParcelUuid> serviceUuids;

    public final byte[] manufacturerData;

    public final Map<ParcelUuid, byte[]> serviceData;

    /**
     * Only service UUIDs, manufacturer data and service data are stored; the other arguments are
     * accepted and dropped.
     */
    public ScanRecordData(List<ParcelUuid> serviceUuids, byte[] manufacturerData, Map<ParcelUuid, byte[]> serviceData, int advertiseFlags, int txPowerLevel, String deviceName, byte[] bytes) {
        this.serviceUuids = serviceUuids;
        this.manufacturerData = manufacturerData;
        this.serviceData = serviceData;
    }

    // Helper method to extract bytes from byte array.
    public static byte[] copyOfRange(byte[] original, int from, int length) {
        final byte[] result = new byte[length];
        // Takes a length, not an end index; a range past the end of original makes
        // System.arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(original, from, result, 0, length);
        return result;
    }

    // Parses consecutive UUIDs into the list and returns the position after the last one.
    public static int parseUuids(byte[] scanRecord, int currentPos, int dataLength, int uuidLength, List<ParcelUuid> serviceUuids) {
        // uuidLength must be 2, 4 or 16 or toParcelUuid throws; dataLength 4 with uuidLength 2
        // adds two UUIDs and returns currentPos + 4.
        while (dataLength > 0) {
            byte[] uuidBytes = copyOfRange(scanRecord, currentPos, uuidLength);
            ParcelUuid uuid = BleUuidUtils.toParcelUuid(uuidBytes);
            serviceUuids.add(uuid);
            dataLength -= uuidLength;
            currentPos += uuidLength;
        }
        return currentPos;
    }
}
