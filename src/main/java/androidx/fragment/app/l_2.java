package androidx.fragment.app;

/**
 * Shared static helpers of the app.
 */
public class l_2 {
    /** The whole number in a value's text, such as a SOAP attribute: "3" gives 3. */
    public static Integer f(Object value) {
        return Integer.valueOf(Integer.parseInt(value.toString()));
    }
}
