package app.ble3;

import com.caldeto.tc2.ble.BleDevice;
import com.caldeto.tc2.network.diy.model.wifi.Network;

import ble.callback.CommandListener;

/**
 * These are the setup steps for a BLE device. Every method except stopPairing and disconnect takes
 * the listener that receives its results.
 */
public interface DiyBleController {
    void startPairing(CommandListener bleCallBackListener);

    void stopPairing();

    void startDiscovery(CommandListener bleCallBackListener);

    void readWifiList(CommandListener bleCallBackListener);

    void connectToDevice(BleDevice bleDevice, CommandListener bleCallBackListener);

    void connectToWifi(Network network, CommandListener bleCallBackListener);

    void readWifiState(CommandListener bleCallBackListener);

    void disconnect();

    void readPanelConfig(CommandListener bleCallBackListener);

    void sendEncryptionKey(CommandListener bleCallBackListener);

    void readDeviceVersion(CommandListener bleCallBackListener);

    /** Reads whether the device has reached the cloud; the answer comes back as read event 16. */
    void readCloudConnectStatus(CommandListener bleCallBackListener);

    /** Sends the device's later events to this listener without starting a command. */
    void setListener(CommandListener bleCallBackListener);
}
