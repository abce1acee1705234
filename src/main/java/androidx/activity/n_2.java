package androidx.activity;

/**
 * Shared static helpers of the app.
 */
public class n_2 {
    /** The whole number in a value's text, such as a simple SOAP element: "42" gives 42. */
    public static Integer h(Object value) {
        return Integer.valueOf(Integer.parseInt(value.toString()));
    }
}
