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
}
