package app.api;

/**
 * Values shared by the API callbacks.
 */
public final class ApiConstants {
    /** The value a result field holds when the answer did not set it. */
    public static final int DEFAULT_VALUE = 0;

    private ApiConstants() {
    }
}
