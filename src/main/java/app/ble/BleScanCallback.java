/*
 * Abstract base for Android LE scan callbacks, adding no members.
 */
package app.ble;

import android.bluetooth.le.ScanCallback;

public abstract class BleScanCallback extends ScanCallback {
}
