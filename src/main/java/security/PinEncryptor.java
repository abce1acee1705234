package security;

/**
 * Encrypts the PIN pair a camera is enrolled with, under the key the camera hands out.
 */
public interface PinEncryptor {
    /** The encrypted pair as Base64 text, or null when it cannot be encrypted. */
    String encryptPin(String devicePin, String userEnteredPin, byte[] key);
}
