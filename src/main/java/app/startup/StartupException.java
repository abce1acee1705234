/*
 * Unchecked exception that wraps startup failures, such as reflection errors or missing classes,
 * optionally with a message.
 */
package app.startup;

public class StartupException extends RuntimeException {
    public StartupException(String message) {
        super(message);
    }

    public StartupException(Throwable th) {
        super(th);
    }

    public StartupException() {
        super("Native exception read from a minidump file");
    }

    public StartupException(String message, Throwable th) {
        super(message, th);
    }
}
