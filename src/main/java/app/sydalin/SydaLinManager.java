package app.sydalin;

import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.caldeto.tc2.blackbolt.model.RawWiFiNetwork;
import com.caldeto.tc2.ble.BleDevice;
import com.caldeto.tc2.core.utils.AppContextHolder;

import android.bluetooth.BluetoothGattService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.ble.BleCallback;
import app.ble.BleController;
import app.ble.BleGattListener;
import app.ble2.GattUuids;
import app.camera.util.CameraUtils;
import ble.setup.BleErrorCode;
import ble.setup.BleMode;
import ble.setup.ConnectionState;

/**
 * The one BLE session of device setup over the SydaLin service (cameras and panels): it scans
 * for devices that advertise the given services, pairs with the one the user picks, reads the
 * Wi-Fi networks the device sees and hands it the chosen network. Every outcome goes to the one
 * registered SydaLinListener; with no device around, the scan ends with an empty list.
 */
public final class SydaLinManager implements BleCallback {
    /** How long a scan collects devices before they are reported. */
    public static final long SCAN_PERIOD_MS = 10000;

    public static final Companion Companion = new Companion();
    private static SydaLinManager instance;

    public BleGattListener bleManager;
    public SydaLinListener listener;
    public BleMode bleMode = BleMode.NA;
    public BleDevice connectedDevice;
    public RawWiFiNetwork selectedNetwork;
    /** Wi-Fi networks the device reported last. */
    public final ArrayList<RawWiFiNetwork> networks = new ArrayList<>();
    public List<BleDevice> devices = new ArrayList<>();
    public boolean isBleConnected;
    /** Outcome of the last notification change (see CharacteristicNotifier). */
    public boolean handled;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scanTimeout = this::finishDiscovery;

    public static final class Companion {
        private Companion() {
        }

        public SydaLinManager getInstance() {
            return SydaLinManager.getInstance();
        }
    }

    /** The shared manager, made on first use. */
    public static synchronized SydaLinManager getInstance() {
        if (instance == null) {
            instance = new SydaLinManager();
        }
        return instance;
    }

    private SydaLinManager() {
        bleManager = new BleController(AppContextHolder.instance.getContext(), null, this);
    }

    public void setListener(SydaLinListener listener) {
        this.listener = listener;
    }

    /** Scans for devices that advertise the SydaLin setup service. */
    public void startBleDiscovery() {
        scanForServices(app.bluetooth2.ServiceUuids.PRIMARY_UUIDS);
    }

    /** Scans for devices that advertise one of these services; they are reported after SCAN_PERIOD_MS. */
    public void scanForServices(ParcelUuid[] serviceUuids) {
        bleMode = BleMode.BleDiscoveryMode;
        devices = new ArrayList<>();
        bleManager.setServiceUuids(serviceUuids);
        handler.removeCallbacks(scanTimeout);
        bleManager.startScan();
        handler.postDelayed(scanTimeout, SCAN_PERIOD_MS);
    }

    public void stopBleDiscovery() {
        handler.removeCallbacks(scanTimeout);
        bleManager.stopScan();
    }

    private void finishDiscovery() {
        bleManager.stopScan();
        bleMode = BleMode.NA;
        if (listener != null) {
            listener.onDevicesDiscovered(new ArrayList<>(devices));
        }
    }

    /** Connects to the device; the outcome comes as onModeStatus(BlePairingMode, ...). */
    public void startPairing(BleDevice device) {
        stopBleDiscovery();
        bleMode = BleMode.BlePairingMode;
        connectedDevice = device;
        bleManager.startPairing(device);
    }

    public void stopBlePairing() {
        handler.removeCallbacks(scanTimeout);
        bleManager.stopScan();
        if (isBleConnected) {
            bleManager.disconnect();
        }
        bleMode = BleMode.NA;
    }

    public void disconnect() {
        bleManager.disconnect();
        isBleConnected = false;
        connectedDevice = null;
    }

    /**
     * Hands the device the network to join: SSID, password and security type are written to the
     * Wi-Fi characteristics, then the connect command; the device answers with its connection
     * status.
     */
    public void configureWifi(RawWiFiNetwork network) {
        selectedNetwork = network;
        bleMode = BleMode.SydaLinConnectMode;
        bleManager.writeCharacteristic(GattUuids.batteryLevel, bytes(network.ssid));
        if (network.password != null && !network.password.isEmpty()) {
            bleManager.writeCharacteristic(GattUuids.tamperState, bytes(network.password));
        }
        bleManager.writeCharacteristic(GattUuids.signalStrength, new byte[]{(byte) network.security});
        bleManager.writeCharacteristic(GattUuids.sirenControl, constants.AppConstants.CONNECT_WIFI_CMD);
    }

