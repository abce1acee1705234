package keyutil;

import com.caldeto.tc2.network.diy.model.ble.BleEncryptedWifiNetwork;
import com.caldeto.tc2.network.diy.model.wifi.Network;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.interfaces.ECPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import app.diy.DiyBleUtil;
import app.events4.AppConfig;
import app.camera.util.CameraUtils;

/**
 * Key and byte helpers of the BLE device setup: hex strings, the device's public key from its
 * certificate, the phone's public key as the device reads it, and Wi-Fi credentials encrypted
 * with the session key (AppConfig.publicKeyBytes) for writing over BLE.
 */
public final class KeyUtils {
    /** Default offset mode of the byte helpers. */
    public static final int mode = 0;

    private KeyUtils() {
    }

    /** Lower-case hex of the bytes, two digits each; null gives "". */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /**
     * The public key of a certificate given as PEM or bare Base64 (an X.509 certificate, or else a
     * bare X.509 EC public key); null when it cannot be read.
     */
    public static PublicKey parsePublicKey(String certificate) {
        if (certificate == null) {
            return null;
        }
        String base64 = certificate.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        try {
            byte[] der = Base64.getDecoder().decode(base64);
            try {
                return CertificateFactory.getInstance("X.509")
                        .generateCertificate(new ByteArrayInputStream(der)).getPublicKey();
            } catch (Exception notCertificate) {
                return KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(der));
            }
        } catch (Exception e) {
            CameraUtils.logError("KeyUtils", "parsePublicKey: " + e);
            return null;
        }
    }

    /**
     * An EC public key as an uncompressed point (0x04, X, Y, each coordinate padded to the field
     * size); other keys in their X.509 encoding.
     */
    public static byte[] encodePublicKey(PublicKey publicKey) {
        if (!(publicKey instanceof ECPublicKey)) {
            return publicKey.getEncoded();
        }
        ECPublicKey ec = (ECPublicKey) publicKey;
        int size = (ec.getParams().getCurve().getField().getFieldSize() + 7) / 8;
        byte[] out = new byte[1 + 2 * size];
        out[0] = 4;
        copyUnsigned(ec.getW().getAffineX(), out, 1, size);
        copyUnsigned(ec.getW().getAffineY(), out, 1 + size, size);
        return out;
    }

    private static void copyUnsigned(BigInteger value, byte[] out, int offset, int size) {
        byte[] bytes = value.toByteArray();
        int start = Math.max(0, bytes.length - size);
        int length = bytes.length - start;
        System.arraycopy(bytes, start, out, offset + size - length, length);
    }

    /**
     * The network with its SSID, password and security type encrypted with the session key;
     * a part that fails to encrypt stays null.
     */
    public static BleEncryptedWifiNetwork encryptNetwork(Network network) {
        BleEncryptedWifiNetwork encrypted = new BleEncryptedWifiNetwork(network);
        byte[] key = AppConfig.getInstance().publicKeyBytes;
        try {
            encrypted.encryptedSsid = DiyBleUtil.encryptAes(key, utf8(network.ssid));
            if (network.isSecured()) {
                encrypted.encryptedPassword = DiyBleUtil.encryptAes(key, utf8(network.password));
            }
            encrypted.encryptedKey = DiyBleUtil.encryptAes(key, new byte[]{(byte) network.securityType});
        } catch (Exception e) {
            CameraUtils.logError("KeyUtils", "encryptNetwork: " + e);
        }
        return encrypted;
    }

    private static byte[] utf8(String text) {
        return (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
    }
}
