/*
 * Mutable holder pairing a scan state code with devices, payload bytes and an error code.
 */
package ble.scan;

import com.caldeto.tc2.ble.BleDevice;

import java.util.List;

public final class BleScanState {
    public int state;
    public List<BleDevice> devices;
    public byte[] payload;
    public int errorCode;
}