    private static byte[] bytes(String text) {
        return (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void onScanResults(List<BleDevice> bleDevices) {
        devices = bleDevices;
    }

    @Override
    public void onConnectionStateChanged(app.ble.ConnectionState connectionState) {
        isBleConnected = connectionState == app.ble.ConnectionState.Connected;
        if (listener != null) {
            listener.onModeStatus(bleMode, isBleConnected ? ConnectionState.Connected : ConnectionState.DisConnected);
        }
    }

    @Override
    public void onServicesDiscovered(List<BluetoothGattService> services) {
        if (listener != null) {
            listener.onServicesDiscovered();
        }
    }

    /** A read answer: a Wi-Fi list (JSON array of ssid, security, rssi) from the list characteristic. */
    @Override
    public void onCharacteristicRead(UUID uuid, byte[] value) {
        if (GattUuids.UUID_QR_VERIFICATION_STATE.equals(uuid)) {
            onQrVerificationState(uuid, value);
        } else if (GattUuids.sensorStatus.equals(uuid)) {
            networks.clear();
            networks.addAll(parseNetworks(value));
            if (listener != null) {
                listener.onWifiNetworksFound(new ArrayList<>(networks));
            }
        } else if (listener != null) {
            listener.onCharacteristicData(uuid, value, bleMode.ordinal());
        }
    }

    static List<RawWiFiNetwork> parseNetworks(byte[] value) {
        List<RawWiFiNetwork> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(new String(value, StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                RawWiFiNetwork n = new RawWiFiNetwork(o.optString("ssid"), o.optInt("security"), null);
                n.rssi = o.optInt("rssi");
                n.channel = o.optInt("channel");
                n.connected = o.optBoolean("connected");
                list.add(n);
            }
        } catch (Exception e) {
            CameraUtils.logError("SydaLinManager", "Wi-Fi list not readable: " + e.getMessage());
        }
        return list;
    }

    /** A notification from the device. */
    @Override
    public void onCharacteristicChanged(UUID uuid, byte[] value) {
        if (listener != null) {
            listener.onCharacteristicData(uuid, value, bleMode.ordinal());
        }
    }

    /** A characteristic could not be read or written. */
    @Override
    public void onCharacteristicError(UUID uuid) {
        if (listener != null) {
            listener.onError(BleErrorCode.ReadWrite);
        }
    }

    /** A whole message was written. */
    @Override
    public void onWriteCompleted(UUID uuid) {
        if (listener != null) {
            listener.onWriteCompleted(uuid, bleMode);
        }
    }

    /** Scanning failed or Bluetooth is off. */
    @Override
    public void onError(int error) {
        handler.removeCallbacks(scanTimeout);
        if (listener != null) {
            listener.onError(BleErrorCode.Scan);
        }
    }

    /** (Re)arms the end of the running scan: the devices found so far are reported after delayMs. */
    public void scheduleDiscoveryTimeout(long delayMs) {
        handler.removeCallbacks(scanTimeout);
        handler.postDelayed(scanTimeout, delayMs);
    }

    /** Command a screen gets in onCharacteristicData once the camera has read a valid QR code. */
    public static final int QR_CODE_SCANNED = 13;

    /**
     * The QR verification state (encrypted with the session key once the key handshake is done):
     * 0 the QR code is not read yet (the screen reads again), 1 read and valid, 2 read but not valid.
     */
    private void onQrVerificationState(UUID uuid, byte[] value) {
        if (listener == null || value == null) {
            return;
        }
        byte[] state = value;
        byte[] key = app.events4.AppConfig.getInstance().publicKeyBytes;
        if (key != null) {
            try {
                state = app.diy.DiyBleUtil.decryptAes(key, value);
            } catch (Exception e) {
                CameraUtils.logError("SydaLinManager", "QR state not readable: " + e.getMessage());
                listener.onError(BleErrorCode.QRVerificationErrorCode);
                return;
            }
        }
        if (state == null || state.length == 0) {
            return;
        }
        if (state[0] == 1) {
            listener.onCharacteristicData(uuid, value, QR_CODE_SCANNED);
        } else if (state[0] == 2) {
            listener.onError(BleErrorCode.QRAuthenticationFailedErrorCode);
        }
    }

    /** Reads one characteristic of the connected device; the answer comes to the listener. */
    public boolean readCharacteristic(UUID uuid) {
        return bleManager.readCharacteristic(uuid);
    }

    /** Makes this screen the one that hears the BLE session from now on. */
    public void setBleListener2(SydaLinListener listener) {
        this.listener = listener;
    }

    /** Asks the paired device for the Wi-Fi networks it sees; they come in onWifiNetworksFound. */
    public boolean scanWifiNetworks() {
        bleMode = BleMode.SydaLinScanMode;
        return bleManager.readCharacteristic(GattUuids.sensorStatus);
    }
}
