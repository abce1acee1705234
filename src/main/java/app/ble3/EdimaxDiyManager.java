/*
 * Drives a BLE device-setup flow on the shared EdimaxBleSetup instance and passes its results to
 * one CommandListener. Each command method stores the caller's listener in callbackListener, then
 * asks the setup object or its bleClient to read, write, pair, scan, stop or disconnect. Results
 * come back through the BleScanListener callbacks. These wrap them in a BleScanState whose
 * errorCode tags the event (1033 device list, 1034 connection, 1035 services, or the read message
 * type) and hand it to whichever listener was stored last.
 */
package app.ble3;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.ParcelUuid;

import androidx.fragment.app.l_2;

import com.caldeto.tc2.ble.BleDevice;
import com.caldeto.tc2.network.diy.model.ble.BleEncryptedWifiNetwork;
import com.caldeto.tc2.network.diy.model.wifi.Network;

import java.util.List;

import keyutil.KeyUtils;
import app.camera.util.CameraUtils;
import app.ble2.GattUuids;
import app.bluetooth3.BluetoothUuids;
import constants.AppConstants;
import ble.setup.EdimaxBleSetup;
import ble.callback.BleScanListener;
import ble.callback.CommandListener;
import ble.scan.BleScanState;
import app.diy.DiyBleUtil;
import app.events4.AppConfig;
import kotlin.jvm.internal.Intrinsics;

public final class EdimaxDiyManager implements DiyBleController, BleScanListener {

    /**
     * The single destination for every callback; each command method and setListener overwrite it,
     * so an answer to an earlier command reaches the newest listener. readCloudConnectStatus and
     * setListener store it without a null check, so it can be null, and the callbacks that test
     * for null then drop the event.
     */
    public CommandListener callbackListener;

    /**
     * Stores this object as setupView on the EdimaxBleSetup singleton, so creating a second
     * manager replaces the first one there.
     */
    public EdimaxDiyManager() {
        CameraUtils.logDebug("EdimaxDIYManager", "in constructor");
        EdimaxBleSetup setup = EdimaxBleSetup.instance;
        setup.setupView = this;
    }

    @Override
    public final void onBleDeviceConnected(int i, int state) {
        CameraUtils.logDebug("EdimaxDIYManager", "in onBleDeviceConnected");
        if (this.callbackListener != null) {
            BleScanState bleScanState = new BleScanState();
            bleScanState.state = state;
            bleScanState.errorCode = 1034;
            CommandListener bleCallBackListener = this.callbackListener;
            Intrinsics.checkNotNull(bleCallBackListener);
            bleCallBackListener.onCommandResult(bleScanState);
        }
    }

    @Override
    public final void startPairing(CommandListener bleCallBackListener) {
        // No result is returned here, so the listener is stored before the read of
        // pairingCharacteristic is requested.
        Intrinsics.checkNotNullParameter(bleCallBackListener, "bleCallBackListner");
        this.callbackListener = bleCallBackListener;
        EdimaxBleSetup.instance.requestRead(GattUuids.pairingCharacteristic);
    }

    @Override
    public final void startDiscovery(CommandListener bleCallBackListener) {
        Intrinsics.checkNotNullParameter(bleCallBackListener, "bleCallBackListner");
        this.callbackListener = bleCallBackListener;
        CameraUtils.logDebug("EdimaxDIYManager", "startDiscovering");
        EdimaxBleSetup setup = EdimaxBleSetup.instance;
        // The service UUID list is given to bleClient before startSetup is called.
        ParcelUuid[] serviceUuids = BluetoothUuids.SERVICE_UUIDS;
        setup.bleClient.setServiceUuids(serviceUuids);
        setup.startSetup();
    }

