package androidx.activity;

import android.util.Log;

/**
 * Shared static helpers of the app.
 */
public class g_2 {

    /** The four screen orientations a live stream follows, stored as ordinal + 1. */
    public static int[] orientations() {
        return new int[]{1, 2, 3, 4};
    }

    /** The connection states of a device, stored as ordinal + 1. */
    public static int[] deviceStates() {
        return new int[]{1, 2, 3};
    }

    /** The name of a stored device state, or "null" when unset. */
    public static String deviceStateName(int state) {
        return state == 0 ? "null" : DEVICE_STATES[state - 1];
    }

    private static final String[] DEVICE_STATES = {"OFFLINE", "ONLINE", "UNKNOWN"};

    /** Logs a message followed by a value at debug level. */
    public static void g(String message, Object value, String tag) {
        Log.d(tag, message + value);
    }

    /** Logs a message followed by a text at debug level. */
    public static void h(String message, String value, String tag) {
        Log.d(tag, message + value);
    }
}
