package android.support.v4.media;

import app.camera.util.CameraUtils;

/**
 * Builds a debug log line from a label and a value and writes it under the given tag.
 */
public final class LogHelper {
    private LogHelper() {
    }

    /** Starts a log line with the label. */
    public static StringBuilder builder(String label) {
        return new StringBuilder(label);
    }

    /** Appends the value to the line and writes it at debug level. */
    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        CameraUtils.logDebug(tag, builder.toString());
    }
}
