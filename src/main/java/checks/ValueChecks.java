package checks;

/**
 * Checks of values a request cannot be sent without.
 */
public final class ValueChecks {
    private ValueChecks() {
    }

    /** Throws NullPointerException when value is null. */
    public static <T> T check(T value) {
        if (value == null) {
            throw new NullPointerException("required value is missing");
        }
        return value;
    }
}
