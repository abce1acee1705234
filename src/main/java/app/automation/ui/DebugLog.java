package app.automation.ui;

import app.camera.util.CameraUtils;
import java.util.List;

/**
 * Debug logging of a message followed by a value, e.g. "onDataReceived... apiKey :: 1002".
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void logWithValue(String message, long value, String tag) {
        CameraUtils.logDebug(tag, message + value);
    }

    /** Logs a message followed by a value. */
    public static void logValue(String message, Object value, String tag) {
        CameraUtils.logDebug(tag, message + value);
    }

    /** Logs a message under construction followed by the size of a list. */
    public static void appendList(List<?> list, StringBuilder message, String tag) {
        CameraUtils.logDebug(tag, message.append(list.size()).toString());
    }

    /** The motion thresholds of a camera's detection zone (low, medium, high), stored as ordinal + 1. */
    public static int[] thresholdMotionValues() {
        return new int[]{1, 2, 3};
    }

    /** The name of a stored motion threshold, or "null" when unset. */
    public static String thresholdMotionName(int threshold) {
        return threshold == 0 ? "null" : MOTION_THRESHOLDS[threshold - 1];
    }

    private static final String[] MOTION_THRESHOLDS = {"LOW", "MEDIUM", "HIGH"};

    /** A Wi-Fi network's security types, stored as ordinal + 1 (1 is an open network). */
    public static int[] securityTypeValues() {
        int[] values = new int[SECURITY_TYPES.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The name of a stored security type, as written to a parcel. */
    public static String securityTypeName(int type) {
        return SECURITY_TYPES[type - 1];
    }

    private static final String[] SECURITY_TYPES = {"OPEN", "SECURITY_2", "SECURITY_3", "SECURITY_4", "SECURITY_5",
            "SECURITY_6", "SECURITY_7", "SECURITY_8", "SECURITY_9", "SECURITY_10", "UNKNOWN"};
}
