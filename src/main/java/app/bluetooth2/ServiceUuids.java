/*
 * Holds two single-entry ParcelUuid arrays as shared public constants: one primary and one
 * secondary service UUID.
 */
package app.bluetooth2;

import android.os.ParcelUuid;

import java.util.UUID;

public class ServiceUuids {
	public static final ParcelUuid[] PRIMARY_UUIDS = { new ParcelUuid(UUID.fromString("0000e300-0000-1000-8000-00805f9b34fb")) };

	public static final ParcelUuid[] SECONDARY_UUIDS = { new ParcelUuid(UUID.fromString("0000f300-0000-1000-8000-00805f9b34fb")) };

}
