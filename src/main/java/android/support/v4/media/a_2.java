package android.support.v4.media;

import soap.SoapRequest;
import soap.SoapSerializationEnvelope;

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
    public static void a(int level, String text, Throwable throwable) {
        if (!com.localytics.androidx.LiveLogger.loggingEnabled) {
            return;
        }
        android.util.Log.println(level, "Localytics", throwable == null ? text : text + '\n' + android.util.Log.getStackTraceString(throwable));
    }

    /** The name of a log level as live logs report it. */
    public static String m(int level) {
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
}
