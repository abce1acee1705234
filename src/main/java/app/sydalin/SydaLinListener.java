package app.sydalin;

import com.caldeto.tc2.blackbolt.model.RawWiFiNetwork;
import com.caldeto.tc2.ble.BleDevice;

import java.util.List;
import java.util.UUID;

import ble.setup.BleErrorCode;
import ble.setup.BleMode;
import ble.setup.ConnectionState;

/**
 * What a screen hears from SydaLinManager while it sets up a device over BLE (a camera or a
 * panel): found devices, the connection state of the current step, data and write completions,
 * Wi-Fi networks the device sees, and errors.
 */
public interface SydaLinListener {
    void onDevicesDiscovered(List<? extends BleDevice> devices);

    /** The connection changed during the step (mode), for example Connected or Timeout. */
    void onModeStatus(BleMode mode, ConnectionState connectionState);

    void onServicesDiscovered();

    /** Notifications are on (true) or could not be turned on (false). */
    void onReadyChanged(boolean isReady);

    /** A characteristic was read or notified; mode is the ordinal of the current BleMode. */
    void onCharacteristicData(UUID uuid, byte[] data, int mode);

    void onWriteCompleted(UUID uuid, BleMode mode);

    void onWifiNetworksFound(List<RawWiFiNetwork> networks);

    void onError(BleErrorCode errorCode);

    /** The device's QR verification was reset; most screens have nothing to do. */
    default void onVerificationReset() {
    }
}
