package androidx.activity;

import android.util.Log;

import callback.ResponseCallback;

/**
 * Shared static helpers of the app.
 */
public class h_2 {

    /** The enrolment types a camera was set up with, stored as ordinal + 1. */
    public static int[] enrolmentTypes() {
        return new int[]{1, 2, 3};
    }

    /** The name of a stored enrolment type, or "null" when unset. */
    public static String enrolmentTypeName(int enrolmentType) {
        return enrolmentType == 0 ? "null" : ENROLMENT_TYPES[enrolmentType - 1];
    }

    private static final String[] ENROLMENT_TYPES = {"BLE", "QR_CODE", "ETHERNET"};

    /** Appends a number and a closing text to a message under construction and returns the text. */
    public static String h(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends two labelled values to a message under construction and returns the text. */
    public static String i(StringBuilder builder, String value, String label, String value2, String end) {
        return builder.append(value).append(label).append(value2).append(end).toString();
    }

    /** Reports a failed request: the message, as an exception, to the callback under the api key. */
    public static void j(String errorMessage, ResponseCallback callback, int apiKey) {
        callback.onError(apiKey, new Exception(errorMessage));
    }

    /** Logs a message followed by a flag at debug level. */
    public static void k(String message, boolean value, String tag) {
        Log.d(tag, message + value);
    }

    /** Logs a message under construction followed by a flag at debug level. */
    public static void l(StringBuilder message, boolean value, String tag) {
        Log.d(tag, message.append(value).toString());
    }
}
