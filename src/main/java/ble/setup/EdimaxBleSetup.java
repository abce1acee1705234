/*
 * Drives BLE provisioning of a device as a callback-driven state machine. A shared static instance
 * owns a BleController and a Handler; each request sets step and re-arms timeoutTask, and
 * controller callbacks route results by characteristic UUID into onBleRead or runHandshakeStep,
 * which issue the next request. The handshake reads deviceIdentity, publicCertificate and
 * deviceNonce, writes a fresh phone public key and phone nonce, derives a 16-byte session key from
 * ECDH plus both nonces, then uses it to decrypt the device PIN, poll a QR state and check a
 * six-digit verification code. Handshake values live in the AppConfig singleton; outcomes go to
 * setupView.
 */
package ble.setup;

import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.support.v4.media.b_2;
import android.text.TextUtils;

import androidx.fragment.app.l_2;

import app.ble.BleCallback;
import app.ble.BleController;
import app.ble.BleGattListener;
import com.caldeto.tc2.ble.BleDevice;
import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.RemoteLogger;
import com.caldeto.tc2.network.diy.model.wifi.Network;
import constants.AppConstants;
import app.diy.DiyBleUtil;
import app.ble2.GattUuids;
import app.core.ClientKeyPair;
import keyutil.KeyUtils;
import app.camera.util.CameraUtils;
import app.events4.AppConfig;
import ble.callback.BleScanListener;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.crypto.KeyAgreement;

public class EdimaxBleSetup implements BleCallback {
    /**
     * Built during class initialization, and the constructor reads AppContextHolder.instance, so
     * that holder must be set before this class is first used.
     */
    public static final EdimaxBleSetup instance = new EdimaxBleSetup();
    public BleScanListener setupView;
    public List<BleDevice> devices;
    /**
     * With no Looper argument a Handler binds to the creating thread's Looper, so timeouts run on
     * that thread; startSetup replaces it.
     */
    public Handler handler = new Handler();
    // 0 = discovery, 2 = read, 3 = write, 4 = wifi scan, 7 = idle
    public int step = 7;
    /**
     * Only tested for null here, gating the Wi-Fi error reports in onCharacteristicError.
     */
    public Network network;
    public boolean scanStarted = false;
    /**
     * Created in handshake mode 9; its private key feeds deriveSharedKey at stage 1, so it must
     * exist by then.
     */
    public ClientKeyPair phoneKeyPair;
    // 0 = connected, 1 = disconnected
    public int connectionState = 1;
    public final BleGattListener bleClient;

