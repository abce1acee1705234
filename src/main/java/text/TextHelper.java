package text;

/**
 * Builds texts such as the toString of the camera models.
 */
public class TextHelper {

    /** Starts a message: a text, a value, a text, a second value and a text. */
    public static StringBuilder concat(String first, Object value, String second, Object value2, String third) {
        return new StringBuilder(first).append(value).append(second).append(value2).append(third);
    }

    /** The name of a camera's snapshot state, or "null" when unset. */
    public static String fetchedSnapshotInfoName(int state) {
        return state == 0 ? "null" : SNAPSHOT_STATES[state - 1];
    }

    private static final String[] SNAPSHOT_STATES = {"NOT_FETCHED", "FETCHING", "FETCHED", "FAILED"};
}