    @Override
    public final void onBleDeviceDiscovered(List<BleDevice> list) {
        CameraUtils.logDebug("EdimaxDIYManager", "Edimax DIY -onBleDeviceDisCovered ");
        if (list != null) {
            app.automation.ui.DebugLog.logValue("in onBleDeviceDisCovered Total devices :", list.size(), "EdimaxDIYManager");
        }
        if (this.callbackListener != null) {
            BleScanState bleScanState = new BleScanState();
            bleScanState.devices = list;
            bleScanState.errorCode = 1033;
            CommandListener bleCallBackListener = this.callbackListener;
            Intrinsics.checkNotNull(bleCallBackListener);
            bleCallBackListener.onCommandResult(bleScanState);
        }
    }

    @Override
    public final void readWifiList(CommandListener bleCallBackListener) {
        Intrinsics.checkNotNullParameter(bleCallBackListener, "bleCallBackListner");
        CameraUtils.logDebug("EdimaxDIYManager", "Edimax DIY -readWifiList");
        this.callbackListener = bleCallBackListener;
        EdimaxBleSetup setup = EdimaxBleSetup.instance;
        CameraUtils.logDebug("pb.a", "readWifiList");
        setup.requestRead(GattUuids.sensorStatus);
    }

    @Override
    public final void connectToDevice(BleDevice bleDevice, CommandListener bleCallBackListener) {
        Intrinsics.checkNotNullParameter(bleDevice, "bleDevice");
        Intrinsics.checkNotNullParameter(bleCallBackListener, "bleCallBackListner");
        CameraUtils.logDebug("EdimaxDIYManager", "in connectToDevice");
        this.callbackListener = bleCallBackListener;
        EdimaxBleSetup setup = EdimaxBleSetup.instance;
        setup.bleClient.startPairing(bleDevice);
        setup.step = 1;
        // give up on the connection attempt after 10 seconds
        setup.handler.postDelayed(setup.timeoutTask, 10000);
    }

