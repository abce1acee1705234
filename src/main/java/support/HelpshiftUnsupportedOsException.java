package support;

/**
 * Helpshift does not support the Android version the app runs on.
 */
public class HelpshiftUnsupportedOsException extends Exception {
    public HelpshiftUnsupportedOsException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
