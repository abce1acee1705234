package debug;

/**
 * Checks and logging helpers.
 */
public class DebugLog {

    /** Fails like a null argument when an enum stored as an int is not set (0). */
    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
