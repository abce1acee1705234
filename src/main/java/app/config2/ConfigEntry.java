/*
 * Holds one named record with a timestamp, text fields and a version that starts at 1 and that no
 * constructor changes. The no-argument constructor goes through the masked one, and firstWord
 * takes a short label from fullName.
 */
package app.config2;

import kotlin.text.StringsKt;


public final class ConfigEntry {

    public String title;
    public long timestamp;
    public String summary;
    public String fullName;
    public String code;
    public String note;
    public int version = 1;

    public ConfigEntry() {
        this(0L, 0L, null, null, null, null, null, 127);
    }

    public ConfigEntry(long ignored, long ts, String title, String summary, String fullName, String code, String note) {
        this.timestamp = ts;
        this.title = title;
        this.summary = summary;
        this.fullName = fullName;
        this.code = code;
        this.note = note;
    }

    public final String firstWord() {
        String first;
        String name = this.fullName;
        // Returns "" when fullName is null or when the first element from StringsKt.K1 is null.
        return (name == null || (first = (String) StringsKt.split(name, new String[]{" "}, false, 0).get(0)) == null) ? "" : first;
    }

    /**
     * Bits 2 and 16 of mask replace ts and fullName with 0 and null, and the other arguments are
     * not forwarded. The default mask 127 sets both bits, giving ts 0 and fullName null.
     */
    public /* synthetic */ ConfigEntry(long ignored, long ts, String title, String summary, String fullName, String code, String note, int mask) {
        this(0L,
                (mask & 2) != 0 ? 0L : ts,
                null, null,
                (mask & 16) != 0 ? null : fullName,
                null, null
        );
    }
}
