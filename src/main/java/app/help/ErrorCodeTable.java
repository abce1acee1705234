/*
 * Holds a fixed lookup from error code strings to small integer groups, filled once by the static
 * initializer when the class loads. Code "1000" maps to 0, "6" maps to 1, and every other listed
 * code maps to 2. A code that is not listed gets null from get, so callers must check for it
 * before unboxing. The instance field is a shared object with no state of its own; all the data
 * lives in the static codes map.
 */
package app.help;

import android.util.ArrayMap;

public final class ErrorCodeTable {
    public static final ErrorCodeTable instance = new ErrorCodeTable();

    /**
     * The map is mutable: final fixes only the reference, so any caller can still add or replace
     * entries after the class loads.
     */
    public static final ArrayMap<String, Integer> codes;
    static {
        codes = new ArrayMap<>();

        codes.put("1000", Integer.valueOf(0));
        codes.put("6", Integer.valueOf(1));
        codes.put("35", Integer.valueOf(2));
        codes.put("35", Integer.valueOf(2));
        codes.put("34", Integer.valueOf(2));
        codes.put("371", Integer.valueOf(2));
        codes.put("115", Integer.valueOf(2));
        codes.put("185", Integer.valueOf(2));
        codes.put("42", Integer.valueOf(2));
        codes.put("40", Integer.valueOf(2));
        codes.put("17", Integer.valueOf(2));
        codes.put("49", Integer.valueOf(2));
        codes.put("45", Integer.valueOf(2));
        codes.put("51", Integer.valueOf(2));
        codes.put("112", Integer.valueOf(2));
        codes.put("192", Integer.valueOf(2));
        codes.put("153", Integer.valueOf(2));
        codes.put("79", Integer.valueOf(2));
        codes.put("299", Integer.valueOf(2));
        codes.put("359", Integer.valueOf(2));
        codes.put("298", Integer.valueOf(2));
        codes.put("10", Integer.valueOf(2));
        codes.put("148", Integer.valueOf(2));
        codes.put("63", Integer.valueOf(2));
        codes.put("387", Integer.valueOf(2));
        codes.put("182", Integer.valueOf(2));
        codes.put("346", Integer.valueOf(2));
        codes.put("347", Integer.valueOf(2));
        codes.put("348", Integer.valueOf(2));
        codes.put("351", Integer.valueOf(2));
        codes.put("463", Integer.valueOf(2));
        codes.put("696", Integer.valueOf(2));
    }
}
