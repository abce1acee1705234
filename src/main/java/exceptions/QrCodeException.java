package exceptions;

/** A QR code could not be drawn: an empty key, a side too small, or an encoder failure. */
public class QrCodeException extends Exception {
    public QrCodeException(String message) {
        super(message);
    }

    public QrCodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
