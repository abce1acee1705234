package util;

/**
 * Helpers for enum constants kept as ints: a constant is stored as its ordinal plus one, so that
 * 0 can mean "not set". values(n) lists the n stored values of an enum, ordinal(v) gives back the
 * position of a stored value (what Parcels and hash codes carry).
 */
public final class RowTypeUtil {
    private RowTypeUtil() {
    }

    /** The stored values of an enum of count constants: 1, 2, ..., count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The position (0-based) of a stored value; the value must not be 0 (not set). */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("enum value not set");
        }
        return value - 1;
    }

    /** The code written to a Parcel for a stored value: its ordinal. */
    public static int toCode(int value) {
        return ordinal(value);
    }

    /** The same code as toCode, as used when writing stream settings. */
    public static int toWireValue(int value) {
        return ordinal(value);
    }
}
