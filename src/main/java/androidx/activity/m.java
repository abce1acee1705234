package androidx.activity;

import android.content.Context;
import android.util.Log;

/**
 * Shared static helpers of the app.
 */
public class m {

    /** Folds a long field into a hash: (hash + value's hash) * multiplier. */
    public static int e(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Joins two texts. */
    public static String g(String first, String second) {
        return first + second;
    }

    /** Appends a value and a closing text to a message under construction and returns the text. */
    public static String h(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Logs a message followed by a text at error level. */
    public static void j(String message, String value, String tag) {
        Log.e(tag, message + value);
    }

    /** Logs a message under construction followed by a number at debug level. */
    public static void k(StringBuilder builder, int value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }

    /** The text of a string resource, read through the context's resources. */
    public static String f(Context context, int resId, String expression) {
        String text = context.getResources().getString(resId);
        if (text == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return text;
    }
}
