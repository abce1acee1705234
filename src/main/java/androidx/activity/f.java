package androidx.activity;

/**
 * Shared static helpers of the app.
 */
public class f {

    /** Starts a message: a text, a number, a text, a second text and a closing text. */
    public static StringBuilder c(String first, long value, String second, String value2, String third) {
        return new StringBuilder(first).append(value).append(second).append(value2).append(third);
    }

    /** An attribute map of two entries: key1 to value1 and key2 to value2. */
    public static java.util.HashMap<String, String> d(String key1, String value1, String key2, String value2) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
