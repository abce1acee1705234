package androidx.fragment.app;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shared static helpers of the app.
 */
public class l_2 {
    /** The whole number in a value's text, such as a SOAP attribute: "3" gives 3. */
    public static Integer parseInteger(Object value) {
        return Integer.valueOf(Integer.parseInt(value.toString()));
    }

    /** A camera's night vision settings, stored as ordinal + 1. */
    public static int[] nightVisionSettings() {
        return new int[]{1, 2, 3};
    }

    /** The name of a stored night vision setting, or "null" when unset. */
    public static String nightVisionName(int nightVision) {
        return nightVision == 0 ? "null" : NIGHT_VISION[nightVision - 1];
    }

    private static final String[] NIGHT_VISION = {"AUTO", "ON", "OFF"};

    /** Inflates a list row from the parent's context. */
    public static View e(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** Logs a message under construction followed by the exception's text at error level. */
    public static void i(Exception exception, StringBuilder message, String tag) {
        Log.e(tag, message.append(exception != null ? exception.getMessage() : null).toString());
    }

    /** Logs two labelled numbers at debug level. */
    public static void j(String label, int value, String label2, int value2, String tag) {
        Log.d(tag, label + value + label2 + value2);
    }

    /** Runs a network call as the request asks (serial or not), then logs that its sender left. */
    public static void h(com.caldeto.tc2.core.data.model.BaseRequestModel request, app.network2.NetworkCall call,
            String tag, String message) {
        call.execute(request.isSerial());
        Log.i(tag, message);
    }
}
