package support;

/**
 * Helpshift could not be installed with the app's credentials.
 */
public class HelpshiftException extends Exception {
    public HelpshiftException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
