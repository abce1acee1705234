package crypto;

/**
 * Thrown when the saved credentials cannot be used: the keystore key that encrypted them is gone
 * or no longer valid, or nothing was stored. Login then discards the saved credentials.
 */
public class EncryptionKeyDropException extends RuntimeException {

    public EncryptionKeyDropException() {
        super("Saved credentials are not available");
    }

    public EncryptionKeyDropException(String message) {
        super(message);
    }

    public EncryptionKeyDropException(String message, Throwable cause) {
        super(message, cause);
    }
}