    /**
     * Fires when nothing cancels it in time and reports by the current step: discovery stops
     * scanning and hands over the devices collected so far, read, write and idle report Timeout,
     * and Wi-Fi scan reports DisConnected when the controller says connected yet no Connected
     * callback set connectionState to 0, otherwise Timeout. It then returns step to idle.
     */
    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (setupView != null) {
                switch (step) {
                    case 0:
                        bleClient.stopScan();
                        setupView.onBleDeviceDiscovered(devices);
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 7:
                        setupView.onBleDeviceConnected(step, ConnectionState.Timeout.ordinal());
                        break;
                    case 4:
                        if (bleClient.isConnected() && connectionState == 1) {
                            setupView.onBleDeviceConnected(step, ConnectionState.DisConnected.ordinal());
                        } else {
                            setupView.onBleDeviceConnected(step, ConnectionState.Timeout.ordinal());
                        }
                        break;
                    default:
                        break;
                }
            }
            step = 7;
        }
    };

    public EdimaxBleSetup() {
        this.bleClient = new BleController(AppContextHolder.instance.getContext(), null, this);
        this.devices = new ArrayList<>();
    }

    /**
     * Session key = first 16 bytes of SHA-256(ECDH secret || deviceNonce || phoneNonce); both
     * nonces must already be in AppConfig, which mode 9 and stage 0 ensure. A failed agreement is
     * only logged and null is returned.
     */
    public byte[] deriveSharedKey(PublicKey publicKey, ECPrivateKey privateKey) throws NoSuchAlgorithmException {
        byte[] sharedKey = null;
        try {
            KeyAgreement keyAgreement = KeyAgreement.getInstance("ECDH");
            keyAgreement.init(privateKey);
            keyAgreement.doPhase(publicKey, true);
            sharedKey = keyAgreement.generateSecret();
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            CameraUtils.logDebug("a", e.toString() + " generateSecret");
        }
        if (sharedKey != null) {
            byte[] deviceNonce = AppConfig.getInstance().deviceNonce;
            byte[] phoneNonce = AppConfig.getInstance().phoneNonce;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(sharedKey, 0, sharedKey.length);
            digest.update(deviceNonce, 0, deviceNonce.length);
            digest.update(phoneNonce, 0, phoneNonce.length);
            sharedKey = digest.digest();
            if (sharedKey.length <= 16) {
                CameraUtils.logError("a", "digest length is smaller than 16");
            } else {
                byte[] truncated = new byte[16];
                System.arraycopy(sharedKey, 0, truncated, 0, 16);
                sharedKey = truncated;
            }
        }
        return sharedKey;
    }

    /**
     * Advances the handshake after a write completes: 0 follows the public-key write, 1 follows
     * the nonce write, and 2 follows the Wi-Fi scan command write.
     */
    public final void runHandshakeStep(int stage) {
        if (stage == 0) {
            try {
                AppConfig config = AppConfig.getInstance();
                SecureRandom random = new SecureRandom();
                // A new 28-byte nonce each run, stored before the write so deriveSharedKey can
                // hash it at stage 1.
                byte[] phoneNonce = new byte[28];
                random.nextBytes(phoneNonce);
                config.phoneNonce = phoneNonce;
                requestWrite(GattUuids.zoneCommand, AppConfig.getInstance().phoneNonce);
            } catch (Exception e) {
                CameraUtils.logError("pb.a", "Exception during writing Phone Nounce");
                setupView.onBleError(21);
            }
        } else if (stage == 1) {
            // If the certificate does not parse, nothing is reported and no read is issued,
            // leaving the pending timeoutTask to end the step.
            PublicKey devicePublicKey = KeyUtils.parsePublicKey(AppConfig.getInstance().publicCertificate);
            if (devicePublicKey != null) {
                // nextInt(1000000) gives 0 to 999999 and %06d zero-pads, so 4217 becomes "004217";
                // mode 13 compares the device's answer against it.
                int randomNumber = new SecureRandom().nextInt(1000000);
                AppConfig.getInstance().verificationCode = String.format("%06d", randomNumber);
                try {
                    byte[] sharedKey = deriveSharedKey(devicePublicKey, phoneKeyPair.privateKey);
                    if (sharedKey == null) {
                        setupView.onBleError(21);
                        return;
                    }
                    // publicKeyBytes now holds the 16-byte session key that modes 10, 12 and 13
                    // and scanWifiNetworks pass to DiyBleUtil.
                    AppConfig.getInstance().publicKeyBytes = sharedKey;
                    CameraUtils.logDebug("pb.a", "Read Device Pin called");
                    requestRead(GattUuids.keypadStatus);
                } catch (NoSuchAlgorithmException e) {
                    setupView.onBleError(21);
                }
            }
        } else if (stage == 2) {
            setupView.onBleReadEvent(stage, null);
        }
    }

    /**
     * Handles one read result by mode; branches that leave the switch forward the raw value to
     * setupView, while branches that return either chain the next request or report an error.
     * Modes 11, 17, 20 and any other unlisted mode are dropped.
     */
    public final void onBleRead(int mode, byte[] value) {
        app.automation.ui.DebugLog.logValue("onBleReadEvent : ", mode, "pb.a");
        switch (mode) {
            case 7:
                // Modes 7, 8 and 9 chain the panelConfig, zoneAlarm and zoneBypass reads, filling
                // AppConfig before the key exchange starts.
                AppConfig.getInstance().deviceIdentity = new String(value);
                CameraUtils.logDebug("pb.a", "Read Public certificate called");
                requestRead(GattUuids.zoneAlarm);
                return;
            case 8:
                AppConfig.getInstance().publicCertificate = new String(value);
                CameraUtils.logDebug("pb.a", "Read Device Nounce called");
                requestRead(GattUuids.zoneBypass);
                return;
            case 9:
                AppConfig.getInstance().deviceNonce = value;
                try {
                    // A fresh key pair per handshake; writing its public key to zoneState triggers
                    // stage 0 in onWriteCompleted.
                    ClientKeyPair keyPair = new ClientKeyPair();
                    keyPair.generate();
                    phoneKeyPair = keyPair;
                    byte[] publicKeyBytes = KeyUtils.encodePublicKey(keyPair.publicKey);
                    CameraUtils.logDebug("pb.a", "Writing Public Key..");
                    requestWrite(GattUuids.zoneState, publicKeyBytes);
                } catch (IOException e) {
                    CameraUtils.logError("pb.a", "Exception during writing Phone key");
                    setupView.onBleError(21);
                }
                return;
            case 10:
                try {
                    CameraUtils.logDebug("pb.a", "Writing decrypted device Pin..");
                    // The PIN needs the session key from stage 1, which is why keypadStatus is
                    // read only after that key is stored; setupView then receives the
                    // still-encrypted value, and the plain PIN stays in AppConfig.
                    byte[] decryptedResponseWriteValue = DiyBleUtil.decryptAes(AppConfig.getInstance().publicKeyBytes, value);
                    AppConfig.getInstance().devicePin = new String(decryptedResponseWriteValue);
                } catch (Exception e) {
                    l_2.i(e, b_2.f("Exception onBleReadEvent :"), "pb.a");
                    setupView.onBleError(21);
                }
                break;
            case 12: {
                byte[] aesKey = AppConfig.getInstance().publicKeyBytes;
                String cipherBytesToHexString;
                try {
                    if (aesKey != null) {
                        byte[] decryptedResponseWriteValue = DiyBleUtil.decryptAes(AppConfig.getInstance().publicKeyBytes, value);
                        cipherBytesToHexString = KeyUtils.toHex(decryptedResponseWriteValue);
                        CameraUtils.logDebug("pb.a", "QR Code State :: " + cipherBytesToHexString);
                    } else {
                        CameraUtils.logError("pb.a", "aesKey and/or readValue is null");
                        cipherBytesToHexString = null;
                    }
                } catch (Exception e) {
                    l_2.i(e, b_2.f("Exception during Decrypting Cipher/byteArray to Hex... "), "pb.a");
                    cipherBytesToHexString = null;
                }
                // A null key, a failed decrypt or an empty result all end here with error 22.
                if (TextUtils.isEmpty(cipherBytesToHexString)) {
                    CameraUtils.logError("pb.a", "Error during byte Array to Hex..");
                    setupView.onBleError(22);
                    return;
                }
                // The decrypted state as hex: 00 polls deviceVersion again, each poll re-arming
                // the 60-second timeout; 01 moves on to keypadInput and forwards the value; 02
                // reports error 23; anything else is dropped.
                switch (cipherBytesToHexString) {
                    case "00":
                        CameraUtils.logDebug("pb.a", "QR_CODE_NOT_READ_STATE");
                        requestRead(GattUuids.deviceVersion);
                        return;
                    case "01":
                        CameraUtils.logDebug("pb.a", "QR_CODE_READ_STATE_VALID");
                        requestRead(GattUuids.keypadInput);
                        break;
                    case "02":
                        CameraUtils.logDebug("pb.a", "QR_CODE_READ_STATE_NOT_VALID");
                        setupView.onBleError(23);
                        return;
                    default:
                        return;
                }
                break;
            }
            case 13: {
                String generatedHash = AppConfig.getInstance().verificationCode;
                byte[] aesKey = AppConfig.getInstance().publicKeyBytes;
                String qrCodeState;
                try {
                    // A failed decrypt becomes an empty string, which cannot equal the six-digit
                    // code, so it ends in error 24.
                    byte[] decryptedBytes = DiyBleUtil.decryptAes(aesKey, value);
                    qrCodeState = new String(decryptedBytes);
                } catch (Exception e) {
                    CameraUtils.logDebug("pb.a", e.getMessage());
                    qrCodeState = "";
                }
                if (generatedHash.equalsIgnoreCase(qrCodeState)) {
                    RemoteLogger.logMessage("Edimax - " + "Authentication Invoked");
                } else {
                    setupView.onBleError(24);
                    return;
                }
                break;
            }
            case 14:
                CameraUtils.logDebug("pb.a", "onBleReadEvent: onBleAvailableNetworkList");
                break;
            case 15:
                CameraUtils.logDebug("pb.a", "onBleReadEvent: DeviceWiFiStatusReadEvent");
                break;
            case 16:
                CameraUtils.logDebug("pb.a", "onBleReadEvent: DeviceCloudStatusReadEvent");
                break;
            default:
                return;
        }
        setupView.onBleReadEvent(mode, value);
    }

    /**
     * Each read or write sets step and restarts the 60-second timer, so the timeout measures time
     * since the latest request rather than since setup began; the controller's return value is
     * passed straight back.
     */
    public boolean requestRead(UUID characteristicUuid) {
        CameraUtils.logDebug("pb.a", "uuid :: " + characteristicUuid);
        step = 2;
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, 60000);
        return bleClient.readCharacteristic(characteristicUuid);
    }

    public boolean requestWrite(UUID characteristicUuid, byte[] value) {
        step = 3;
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, 60000);
        return bleClient.writeCharacteristic(characteristicUuid, value);
    }

    /**
     * Callbacks are removed from the old Handler before it is replaced, since a task still posted
     * there would otherwise fire; discovery gets 10 seconds, after which timeoutTask reports the
     * device list.
     */
    public void startSetup() {
        step = 0;
        // A new list rather than clear(), so a list reference already handed to setupView is not
        // emptied.
        devices = new ArrayList<>();
        bleClient.startScan();
        handler.removeCallbacks(timeoutTask);
        handler = new Handler();
        handler.postDelayed(timeoutTask, 10000);
    }

    /**
     * Uses a 20-second timeout and writes through bleClient directly instead of requestWrite, so
     * step stays 4; a later sensorStatus read other than "no result" cancels that timeout and is
     * forwarded as mode 14.
     */
    public void scanWifiNetworks(byte[] scanWifiCmd) {
        CameraUtils.logDebug("pb.a", "Edimax DIY -scanBleAvailableWifiNetwork");
        step = 4;
        if (!scanStarted) {
            scanStarted = true;
        }
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, 20000);
        byte[] encrypted = new byte[0];
        try {
            // The command is encrypted with the session key, so the handshake must have passed
            // stage 1; on failure the timeout is cancelled, step returns to idle and error 21 is
            // reported.
            encrypted = DiyBleUtil.encryptAes(AppConfig.getInstance().publicKeyBytes, scanWifiCmd);
        } catch (Exception e) {
            l_2.i(e, b_2.f("encrypted cmd-scan Ble Cmd : "), "pb.a");
            handler.removeCallbacks(timeoutTask);
            step = 7;
            setupView.onBleError(21);
            return;
        }
        bleClient.writeCharacteristic(GattUuids.sirenControl, encrypted);
    }

    /** Writes the phone's key to the device, as the handshake does once the device nonce is read. */
    public void writeEncryptionKey(byte[] key) {
        requestWrite(GattUuids.zoneState, key);
    }

    /**
     * Resets step, link state and timer but leaves the AppConfig handshake values, phoneKeyPair
     * and scanStarted as they are.
     */
    public void stopSetup() {
        bleClient.clearDevices();
        step = 7;
        connectionState = 1;
        handler.removeCallbacks(timeoutTask);
    }

    /**
     * Updates connectionState only while a view is attached; a Connected event cancels the pending
     * timeout, but any other state leaves it running, so a disconnect can be followed by a timeout
     * report.
     */
    @Override
    public void onConnectionStateChanged(app.ble.ConnectionState connectionState) {
        if (setupView != null) {
            if (connectionState == app.ble.ConnectionState.Connected) {
                this.connectionState = 0;
                setupView.onBleDeviceConnected(step, ConnectionState.Connected.ordinal());
                handler.removeCallbacks(timeoutTask);
            } else {
                this.connectionState = 1;
                setupView.onBleDeviceConnected(step, ConnectionState.DisConnected.ordinal());
            }
        }
    }

    /**
     * setupView must be set before the controller reports an error, as it is used without a null
     * check.
     */
    @Override
    public void onError(int errorCode) {
        setupView.onBleError(errorCode);
    }

    @Override
    public void onServicesDiscovered(List<BluetoothGattService> gatt) {
        if (setupView != null) {
            setupView.onBleServiceDiscovered();
        }
    }

    /**
     * Routes a failed characteristic operation by UUID; the literal states 5 and 11 equal the
     * ordinals of WifiConnectionError and NetworkConnectPasswordInvalid, and those reports are
     * sent only once network is set.
     */
    @Override
    public void onCharacteristicError(UUID uuid) {
        if (uuid.equals(GattUuids.sirenControl)) {
            // nothing to do for the scan command characteristic
        } else if (uuid.equals(GattUuids.batteryLevel) || uuid.equals(GattUuids.signalStrength)) {
            if (network != null) {
                if (setupView != null) {
                    setupView.onBleDeviceConnected(5, 5);
                }
            }
        } else if (uuid.equals(GattUuids.tamperState)) {
            if (network != null) {
                if (setupView != null) {
                    setupView.onBleDeviceConnected(5, 11);
                }
            }
        } else if (uuid.equals(GattUuids.panelConfig)) {
            runHandshakeStep(6);
        } else if (uuid.equals(GattUuids.zoneState)) {
            runHandshakeStep(4);
        } else if (uuid.equals(GattUuids.zoneCommand)) {
            runHandshakeStep(5);
        } else if (uuid.equals(GattUuids.sensorStatus)) {
            if (setupView != null) {
                setupView.onBleError(0);
            }
        }
    }

    /**
     * Maps the UUID of a completed read to a mode for onBleRead; a null value or missing view
     * drops the read. panelConfig, zoneAlarm and keypadStatus call onBleRead directly and swallow
     * only IllegalArgumentException, while other exceptions propagate.
     */
    @Override
    public void onCharacteristicRead(UUID uuid, byte[] value) {
        if (setupView != null) {
            if (value != null) {
                int mode;
                String result = new String(value);
                if (uuid.equals(GattUuids.sensorStatus)) {
                    // "no result", in any case, becomes mode 20, which onBleRead drops, so the
                    // timeout stays armed; any other value cancels it and becomes mode 14.
                    if (result.equalsIgnoreCase("no result")) {
                        mode = 20;
                    } else {
                        handler.removeCallbacks(timeoutTask);
                        mode = 14;
                    }
                } else if (uuid.equals(GattUuids.panelConfig)) {
                    try {
                        onBleRead(7, value);
                    } catch (IllegalArgumentException e) {
                        CameraUtils.logError("pb.a", e.toString());
                    }
                    return;
                } else if (uuid.equals(GattUuids.zoneAlarm)) {
                    try {
                        onBleRead(8, value);
                    } catch (IllegalArgumentException e) {
                        CameraUtils.logError("pb.a", e.toString());
                    }
                    return;
                } else if (uuid.equals(GattUuids.keypadStatus)) {
                    try {
                        onBleRead(10, value);
                    } catch (IllegalArgumentException e) {
                        CameraUtils.logError("pb.a", e.toString());
                    }
                    return;
                } else if (uuid.equals(GattUuids.panelService)) {
                    mode = 11;
                } else if (uuid.equals(GattUuids.zoneBypass)) {
                    mode = 9;
                } else if (uuid.equals(GattUuids.deviceVersion)) {
                    mode = 12;
                } else if (uuid.equals(GattUuids.keypadInput)) {
                    mode = 13;
                } else if (uuid.equals(GattUuids.deviceInfo)) {
                    mode = 15;
                } else if (uuid.equals(GattUuids.deviceName)) {
                    mode = 16;
                } else {
                    mode = 17;
                }
                onBleRead(mode, value);
            }
        }
    }

    /**
     * Notifications are ignored; the flow advances only through reads, write completions, errors
     * and connection changes.
     */
    @Override
    public void onCharacteristicChanged(UUID uuid, byte[] value) {
    }

    /**
     * Replaces rather than appends, so the discovery timeout reports the controller's latest list.
     */
    @Override
    public void onScanResults(List<BleDevice> bleDevices) {
        this.devices = bleDevices;
    }

    /**
     * Write completions drive the handshake: zoneState leads to stage 0, zoneCommand to stage 1
     * and sirenControl to stage 2; nothing happens without a view.
     */
    @Override
    public void onWriteCompleted(UUID uuid) {
        if (setupView != null) {
            if (uuid.equals(GattUuids.panelConfig)) {
                runHandshakeStep(3);
            }
            if (uuid.equals(GattUuids.zoneState)) {
                runHandshakeStep(0);
            }
            if (uuid.equals(GattUuids.zoneCommand)) {
                runHandshakeStep(1);
            }
            if (uuid.equals(GattUuids.sirenControl)) {
                runHandshakeStep(2);
            }
        }
    }
}
