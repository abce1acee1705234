package android.support.v4.media;

import soap.SoapRequest;
import soap.SoapSerializationEnvelope;
import android.util.Log;
import java.util.Arrays;

/**
 * Shared static helpers of the app.
 */
public class a_2 {
    /** Starts a SOAP request: the operation element name in namespace, set as the envelope's body. */
    public static SoapRequest j(String namespace, String name, SoapSerializationEnvelope envelope) {
        SoapRequest request = new SoapRequest(namespace, name);
        envelope.setOutputSoapObject(request);
        return request;
    }

    /**
     * Writes an SDK log line to logcat at the level, with the throwable's stack trace when given;
     * nothing is written while LiveLogger.loggingEnabled is off.
     */
    public static void logToLogcat(int level, String text, Throwable throwable) {
        if (!com.localytics.androidx.LiveLogger.loggingEnabled) {
            return;
        }
        android.util.Log.println(level, "Localytics", throwable == null ? text : text + '\n' + android.util.Log.getStackTraceString(throwable));
    }

    /** The name of a log level as live logs report it. */
    public static String levelName(int level) {
        switch (level) {
            case android.util.Log.VERBOSE:
                return "verbose";
            case android.util.Log.DEBUG:
                return "debug";
            case android.util.Log.INFO:
                return "info";
            case android.util.Log.WARN:
                return "warning";
            case android.util.Log.ERROR:
                return "error";
            default:
                return "assert";
        }
    }

    /** Maps key to value in map and hands on the next key, so that the puts can be chained. */
    public static Integer f(int value, java.util.Map<Integer, Integer> map, int key, int nextKey) {
        map.put(key, value);
        return nextKey;
    }

    /** The object types a clip's detection can be corrected to, stored as ordinal + 1. */
    public static int[] objectTypes() {
        return new int[]{1, 2, 3, 4, 5};
    }

    /** The name the server knows a stored object type by. */
    public static String objectTypeName(int objectType) {
        return OBJECT_TYPES[objectType - 1];
    }

    private static final String[] OBJECT_TYPES = {"person", "vehicle", "animal", "package", "other"};

    /** Starts a message: a text and a number. */
    public static StringBuilder g(String text, int value) {
        return new StringBuilder(text).append(value);
    }

    /** Formats the first count arguments into the format; message names the call for null checks. */
    public static String h(Object[] args, int count, String format, String message) {
        return String.format(format, Arrays.copyOf(args, count));
    }

    /** Starts a message: a text, a value and a text. */
    public static StringBuilder i(String first, String value, String second) {
        return new StringBuilder(first).append(value).append(second);
    }

    /** Logs a message followed by an exception at error level. */
    public static void k(String message, Exception exception, String tag) {
        Log.e(tag, message + exception);
    }

    /** Drops one step of a flow: its key from the step map and the step itself from the ordered list. */
    public static void l(java.util.Map map, String key, java.util.List list, Object item) {
        map.remove(key);
        list.remove(item);
    }
}