    @Override
    public final void connectToWifi(Network network, CommandListener bleCallBackListener) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(bleCallBackListener, "bleCallBackListner");
        CameraUtils.logDebug("EdimaxDIYManager", "in connectToWifi");
        this.callbackListener = bleCallBackListener;
        EdimaxBleSetup setup = EdimaxBleSetup.instance;
        // Supplies the encrypted SSID, password and key that are written below.
        BleEncryptedWifiNetwork encryptedNetwork = KeyUtils.encryptNetwork(network);
        int i = 0;
        byte[] encryptedRegistrationId = new byte[0];
        try {
            byte[] bytes = AppConfig.getInstance().locale.getBytes("UTF-8");
            encryptedRegistrationId = DiyBleUtil.encryptAes(AppConfig.getInstance().publicKeyBytes, bytes);
        } catch (Exception e) {
            l_2.i(e, android.support.v4.media.b_2.f("encryptRegistrationID : "), "a");
        }
        byte[] encryptedProvisionUri = new byte[0];
        try {
            // The region bytes become encryptedProvisionUri, encrypted with the same
            // publicKeyBytes as the locale above.
            byte[] bytes2 = AppConfig.getInstance().region.getBytes("UTF-8");
            encryptedProvisionUri = DiyBleUtil.encryptAes(AppConfig.getInstance().publicKeyBytes, bytes2);
        } catch (Exception e2) {
            l_2.i(e2, android.support.v4.media.b_2.f("encryptProvisionUri : "), "a");
        }
        byte[] encryptedThumbprint = new byte[0];
        try {
            String thumbprint = AppConfig.getInstance().appVersion;
            int mode = KeyUtils.mode;
            int length = thumbprint.length();
            // decode the hex string into raw bytes
            byte[] thumbprintBytes = new byte[(length / 2)];
            while (i < length) {
                int index = i / 2;
                // Each pair of characters becomes one byte: "1f0a" gives {0x1F, 0x0A}. An odd
                // length makes charAt(i + 1) throw, and the catch then leaves encryptedThumbprint
                // empty.
                thumbprintBytes[index] = (byte) ((Character.digit(thumbprint.charAt(i), 16) << 4) + Character.digit(thumbprint.charAt(i + 1), 16));
                i += 2;
            }
            encryptedThumbprint = DiyBleUtil.encryptAes(AppConfig.getInstance().publicKeyBytes, thumbprintBytes);
        } catch (Exception e3) {
            l_2.i(e3, android.support.v4.media.b_2.f("encryptThumbPrint : "), "a");
        }
        byte[] publicKey = AppConfig.getInstance().publicKeyBytes;
        // This must be set before the band checks below, which read setup.network.authType (the band).
        setup.network = encryptedNetwork;
        BluetoothGattCharacteristic registrationCharacteristic = setup.bleClient.getCharacteristic(GattUuids.sensorConfig);
        BluetoothGattCharacteristic provisionCharacteristic = setup.bleClient.getCharacteristic(GattUuids.sensorReading);
        BluetoothGattCharacteristic thumbprintCharacteristic = setup.bleClient.getCharacteristic(GattUuids.sensorAlarm);
        BluetoothGattCharacteristic commandCharacteristic = setup.bleClient.getCharacteristic(GattUuids.sirenControl);
        BluetoothGattCharacteristic ssidCharacteristic = setup.bleClient.getCharacteristic(GattUuids.batteryLevel);
        BluetoothGattCharacteristic securityCharacteristic = setup.bleClient.getCharacteristic(GattUuids.signalStrength);
        BluetoothGattCharacteristic passwordCharacteristic = setup.bleClient.getCharacteristic(GattUuids.tamperState);
        // The registration, provision and thumbprint values are queued first, then the SSID.
        setup.bleClient.queueWrite(registrationCharacteristic, encryptedRegistrationId);
        setup.bleClient.queueWrite(provisionCharacteristic, encryptedProvisionUri);
        setup.bleClient.queueWrite(thumbprintCharacteristic, encryptedThumbprint);
        setup.bleClient.queueWrite(ssidCharacteristic, encryptedNetwork.encryptedSsid);
        // The password write is queued only when isSecured() is true, so an open network skips it.
        if (encryptedNetwork.isSecured()) {
            setup.bleClient.queueWrite(passwordCharacteristic, encryptedNetwork.encryptedPassword);
        }
        BluetoothGattCharacteristic bandCharacteristic = setup.bleClient.getCharacteristic(GattUuids.firmwareUpdate);
        // authType 1 queues BETTER_BAND_CMD and 2 queues GOOD_BAND_CMD; any other value queues no
        // band write at all.
        if (setup.network.authType == 1) {
            byte[] betterBandCommand = new byte[0];
            try {
                betterBandCommand = DiyBleUtil.encryptAes(publicKey, AppConstants.BETTER_BAND_CMD);
            } catch (Exception e4) {
                l_2.i(e4, android.support.v4.media.b_2.f("encrypted better-band ble cmd : "), "pb.a");
            }
            setup.bleClient.queueWrite(bandCharacteristic, betterBandCommand);
        } else if (setup.network.authType == 2) {
            byte[] goodBandCommand = new byte[0];
            try {
                goodBandCommand = DiyBleUtil.encryptAes(publicKey, AppConstants.GOOD_BAND_CMD);
            } catch (Exception e5) {
                l_2.i(e5, android.support.v4.media.b_2.f("encrypted good-band ble cmd : "), "pb.a");
            }
            setup.bleClient.queueWrite(bandCharacteristic, goodBandCommand);
        }
        // The security key is queued for every network, unlike the password.
        setup.bleClient.queueWrite(securityCharacteristic, encryptedNetwork.encryptedKey);
        byte[] connectCommand = new byte[0];
        try {
            connectCommand = DiyBleUtil.encryptAes(publicKey, AppConstants.CONNECT_WIFI_CMD);
        } catch (Exception e6) {
            l_2.i(e6, android.support.v4.media.b_2.f("encrypted cmd-connect-wifi ble cmd : "), "pb.a");
        }
        // The connect command is the last entry queued, after all settings, and processWriteQueue
        // is called only once the whole queue is built.
        setup.bleClient.queueWrite(commandCharacteristic, connectCommand);
        setup.bleClient.processWriteQueue();
    }

    @Override
    public final void readWifiState(CommandListener bleCallBackListener) {
        Intrinsics.checkNotNullParameter(bleCallBackListener, "bleCallBackListner");
        CameraUtils.logDebug("EdimaxDIYManager", "Edimax DIY -readWifiState");
        this.callbackListener = bleCallBackListener;
        EdimaxBleSetup setup = EdimaxBleSetup.instance;
        CameraUtils.logDebug("pb.a", "readWIFIState");
        setup.requestRead(GattUuids.deviceInfo);
    }

    @Override
    public final void onBleReadEvent(int messageType, byte[] data) {
        app.automation.ui.DebugLog.logValue("Edimax DIY -onBleReadEvent diyMessageType:", messageType, "EdimaxDIYManager");
        if (this.callbackListener != null) {
            BleScanState bleScanState = new BleScanState();
            bleScanState.payload = data;
            bleScanState.errorCode = messageType;
            CommandListener bleCallBackListener = this.callbackListener;
            Intrinsics.checkNotNull(bleCallBackListener);
            bleCallBackListener.onCommandResult(bleScanState);
        }
    }

    @Override
    public final void disconnect() {
        EdimaxBleSetup setup = EdimaxBleSetup.instance;
        setup.step = 7;
        setup.bleClient.disconnect();
        setup.handler.removeCallbacks(setup.timeoutTask);
    }

    @Override
    public final void readPanelConfig(CommandListener bleCallBackListener) {
        Intrinsics.checkNotNullParameter(bleCallBackListener, "bleCallBackListner");
        this.callbackListener = bleCallBackListener;
        EdimaxBleSetup setup = EdimaxBleSetup.instance;
        setup.requestRead(GattUuids.panelConfig);
    }

    @Override
    public final void sendEncryptionKey(CommandListener bleCallBackListener) {
        Intrinsics.checkNotNullParameter(bleCallBackListener, "bleCallBackListner");
        this.callbackListener = bleCallBackListener;
        EdimaxBleSetup.instance.writeEncryptionKey(AppConfig.getInstance().publicKeyBytes);
    }

    @Override
    public final void readDeviceVersion(CommandListener bleCallBackListener) {
        Intrinsics.checkNotNullParameter(bleCallBackListener, "bleCallBackListner");
        this.callbackListener = bleCallBackListener;
        EdimaxBleSetup setup = EdimaxBleSetup.instance;
        setup.requestRead(GattUuids.deviceVersion);
    }

    @Override
    public final void onBleServiceDiscovered() {
        CameraUtils.logDebug("EdimaxDIYManager", "in onServiceDiscovered");
        BleScanState bleScanState = new BleScanState();
        bleScanState.errorCode = 1035;
        CommandListener bleCallBackListener = this.callbackListener;
        Intrinsics.checkNotNull(bleCallBackListener);
        bleCallBackListener.onCommandResult(bleScanState);
    }

    @Override
    public final void onBleError(int i) {
        CameraUtils.logDebug("EdimaxDIYManager", "in onBleError");
        if (this.callbackListener != null) {
            CommandListener bleCallBackListener = this.callbackListener;
            Intrinsics.checkNotNull(bleCallBackListener);
            bleCallBackListener.onCommandError(i);
        }
    }

    @Override
    public final void stopPairing() {
        CameraUtils.logDebug("EdimaxDIYManager", "on stop paring called Edimax DIY");
        EdimaxBleSetup.instance.stopSetup();
    }

    @Override
    public final void readCloudConnectStatus(CommandListener bleCallBackListener) {
        this.callbackListener = bleCallBackListener;
        EdimaxBleSetup.instance.requestRead(GattUuids.deviceName);
    }

    @Override
    public final void setListener(CommandListener bleCallBackListener) {
        this.callbackListener = bleCallBackListener;
    }
}
