package device.info;

import com.caldeto.tc2.ble.BleDevice;

/**
 * Callback for BLE devices that are found.
 */
public interface BleDeviceListener {

    /**
     * Called with each BLE device that is found.
     * @param device the device that was found
     **/
    void onDeviceFound(BleDevice device);
}
