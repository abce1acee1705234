package streaming;

/**
 * Stream resolutions of a camera, kept as ints (ordinal + 1, 0 for not set).
 */
public class DebugLog {

    /** The stream resolutions a camera offers, stored as ordinal + 1. */
    public static int[] values() {
        return new int[]{1, 2, 3};
    }

    /** The name of a stored resolution, or "null" when unset. */
    public static String name(int resolution) {
        return resolution == 0 ? "null" : RESOLUTIONS[resolution - 1];
    }

    private static final String[] RESOLUTIONS = {"LOW", "MEDIUM", "HIGH"};
}
