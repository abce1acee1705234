package androidx.activity;

/**
 * Shared static helpers of the app.
 */
public class f {

    /** Starts a message: a text, a number, a text, a second text and a closing text. */
    public static StringBuilder c(String first, long value, String second, String value2, String third) {
        return new StringBuilder(first).append(value).append(second).append(value2).append(third);
    }
}
