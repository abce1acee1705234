package logging;

import android.util.Log;

/**
 * Log helpers: a tag and a message, or a message followed by a value.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    /** Logs a message followed by a value, such as an unhandled key. */
    public static void logValue(String message, Object value, String tag) {
        Log.d(tag, message + value);
    }

    public static void logKey(String message, int key, String tag) {
        Log.d(tag, message + key);
    }

    public static void logWithPrefix(String message, String value, String tag) {
        Log.d(tag, message + value);
    }
}
