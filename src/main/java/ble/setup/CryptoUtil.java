/*
 * Provides stateless static crypto helpers for BLE setup. ECDH key agreement followed by SHA-256
 * turns a peer public key and an own private key into a 16-byte AES key, either directly or mixed
 * with an IV and an account identifier. Public keys travel as raw X||Y coordinate bytes, built by
 * encodePublicKey and parsed back by decodePublicKey. encryptAes and decryptAes share one framing,
 * a 16-byte IV prefix followed by AES-CBC ciphertext, so the output of one is the input of the
 * other.
 */
package ble.setup;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.ble.HexUtils;
import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import app.camera.util.CameraUtils;
import lombok.SneakyThrows;

/**
 * Cryptography helpers for the BLE setup flow
 */
public class CryptoUtil {

    public static final int FLAG_NONE = 0;

    /**
     * Decrypt data array with given key
     * @param key contains the shared key for AES
     * @param data IV (first 16 bytes) followed by the cipher data
     * @return decrypted data
     */
    @SneakyThrows
    public static byte[] decryptAes(byte[] key, byte[] data) {
        // The IV is read from the front, so data must hold at least 16 bytes; a shorter array
        // makes the second copyOfRange throw IllegalArgumentException before the try block is
        // reached.
        int ivSize = 16;
        byte[] returnRes;
        byte[] ivIn = Arrays.copyOfRange(data, 0, ivSize);
        CameraUtils.logDebug("e", "Decrypt IV = " + HexUtils.toHexString(ivIn));

        byte[] dataIn = Arrays.copyOfRange(data, ivSize, data.length);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES_128");
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(ivIn));
            returnRes = cipher.doFinal(dataIn);
        } catch (Exception e) {
            // CryptoException is checked but not declared here; @SneakyThrows lets it propagate
            // anyway, carrying only the original message and not its cause.
            throw new CryptoException("Decryption exception : " + e.getMessage());
        }
        return returnRes;
    }


    /**
     * Encode ECPublicKey into byte[] as X followed by Y
     *
     * @param key ECPublicKey
     * @return byte[] encoded-bytes
     */
    public static byte[] encodePublicKey(ECPublicKey key) {
        // toFixedLength yields exactly 32 big-endian bytes per coordinate: a 256-bit value with
        // its top bit set has a 33-byte toByteArray with a leading 0x00, which it drops, and a
        // short value is left-padded with zeros.
        byte[] x = toFixedLength(key.getW().getAffineX(), 32);
        byte[] y = toFixedLength(key.getW().getAffineY(), 32);

        // drop the leading sign byte
        if (y.length == 33) {
            byte[] arr = new byte[32];
            System.arraycopy(y, 1, arr, 0, 32);
            y = arr;
        }
        if (x.length == 33) {
            byte[] arr = new byte[32];
            System.arraycopy(x, 1, arr, 0, 32);
            x = arr;
        }

        // The result is 64 bytes, X in bytes 0-31 and Y in bytes 32-63, the layout decodePublicKey
        // reads back for a 256-bit curve order.
        byte[] pubKey = new byte[x.length + y.length];
        System.arraycopy(x, 0, pubKey, 0, x.length);
        System.arraycopy(y, 0, pubKey, x.length, y.length);
        DeviceOptions.logMessage("PublicKey : ->", toHex(pubKey), "e");
        return pubKey;

    }

    /**
     * Key-based Diffie-Hellman exchange; ECDH and SHA-256 hashing
     * <p/>
     * F = SHA256(ECDH-shared)
     *
     * @param publicKey  ECPublicKey
     * @param privateKey ECPrivateKey
     * @return d F truncated to 128-bit
     * @throws NoSuchAlgorithmException
     */
    public static byte[] deriveSharedSecret(Key publicKey, Key privateKey) throws NoSuchAlgorithmException {
        // An invalid key is only logged; d stays null, so the caller sees IllegalStateException
        // rather than InvalidKeyException.
        byte[] d = null;
        try {
            // ECDH method
            KeyAgreement ka = KeyAgreement.getInstance("ECDH");
            ka.init(privateKey);
            ka.doPhase(publicKey, true);
            d = ka.generateSecret();
        } catch (InvalidKeyException e) {
            CameraUtils.logError("e", "generateSharedSecretKey(): " + e.getMessage());
        }
        if (d != null) {
            // SHA-256 hash algorithm
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(d, 0, d.length);
            d = sha.digest();
            // SHA-256 yields 32 bytes, so the returned key is the first 16 of them.
            if (d.length > 16) {
                // truncated to 16-bytes only
                byte[] da = d;
                d = new byte[16];
                System.arraycopy(da, 0, d, 0, 16);
            }
        } else {
            throw new IllegalStateException("sharedSecret key is null");
        }
        return d;
    }

    /**
     * Key-based Diffie-Hellman exchange; ECDH and SHA-256 hashing
     * Result1 = SHA256(ECDH-shared + ivValue) XOR accountId
     * Key = Result1[first 16 bytes] xor Result1[last 16 bytes]
     *
     * @param publicKey  peer public key
     * @param privateKey own private key
     * @return data the combined key
     * @throws NoSuchAlgorithmException
     */
    public static byte[] deriveMixedKey(Key publicKey, Key privateKey, byte[] ivValue, byte[] accountId) throws NoSuchAlgorithmException {
        byte[] mergeKey = null;
        try {
            // ECDH method
            KeyAgreement ka = KeyAgreement.getInstance("ECDH");
            ka.init(privateKey);
            ka.doPhase(publicKey, true);
            mergeKey = ka.generateSecret();
        } catch (InvalidKeyException e) {
            CameraUtils.logError("e", "generateSharedSecretKey(): " + e.getMessage());
        }
        if (mergeKey != null) {
            MessageDigest kdf = MessageDigest.getInstance("SHA-256");
            // new BigInteger reads accountId as signed two's complement and throws
            // NumberFormatException on an empty array; a shorter id is sign-extended, so {0x01}
            // flips only the digest's lowest bit while {0xFF}, which is -1, flips every bit.
            BigInteger XOR = new BigInteger(accountId);
            byte[] hashMerge = new byte[mergeKey.length + ivValue.length];
            System.arraycopy(mergeKey, 0, hashMerge, 0, mergeKey.length);
            System.arraycopy(ivValue, 0, hashMerge, mergeKey.length, ivValue.length);
            // The digest input is the raw ECDH secret followed by ivValue.
            byte[] hashKey = kdf.digest(hashMerge);
            BigInteger xorResult = new BigInteger(hashKey);
            xorResult = xorResult.xor(XOR);
            // Since both operands are two's complement, this XOR equals a bytewise XOR over 32
            // bytes; toFixedLength keeps the low 32 bytes, dropping any higher bytes contributed
            // by a longer accountId.
            byte[] data = toFixedLength(xorResult, hashKey.length);
            byte[] key1 = new byte[16];
            byte[] key2 = new byte[16];
            System.arraycopy(data, 0, key1, 0, 16);
            System.arraycopy(data, data.length - 16, key2, 0, 16);
            xorResult = new BigInteger(key1);
            BigInteger xorCalc = new BigInteger(key2);
            // XORing the two halves the same way gives data[i] ^ data[i + 16]; halves starting
            // 0x0F and 0xF0 give a first key byte of 0xFF.
            data = toFixedLength(xorResult.xor(xorCalc), key1.length);

            return data;

        } else {
            throw new IllegalStateException("sharedSecret key is null");
        }
    }

    /**
     * Right-aligns the low length bytes of value's two's-complement form and fills the rest with
     * the sign byte: 1 with length 4 gives 00 00 00 01, -1 gives FF FF FF FF, and a longer value
     * keeps only its last length bytes.
     */
    private static byte[] toFixedLength(BigInteger value, int length) {
        byte[] raw = value.toByteArray();
        byte[] out = new byte[length];
        Arrays.fill(out, (byte) (value.signum() < 0 ? 0xff : 0));
        int n = Math.min(raw.length, length);
        System.arraycopy(raw, raw.length - n, out, length - n, n);
        return out;
    }

    /**
     * Convert byte[] to hex
     * @param bytes byte[]
     * @return String
     */
    public static String toHex (byte[] bytes) {
        // Null yields an empty string; otherwise each byte becomes two lowercase digits, so {0x0A,
        // (byte) 0xFF} gives "0aff".
        if (bytes != null) {
            StringBuilder builder = new StringBuilder(bytes.length * 2);
            for (byte aByte : bytes) {
                builder.append(String.format("%02x", aByte & 0xff));
            }
            return builder.toString();
        } else {
            return "";
        }
    }

    public static ECPublicKey decodePublicKey(ECParameterSpec ecSpec, byte[] pubKeyData) throws NoSuchAlgorithmException, InvalidKeySpecException {

        // Coordinate width comes from the curve order: a 256-bit order gives 32, so X is bytes
        // 0-31 and Y bytes 32-63, matching encodePublicKey.
        int nOctets = (ecSpec.getOrder().bitLength() / 8);
        int offset = 0;

        // Both coordinates are read as unsigned values, and any bytes past 2 * nOctets are
        // ignored.
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(pubKeyData, offset, offset += nOctets));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(pubKeyData, offset, offset += nOctets));

        ECPoint w = new ECPoint(x, y);
        ECPublicKeySpec ecPublicKeySpec = new ECPublicKeySpec(w, ecSpec);
        KeyFactory kf = KeyFactory.getInstance("EC");
        return (ECPublicKey) kf.generatePublic(ecPublicKeySpec);
    }

    /**
     * Encrypt data array with given key
     * @param key cypher key
     * @param data payload data
     * @return IV (first 16 bytes) followed by the encrypted data
     */
    public static byte[] encryptAes(byte[] key, byte[] data) throws CryptoException {
        // A fresh random IV per call makes equal plaintexts encrypt differently; the IV travels in
        // clear as the first 16 output bytes.
        SecureRandom random = new SecureRandom();
        int ivSize = 16;
        byte iv[] = new byte[ivSize];
        random.nextBytes(iv);
        byte[] dataIn = data;
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES_128");
        Cipher cipher;
        byte[] encrypted;
        byte[] returnResult;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            // PKCS7 padding always adds 1 to 16 bytes, so 20 input bytes give 32 bytes of
            // ciphertext and 48 in total, and empty input still gives 32 in total.
            encrypted = cipher.doFinal(dataIn);
            returnResult = new byte[ivSize + encrypted.length];

            CameraUtils.logDebug("e", "Encrypt IV = " + HexUtils.toHexString(iv));
            System.arraycopy(iv, 0, returnResult, 0, ivSize); // return result will have IV in the header
            System.arraycopy(encrypted, 0, returnResult, ivSize, encrypted.length);
        } catch (Exception e) {
            e.printStackTrace();
            throw new CryptoException("Encryption exception : " + e.getMessage());
        }
        return returnResult;
    }


    /**
     * Checked wrapper for encryption and decryption failures, holding only a message.
     */
    public static class CryptoException extends Exception {
        public CryptoException(String message) {
            super(message);
        }
    }
}
