package android.support.v4.media;

import java.util.Vector;

import soap.PropertyInfo;
import android.util.Log;

/**
 * Shared static helpers of the app.
 */
public class b_2 {
    /** Adds a filled parameter to a request's properties and returns a new one to fill next. */
    public static PropertyInfo h(Vector properties, PropertyInfo info) {
        properties.addElement(info);
        return new PropertyInfo();
    }

    /** The shapes of an Edimax motion area, stored as ordinal + 1. */
    public static int[] motionAreaShapes() {
        return new int[]{1, 2};
    }

    /** The name of a stored motion area shape, or "null" when unset. */
    public static String motionAreaShapeName(int shape) {
        return shape == 0 ? "null" : MOTION_AREA_SHAPES[shape - 1];
    }

    private static final String[] MOTION_AREA_SHAPES = {"RECTANGLE", "POLYGON"};

    /** Starts a message with the given text. */
    public static StringBuilder f(String text) {
        return new StringBuilder(text);
    }

    /** Starts a message: a text, a number, a text, a second number and a text. */
    public static StringBuilder g(String first, int value, String second, int value2, String third) {
        return new StringBuilder(first).append(value).append(second).append(value2).append(third);
    }

    /** Logs a message under construction followed by a text at debug level. */
    public static void i(StringBuilder builder, String value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }
}
