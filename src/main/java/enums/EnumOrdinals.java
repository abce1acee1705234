package enums;

/**
 * The stored values of the app's int-backed enums: constants are numbered from 1, so that 0 can
 * stand for "not set".
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The values 1 to count, in declaration order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
